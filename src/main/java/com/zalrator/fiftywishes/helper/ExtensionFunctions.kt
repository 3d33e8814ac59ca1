package com.zalrator.fiftywishes.helper

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import com.zalrator.fiftywishes.R

/**
 * Gives the status bar the new_bg colour with dark icons. API 30+ uses WindowInsetsController;
 * older releases use the systemUiVisibility flags.
 */
fun Window.white(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // The same flag as value and mask turns on light status-bar icons without touching other
        // appearance bits.
        decorView.windowInsetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
        statusBarColor = ContextCompat.getColor(context, R.color.new_bg)
    } else {
        // Dark status bar icons on a light background.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    statusBarColor = ContextCompat.getColor(context, R.color.new_bg)
}

/**
 * Titles the bar and shows the back arrow; the activity closes itself on android.R.id.home.
 */
fun ActionBar.setUp(title: String) {
    setTitle(title)
    setDisplayHomeAsUpEnabled(true)
}

fun View.hide() {
    visibility = View.GONE
}

fun View.isVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * True when some network is connected, which does not prove the internet is reachable.
 */
fun Activity.isNetworkAvailable(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
