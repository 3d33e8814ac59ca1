/*
 * Shows a guide overlay whose image slides left without end, and removes itself through the host
 * GuideActivity when the layout is touched or OK is pressed. The binding is set in onCreateView
 * and then read in onViewCreated.
 */
package com.zalrator.fiftywishes.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.activity.GuideActivity
import com.zalrator.fiftywishes.databinding.FragmentSwipeLeftBinding

class SwipeLeftFragment : Fragment(), View.OnTouchListener {

    lateinit var binding: FragmentSwipeLeftBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_swipe_left,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.relativeLayout.setOnTouchListener(this)

        // Slides the image 96 pixels left over one second, jumps back to its start and repeats
        // until the view goes away.
        val animation = TranslateAnimation(0f, -96f, 0f, 0f)
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.RESTART
        binding.imageView.startAnimation(animation)

        binding.okButton.setOnClickListener {
            removeFragment()
        }
    }

    private fun removeFragment() {
        val activity = activity
        // Only a GuideActivity host can remove the overlay; with any other host, or with no host,
        // nothing happens.
        if (activity is GuideActivity) {
            activity.removeSwipeLeftFragment()
        }
    }

    /**
     * Every touch event, starting with the first down, asks for removal, and returning true
     * consumes it.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        removeFragment()
        return true
    }
}
