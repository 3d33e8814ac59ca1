/*
 * Full-screen entry screen. When the stored version differs from Constants.VERSION, it creates the
 * tables and records the new version, then seeds the built-in mantras if none exist. First-time
 * users go straight to LoginActivity. Others see a one-time MantraDialog, the stored mantra in a
 * custom font, and a done button that opens HomeActivity and finishes the splash.
 */
package com.zalrator.fiftywishes.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.activity.LoginActivity
import com.zalrator.fiftywishes.databinding.ActivitySplashBinding
import com.zalrator.fiftywishes.dialog.MantraDialog
import com.zalrator.fiftywishes.helper.Constants
import com.zalrator.fiftywishes.helper.DatabaseController
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.model.Mantra

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding =
            DataBindingUtil.setContentView(this@SplashActivity, R.layout.activity_splash)
        supportActionBar?.hide()

        if (Constants.VERSION != Preference.getVersion(this@SplashActivity)) {
            val databaseController = DatabaseController(this@SplashActivity)
            databaseController.createTables()
            Preference.setVersion(this@SplashActivity)
        }

        val typeface =
            Typeface.createFromAsset(assets, "fonts/PPETRIAL.TTF")
        // Runs before the first-time branch, so mantras are seeded even for users sent to login.
        initMantras()

        if (Preference.isFirstTime(this@SplashActivity)) {
            startActivity(
                Intent(
                    this@SplashActivity,
                    LoginActivity::class.java
                )
            )
            finish()
            return
        }

        // The flag is cleared before the dialog shows, so the dialog appears only on the first
        // splash after login.
        if (Preference.isSplashFirstTime(this@SplashActivity)) {
            Preference.setSplashFirstTime(this@SplashActivity, false)
            MantraDialog(this).show()
        }

        binding.mantraTextView.text = Preference.getMantra(this@SplashActivity)
        binding.mantraTextView.typeface = typeface

        // The splash stays with the mantra until the done button leads on to Home.
        binding.doneButton.setOnClickListener {
            startActivity(
            Intent(
                this@SplashActivity,
                HomeActivity::class.java
            )
        )
            finish()
        }
    }


    /**
     * Each Mantra constructor call receives the context, the text and true; the created object
     * itself is discarded.
     */
    private fun initMantras() {
        if (Mantra.getMantras(this@SplashActivity).size == 0) {
            for (i in Constants.MANTRAS.indices) Mantra(
                this@SplashActivity,
                Constants.MANTRAS[i],
                true
            )
        }
    }
}
