/*
 * Plays the user's unfulfilled wishes as a full-screen slideshow, one story per wish, timed by
 * StoriesProgressView. onCreate loads the wishes, sizes and starts the progress bar, and shows the
 * first wish. The progress view then calls back onNext and onPrev, which move counter and reload
 * the image and title, and onComplete, which records a WeekStat and closes. counter is the index
 * into list shared by all three callbacks.
 */
package com.zalrator.fiftywishes.activity

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.databinding.ActivityVisualizeBinding
import com.zalrator.fiftywishes.helper.AnimationGenerator
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.model.WeekStat
import com.zalrator.fiftywishes.model.Wish

import jp.shts.android.storiesprogressview.StoriesProgressView

class VisualizeActivity : AppCompatActivity(), StoriesProgressView.StoriesListener {
    var counter = 0
    lateinit var binding: ActivityVisualizeBinding
    var list: List<Wish> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, hence before setContentView
        // below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visualize)
        supportActionBar?.hide()
        list = Wish.getIncompleteWishes(this)
        // With no wishes there is nothing to play, so the activity closes before the progress view
        // is started.
        if (list.isEmpty()) {
            Toast.makeText(this, "No Unfulfilled Wishes Found!", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Only one image view stays visible: with animation on the plain imageView is hidden,
        // otherwise the Ken Burns view is; both still receive each bitmap.
        if (Preference.getVisualizationAnimation(this)) binding.imageView.visibility =
            View.GONE else binding.kenBurnsView.visibility = View.GONE
        binding.storiesProgressView.setStoriesCount(list.size)
        // Stored seconds become milliseconds, e.g. 5 gives a 5000 ms story.
        binding.storiesProgressView.setStoryDuration(
            Preference.getVisualizationTimePerWish(
                applicationContext
            ) * 1000L
        )
        binding.storiesProgressView.setStoriesListener(this)
        binding.storiesProgressView.startStories()
        val bm = Utils.loadImageFromStorage(list[counter].imageUri)
        binding.kenBurnsView.setImageBitmap(bm)
        binding.imageView.setImageBitmap(bm)
        binding.kenBurnsView.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.textView.text = list[counter].title
        startAnimation()
    }

    /**
     * Installs a new AnimationGenerator on the Ken Burns view; called after every image change.
     */
    private fun startAnimation() {
        val generator = AnimationGenerator()
        binding.kenBurnsView.setTransitionGenerator(generator)
    }

    override fun onNext() {
        counter++
        val bm = Utils.loadImageFromStorage(list[counter].imageUri)
        binding.kenBurnsView.setImageBitmap(bm)
        binding.imageView.setImageBitmap(bm)
        binding.textView.text = list[counter].title
        startAnimation()
    }

    override fun onPrev() {
        // Already on the first wish, so counter stays at 0 rather than becoming -1.
        if (counter == 0) return
        counter--
        val bm = Utils.loadImageFromStorage(list[counter].imageUri)
        binding.kenBurnsView.setImageBitmap(bm)
        binding.imageView.setImageBitmap(bm)
        binding.textView.text = list[counter].title
        startAnimation()
    }

    override fun onComplete() {
        // Called when the last story finishes; counts one finished session before closing.
        WeekStat.increment(this)
        finish()
    }
}
