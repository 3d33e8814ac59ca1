/*
 * Shows a title-less, full-width dialog from a fixed layout, with no click handling set up here.
 */
package com.zalrator.fiftywishes.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import com.zalrator.fiftywishes.R

/**
 * A null activity throws at construction because of the forced unwrap.
 */
class RateDialog (activity: Activity?) : Dialog(activity!!) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_rate)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
