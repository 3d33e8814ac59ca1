/*
 * Shows a title-less, full-width dialog whose text uses a font from the app assets, closed by its
 * OK button.
 */
package com.zalrator.fiftywishes.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.databinding.DialogChantMantraBinding

class MantraDialog(val context: Activity) : Dialog(context) {

    lateinit var binding: DialogChantMantraBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_chant_mantra, null, false)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // The font file is loaded from the app's assets when the dialog is created.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/PPETRIAL.TTF")
        binding.textView.setTypeface(typeface)

        // OK only dismisses; no result is reported to the caller.
        binding.okButton.setOnClickListener { dismiss() }
    }

}
