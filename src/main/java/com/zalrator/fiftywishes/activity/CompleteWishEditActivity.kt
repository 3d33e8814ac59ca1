/*
 * Edit screen for one fulfilled wish taken from WishSingleton. It shows the wish's image, title,
 * fulfilled date and milestones, and lets the user replace the image through the crop activity,
 * pick a new date, save or delete. Layout callbacks reach it through CompleteWishEditInterface,
 * which is bound as the data-binding handler. Date and image changes go only into the wish field
 * and imageUri until addWish calls insertOrReplace, and saving runs on a background thread while
 * BaseActivity's spinner is shown.
 */
package com.zalrator.fiftywishes.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.adapter.CompleteWishMilestoneAdapter
import com.zalrator.fiftywishes.cropper.CropImage
import com.zalrator.fiftywishes.cropper.CropImageActivity
import com.zalrator.fiftywishes.cropper.CropImageOptions
import com.zalrator.fiftywishes.cropper.CropImageView
import com.zalrator.fiftywishes.databinding.ActivityCompleteWishEditBinding
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.helper.setUp
import com.zalrator.fiftywishes.model.Milestone
import com.zalrator.fiftywishes.model.Wish
import com.zalrator.fiftywishes.singleton.WishSingleton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CompleteWishEditActivity : BaseActivity(), CompleteWishEditInterface {

    lateinit var binding: ActivityCompleteWishEditBinding
    /**
     * Set only when a crop returns a result; a non-null value tells addWish to copy the image into
     * storage.
     */
    var imageUri: Uri? = null
    /**
     * Replaced in initFields by the singleton's wish; the date listener and addWish change that
     * object directly.
     */
    var wish: Wish = Wish()
    /**
     * The picker's month is zero-based, as Calendar.set expects, so month index 2 is shown as
     * March; the label uses a two-digit day, the full month name and a two-digit year.
     */
    private val myDateListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        val format = SimpleDateFormat("dd MMMM, yy", Locale.US)
        // Calendar.getInstance starts at the current moment and only the date fields are set, so
        // the stored date keeps the current time of day.
        wish.fulfilledDate = calendar.time
        binding.dateTextView.text = "Fulfilled on - " + format.format(calendar.time)
    }

    /**
     * Registered as a field initializer because the result API needs registration before the
     * activity starts. A cancelled crop yields no URI, which leaves the current image and imageUri
     * as they were.
     */
    private val launchOptions =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultUri: Uri? = CropImage.getActivityResult(result.data)?.uri
            if (resultUri != null) {
                imageUri = resultUri
                binding.imageView.setImageURI(resultUri)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_complete_wish_edit)
        binding.handler = this

        supportActionBar?.setUp("Edit")
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        wish.status = "incomplete"
        initFields()
    }

    /**
     * Any exception while building or launching the crop intent is caught and reported to the user
     * with a short toast.
     */
    override fun imageClicked() {
        try {
            val intent = Intent(this@CompleteWishEditActivity, CropImageActivity::class.java)
            val options = CropImageOptions()
            val bundle = Bundle()
            options.outputRequestWidth = 512
            options.outputRequestHeight = 512
            // The crop frame is fixed at 3:2; the 512 by 512 output size above is requested
            // separately from this ratio.
            options.aspectRatioX = 3
            options.aspectRatioY = 2
            options.fixAspectRatio = true
            options.cropShape = CropImageView.CropShape.RECTANGLE
            bundle.putParcelable(
                "CROP_IMAGE_EXTRA_OPTIONS",
                options
            )
            intent.putExtra(
                "CROP_IMAGE_EXTRA_BUNDLE",
                bundle
            )

            launchOptions.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    override fun fabClicked() {
        // The spinner is shown first, and addWish dismisses it on both the empty-title path and
        // the saved path.
        kProgressHud.show()
        object : Thread() {
            override fun run() {
                addWish()
            }
        }.start()
    }

    /**
     * The picker opens on the wish's current fulfilled date, using Calendar's zero-based month as
     * the dialog expects.
     */
    override fun showDateDialog() {
        val calendar = Calendar.getInstance()
        calendar.time = wish.fulfilledDate
        val myDateDialog = DatePickerDialog(
            this, myDateListener, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        myDateDialog.show()
    }


    /**
     * The steps run in this order: validate, save the image, then insertOrReplace. A rejected
     * title therefore writes nothing, and a saved wish carries its new fulfilledImageUri.
     */
    fun addWish() {
        if (TextUtils.isEmpty(binding.wishEditText.text)) {
            Utils.showSnackbar(binding.fab, "Wish field can't be empty", applicationContext)
            kProgressHud.dismiss()
            return
        }
        wish.title = binding.wishEditText.text.toString()
        // Only a newly cropped image is copied; otherwise the wish keeps its existing image paths.
        if (imageUri != null) {
            saveImage()
        }
        wish.insertOrReplace(this)
        kProgressHud.dismiss()
        finish()
    }

    fun initFields() {
        binding.editIconImageView.visibility = View.VISIBLE
        val format = SimpleDateFormat("dd MMMM, yy",Locale.US)
        // This must run before the fields below are filled, because each of them reads from this
        // wish.
        wish = WishSingleton.getInstance().wish
        // Falls back to the wish's original imageUri when no fulfilled image has been saved yet.
        val bitmap = Utils.loadImageFromStorage(wish.fulfilledImageUri ?: wish.imageUri)
        binding.imageView.setImageBitmap(bitmap)
        binding.wishEditText.setText(wish.title)
        binding.dateTextView.text = "Fulfilled on - " + format.format(wish.fulfilledDate)
        val milestoneList = Milestone.getMileStones(this, wish.id)
        // The milestone list and its header appear only when the wish has at least one milestone.
        // Nested scrolling is turned off so the list moves with the page.
        if (milestoneList.size > 0) {
            val adapter = CompleteWishMilestoneAdapter(milestoneList)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.adapter = adapter
            binding.mileStoneTextView.visibility = View.VISIBLE
        } else {
            binding.mileStoneTextView.visibility = View.GONE
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_wish, menu)
        return true
    }

    /**
     * The delete option opens a confirmation dialog. Only its yes button deletes the wish and
     * closes the screen; dismissing the dialog in any other way changes nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        if (item.itemId == R.id.nav_delete) {
            val builder =
                AlertDialog.Builder(this)
            val view = layoutInflater.inflate(R.layout.dialog_cancel, null)
            builder.setView(view)
            val alertDialog = builder.create()
            alertDialog.show()
            // findViewById on the dialog works only after show(), which builds the dialog's view
            // hierarchy.
            val button = alertDialog.findViewById<Button>(R.id.yes_btn)
            button.setOnClickListener {
                wish.delete(this)
                alertDialog.dismiss()
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Copies the cropped image into internal storage and deletes the previous fulfilled image
     * file, if one exists, before storing the new path. The file behind the original imageUri is
     * left alone.
     */
    private fun saveImage() {
        val fulfilledImageUri: String? = Utils.saveToInternalStorage(
            applicationContext,
            imageUri
        )
        if (wish.fulfilledImageUri != null) {
            if (Utils.deleteFile(applicationContext, wish.fulfilledImageUri)) {
                Log.d(javaClass.simpleName, "Fulfilled Image Deleted")
            }
        }
        wish.fulfilledImageUri = fulfilledImageUri
    }
}
