package com.zalrator.fiftywishes.cropper

import android.content.Intent
import android.net.Uri

/**
 * The app's names for the image cropper library (com.canhub.cropper). The options go in a bundle
 * under "CROP_IMAGE_EXTRA_OPTIONS", itself under the intent's "CROP_IMAGE_EXTRA_BUNDLE"; the
 * result comes back under "CROP_IMAGE_EXTRA_RESULT".
 */
typealias CropImageActivity = com.canhub.cropper.CropImageActivity
typealias CropImageOptions = com.canhub.cropper.CropImageOptions

object CropImageView {
    object CropShape {
        val RECTANGLE = com.canhub.cropper.CropImageView.CropShape.RECTANGLE
    }
}

object CropImage {
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = com.canhub.cropper.CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE

    class ActivityResult(val uri: Uri?)

    /**
     * Null when the intent holds no crop result, e.g. after a cancel.
     */
    fun getActivityResult(data: Intent?): ActivityResult? =
        data?.getParcelableExtra<com.canhub.cropper.CropImage.ActivityResult>(
            com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT
        )?.let { ActivityResult(it.uriContent) }
}
