/*
 * Lists the user's incomplete wishes in a two-column staggered grid, rebuilt on every resume,
 * above a timeline list made from fixed filter labels. A dialog offers a photo for a fulfilled
 * wish. Gallery goes through the crop activity and its result comes back to the registered
 * launcher. Camera uses startActivityForResult, and its result arrives in onActivityResult. Both
 * paths save the bitmap to internal storage, write the saved URI into fulfilledWish and persist
 * that wish, so fulfilledWish must be set before the dialog is used.
 */
package com.zalrator.fiftywishes.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.activity.PlanActivity
import com.zalrator.fiftywishes.activity.TimelineAdapter
import com.zalrator.fiftywishes.adapter.WishAdapter
import com.zalrator.fiftywishes.cropper.CropImage
import com.zalrator.fiftywishes.cropper.CropImageActivity
import com.zalrator.fiftywishes.cropper.CropImageOptions
import com.zalrator.fiftywishes.cropper.CropImageView
import com.zalrator.fiftywishes.databinding.FragmentWishBinding
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.model.Wish
import com.zalrator.fiftywishes.singleton.WishPoolSingleton
import com.zalrator.fiftywishes.singleton.WishSingleton
import java.io.IOException

class WishFragment : Fragment() {

    lateinit var binding: FragmentWishBinding

    /**
     * onActivityResult matches this request code to tell the camera result apart.
     */
    val CAMERA_REQUEST = 1888
    /**
     * The Activity Result API requires registration before the fragment is created, so the
     * launcher is registered at construction. It handles the crop activity's result.
     */
    private val launchOptions = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val cropResult = CropImage.getActivityResult(result.data)

        // Nothing happens when the crop result or its URI is null.
        cropResult?.uri?.let { uri ->
            val options = BitmapFactory.Options()
            // Decodes at half width and half height, so a 4000x3000 file becomes a 2000x1500
            // bitmap with a quarter of the pixels.
            options.inSampleSize = 2

            if (result.resultCode == Activity.RESULT_OK) {
                val path = Utils.getRealPathFromURICamera(uri, requireContext())
                val bm = BitmapFactory.decodeFile(path, options)

                // If the EXIF data can't be read, the orientation stays undefined and is passed to
                // rotateBitmap as it is.
                var orientation = ExifInterface.ORIENTATION_UNDEFINED
                try {
                    val ei = ExifInterface(path)
                    orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                val wish = fulfilledWish
                val imageUri = Utils.saveToInternalStorage(
                    requireContext(),
                    Utils.rotateBitmap(bm, orientation)
                )
                // With no fulfilledWish set, the image is still saved, but nothing is attached to
                // a wish or stored.
                wish?.fulfilledImageUri = imageUri
                wish?.insertOrReplace(requireContext())
            } else if (result.resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(requireContext(), "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWishBinding.inflate(inflater, container, false)

        // Both singletons are set to null before PlanActivity starts, so no earlier selection is
        // carried into it.
        binding.createWishButton.setOnClickListener {
            WishPoolSingleton.getInstance().setPoolWish(null)
            WishSingleton.getInstance().setWish(null)

            startActivity(Intent(requireActivity(), PlanActivity::class.java))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.timelineRecycler.layoutManager = LinearLayoutManager(requireContext())
        val filters = listOf("All", "August", "September", "October", "2025")
        binding.timelineRecycler.adapter = TimelineAdapter(filters)
        binding.timelineRecycler.isNestedScrollingEnabled = false
    }

    override fun onResume() {
        super.onResume()
        updateWishes()
    }

    /**
     * Builds a new layout manager and adapter from a fresh query on each call, so the grid shows
     * changes made elsewhere. The empty text shows only when the query returns no wishes.
     */
    fun updateWishes() {
        val wishes = Wish.getIncompleteWishes(requireContext())

        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = WishAdapter(
            requireActivity(),
            this@WishFragment,
            wishes
        )
        binding.recyclerView.isNestedScrollingEnabled = false

        if (wishes.isNotEmpty()) {
            binding.emptyTextView.visibility = View.GONE
        } else {
            binding.emptyTextView.visibility = View.VISIBLE
        }
    }

    fun showPicToRememberDialog() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.dialog_pic_to_remember)
        dialog.show()

        val cameraButton: TextView = dialog.findViewById(R.id.cameraButton)
        val galleryButton: TextView = dialog.findViewById(R.id.galleryButton)
        val laterButton: TextView = dialog.findViewById(R.id.laterButton)

        galleryButton.setOnClickListener {
            var intent = Intent(requireActivity(), CropImageActivity::class.java)
            val options = CropImageOptions()
            val bundle = Bundle()

            // Asks the cropper for a fixed 3:2 rectangle with a requested 512x512 output. The
            // options travel in a bundle nested inside the intent.
            options.outputRequestWidth = 512
            options.outputRequestHeight = 512
            options.aspectRatioX = 3
            options.aspectRatioY = 2
            options.fixAspectRatio = true
            options.cropShape = CropImageView.CropShape.RECTANGLE
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
            launchOptions.launch(intent)

            dialog.dismiss()
        }

        cameraButton.setOnClickListener {
            // Without an output URI, the camera returns only a small thumbnail in the "data"
            // extra, and onActivityResult stores that.
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST)
            dialog.dismiss()
        }

        laterButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val wish = fulfilledWish

        // Only a successful camera capture that returns data is handled here, and the extras and
        // fulfilledWish are asserted to be non-null.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val photo = data.extras!!["data"] as Bitmap

            wish!!.fulfilledImageUri = Utils.saveToInternalStorage(
                requireContext(),
                photo
            )
            wish.insertOrReplace(requireContext())
        }
    }

    /**
     * The wish the next photo attaches to. Both result paths read it when their result arrives, so
     * it must stay set until then.
     */
    var fulfilledWish: Wish? = null
}
