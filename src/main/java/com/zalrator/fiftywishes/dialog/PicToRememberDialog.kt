/*
 * Offers to photograph a fulfilled wish. The camera button launches the system camera from the
 * host activity. The returned thumbnail is saved to internal storage, and its path is stored on
 * the wish. This only happens if the activity forwards its result here.
 */
package com.zalrator.fiftywishes.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.databinding.DialogPicToRememberBinding
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.model.Wish

class PicToRememberDialog (
    var activity: Activity,
    var wish: Wish
) : Dialog(activity) {

    lateinit var binding: DialogPicToRememberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_pic_to_remember, null, false
        )

        setContentView(binding.root)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        binding.cameraButton.setOnClickListener {
            launchCamera()
        }
    }

    private fun launchCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Started from the activity, not the dialog, so the activity receives the result under
        // CAMERA_REQUEST.
        activity.startActivityForResult(cameraIntent, CAMERA_REQUEST)
    }

    // Not called by the framework for a Dialog; the hosting activity has to forward its result here
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Without an output URI the camera returns a small bitmap under the "data" extra;
            // extras is force-unwrapped, so a result without extras throws.
            val photo = data.extras!!["data"] as Bitmap?
            val imagePath = Utils.saveToInternalStorage(activity, photo)
            wish.fulfilledImageUri = imagePath
            // Saves the wish again so the stored record holds the new image path.
            wish.insertOrReplace(activity)
        }
    }

    companion object {
        private const val CAMERA_REQUEST = 1888
    }
}
