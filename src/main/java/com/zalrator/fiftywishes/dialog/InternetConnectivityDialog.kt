/*
 * Bottom sheet telling the user there is no connection, with cancel and retry actions wired
 * through the layout's data binding.
 */
package com.zalrator.fiftywishes.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.databinding.DialogInternetConnectivityBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class InternetConnectivityDialog(val context: Activity, val retry: () -> Unit) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme), InternetConnectivityInterface {

    lateinit var binding: DialogInternetConnectivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_internet_connectivity, null, false)
        setContentView(binding.getRoot())
        // Gives the layout this dialog as its handler, which is how its buttons reach the two
        // callbacks below.
        binding.setHandler(this)
    }

    //No internet dialog methods
    override fun onCancelClicked() {
        dismiss()
    }

    override fun onRetryClicked() {
        // The caller's retry runs while the sheet is still showing, and the sheet closes
        // afterwards.
        retry()
        dismiss()
    }
}
