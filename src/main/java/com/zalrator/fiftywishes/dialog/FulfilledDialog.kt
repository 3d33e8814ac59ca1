/*
 * Asks the user to confirm that a wish is fulfilled, showing its stored image cropped square.
 * Confirming marks the wish complete with the current time and saves it. The owning WishFragment
 * then refreshes its wishes, the dialog closes, and the fragment is asked to show the photo
 * prompt.
 */
package com.zalrator.fiftywishes.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.databinding.DialogFulfilledBinding
import com.zalrator.fiftywishes.fragment.WishFragment
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.model.Wish
import java.util.Date

class FulfilledDialog (
        private val wishFragment: WishFragment,
        private val wish: Wish
) : Dialog(wishFragment.requireContext()) {

    lateinit var binding: DialogFulfilledBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_fulfilled, null, false
        )

        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val bitmap = Utils.loadImageFromStorage(wish.imageUri)
        val squareBitmap = Utils.getSquareBitmap(bitmap)
        binding.imageView.setImageBitmap(squareBitmap)

        binding.fulfilledButton.setOnClickListener {
            wish.status = "complete"
            wish.fulfilledDate = Date()
            // Saved before the fragment is told to refresh, so the refreshed list can reflect the
            // new status.
            wish.insertOrReplace(wishFragment.requireContext())
            wishFragment.updateWishes()
            dismiss()
            wishFragment.showPicToRememberDialog()
        }
    }
}
