/*
 * Full-screen guide screen that hides the action bar and places the globe image at half the screen
 * height. On the first visit only, it shows SwipeLeftFragment in frame_layout. That fragment is
 * added to the back stack, so Back or removeSwipeLeftFragment pops it before Back can close the
 * activity.
 */
package com.zalrator.fiftywishes.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.databinding.ActivityGuideBinding
import com.zalrator.fiftywishes.fragment.SwipeLeftFragment
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.helper.Utils

class GuideActivity : AppCompatActivity(), GuideInterface {

    lateinit var binding: ActivityGuideBinding
    var screenW = 0
    var screenH = 0

    lateinit var fragmentManager: FragmentManager
    lateinit var fragmentTransaction: FragmentTransaction
    /**
     * Read from the login_flag extra; false when the extra is absent.
     */
    var loginFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide)
        binding.handler = this
        supportActionBar?.hide()
        loginFlag = intent.getBooleanExtra("login_flag", false)
        screenW = Utils.getScreenWidth(this)
        screenH = Utils.getScreenHeight(this)
        fragmentManager = supportFragmentManager
        // Moves the globe's top edge down to half the screen height, e.g. 960 on a screen 1920
        // pixels tall.
        binding.globeImage.y = screenH / 2f
        if (Preference.isGuideFirstTime(this)) addSwipeLeftFragment()

    }

    override fun onNextClicked() {
        Log.d("abc123", "Hello")
    }

    fun addSwipeLeftFragment() {
        // The first-visit flag is cleared as the fragment is added, so later launches skip the
        // overlay.
        Preference.setGuideFirstTime(applicationContext, false)
        fragmentTransaction = fragmentManager.beginTransaction()
            .addToBackStack("swipe_left")
        val swipeLeftFragment = SwipeLeftFragment()
        fragmentTransaction.replace(R.id.frame_layout, swipeLeftFragment)
        fragmentTransaction.commit()
    }

    fun removeSwipeLeftFragment() {
        // The guard keeps popBackStack from running when nothing has been added.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        }
    }

    override fun onBackPressed() {
        // Back first removes the guide fragment if it is showing, and closes the activity only
        // when the back stack is empty.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else super.onBackPressed()
    }

    protected fun fragmentNumber(): Int {
        return 4
    }

    private var animationAdded = false
}
