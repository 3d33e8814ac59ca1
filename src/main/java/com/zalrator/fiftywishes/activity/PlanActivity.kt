/*
 * The form keeps its state in the wish field. onCreate inflates the binding, initFields fills the
 * views and builds the MilestoneAdapter on that same wish object, and the click listeners send the
 * user to the image cropper, the date picker, the adapter or save. A picked date goes straight
 * into wish.endDate and showDate shows it again. A cropped picture waits in imageUri until save.
 * Saving checks the form, then writes the picture, the wish and, last, the milestones keyed by the
 * wish's id.
 */
package com.zalrator.fiftywishes.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.adapter.MilestoneAdapter
import com.zalrator.fiftywishes.cropper.CropImage
import com.zalrator.fiftywishes.cropper.CropImageActivity
import com.zalrator.fiftywishes.cropper.CropImageOptions
import com.zalrator.fiftywishes.cropper.CropImageView
import com.zalrator.fiftywishes.databinding.ActivityPlanBinding
import com.zalrator.fiftywishes.helper.Constants
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.helper.setUp
import com.zalrator.fiftywishes.helper.toast
import com.zalrator.fiftywishes.model.Wish
import com.zalrator.fiftywishes.singleton.WishPoolSingleton
import com.zalrator.fiftywishes.singleton.WishSingleton
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Creates or edits a wish. It opens blank, prefilled from the catalogue wish in WishPoolSingleton,
 * or on the wish in WishSingleton, which is then saved in place under the same id.
 */
class PlanActivity : BaseActivity() {

    /**
     * Assigned in onCreate by setContentView; initFields and every listener read it, so nothing
     * may touch it before that call.
     */
    lateinit var binding: ActivityPlanBinding
    /**
     * Built in initFields; the add-milestone button, the milestone check in saveClicked and the
     * final milestone save all go through it.
     */
    lateinit var adapter: MilestoneAdapter
    /**
     * Set only by a crop that returned a uri; when non-null it takes priority over any stored
     * wish.imageUri at save time.
     */
    var imageUri: Uri? = null
    /**
     * Replaced by the WishSingleton wish when editing, so saving changes that object itself; the
     * adapter gets this same instance.
     */
    var wish: Wish = Wish()

    /**
     * month is passed on unchanged because both the dialog and Calendar.set count months from
     * zero; the time of day stays whatever Calendar.getInstance held.
     */
    private val myDateListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        wish.endDate = calendar.time
        showDate()
    }

    /**
     * Registered as a field initializer, before the activity starts, because
     * registerForActivityResult must be called then. Without a returned uri the current picture
     * and imageUri stay as they were.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan)

        supportActionBar?.setUp("Plan Wish")
        initFields()

        binding.imageView.setOnClickListener { imageClicked() }
        binding.dateTextView.setOnClickListener { showDateDialog() }
        binding.addMilestoneButton.setOnClickListener { adapter.addMileStone() }
        binding.saveButton.setOnClickListener { saveClicked() }
    }

    private fun initFields() {
        val editWish = WishSingleton.getInstance().wish
        val poolWish = WishPoolSingleton.getInstance().poolWish
        // The edit wish wins: if both singletons hold a wish, the catalogue wish is ignored.
        if (editWish != null) {
            wish = editWish
            binding.imageView.setImageBitmap(Utils.loadImageFromStorage(wish.imageUri))
            binding.titleEditText.setText(wish.title)
            binding.detailEditText.setText(wish.extraDetail)
        } else {
            wish.endDate = Date()
            // With neither singleton set, the form opens empty apart from today's date.
            if (poolWish != null) {
                binding.titleEditText.setText(poolWish.title)
                binding.detailEditText.setText(poolWish.extraDetail)
                // Picasso loads in the background, so the image view holds a BitmapDrawable only
                // once the load has finished; saveClicked relies on that check.
                Picasso.get().load(poolWish.imageUriFemale).into(binding.imageView)
            }
        }
        showDate()
        // Runs after the branch above, so the adapter sees the edit wish when there is one.
        adapter = MilestoneAdapter(this, wish)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
    }

    private fun showDate() {
        // Two-digit day, full English month name from Locale.US, and two-digit year; endDate is
        // set on every path before this runs.
        binding.dateTextView.text = SimpleDateFormat("dd MMMM, yy", Locale.US).format(wish.endDate)
    }

    private fun imageClicked() {
        val intent = Intent(this, CropImageActivity::class.java)
        val options = CropImageOptions()
        val bundle = Bundle()
        // The 512 by 512 request and the fixed 3:2 frame are separate settings; both are handed to
        // the cropper as they are.
        options.outputRequestWidth = 512
        options.outputRequestHeight = 512
        options.aspectRatioX = 3
        options.aspectRatioY = 2
        options.fixAspectRatio = true
        options.cropShape = CropImageView.CropShape.RECTANGLE
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        launchOptions.launch(intent)
    }

    private fun showDateDialog() {
        val calendar = Calendar.getInstance()
        // The dialog opens on the current end date, so reopening it shows the last choice.
        calendar.time = wish.endDate
        DatePickerDialog(
            this, myDateListener, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Refuses an empty title, a missing picture or an empty milestone; else stores the picture,
     * the wish and its milestones, and closes.
     */
    private fun saveClicked() {
        when {
            // Because of trim, a title of only spaces counts as empty.
            binding.titleEditText.text.toString().trim().isEmpty() -> toast("Enter your wish")
            // A catalogue picture counts once Picasso has put its bitmap in the image view.
            imageUri == null && wish.imageUri == null && binding.imageView.drawable !is BitmapDrawable ->
                toast("Add a picture")
            // The checks run in this order and only the first failing one shows its toast;
            // saveWish runs only when all three pass.
            !adapter.isStateValid -> toast("Fill all milestones")
            else -> saveWish()
        }
    }

    private fun saveWish() {
        // New crop: its file is stored. Existing stored picture and no crop: the path is kept.
        // Otherwise the Picasso bitmap is stored.
        if (imageUri != null) {
            wish.imageUri = Utils.saveToInternalStorage(applicationContext, imageUri)
        } else if (wish.imageUri == null) {
            // saveClicked lets this case through only when the drawable is a BitmapDrawable, so
            // the cast holds.
            val drawable = binding.imageView.drawable as BitmapDrawable
            wish.imageUri = Utils.saveToInternalStorage(applicationContext, drawable.bitmap)
        }
        wish.title = binding.titleEditText.text.toString().trim()
        // A blank detail is stored as null, not as an empty string.
        wish.extraDetail = binding.detailEditText.text.toString().trim().ifEmpty { null }
        // Every save, edits included, puts the wish back to incomplete.
        wish.status = Constants.INCOMPLETE_STATUS
        // The wish is written first; wish.id is read only after this call.
        wish.insertOrReplace(this)
        adapter.setMilestones(wish.id.toLong())
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, and the item still goes to the superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
