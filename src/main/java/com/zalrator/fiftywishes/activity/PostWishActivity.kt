/*
 * Lets the user compose a new wish: pick and crop a picture, enter a title, number and
 * description, choose a category, and upload it all to Firebase. Tapping the image opens the crop
 * screen. The result is shown in the image view, then redrawn from that view into a 480x320 JPEG
 * on external storage, and the file's content Uri is kept in imageUri. Categories are read once
 * from the database at startup and fill the spinner, whose selection sets category. The submit
 * listener needs imageUri, a title and a non-zero index; it uploads the file to storage and then
 * writes a PoolWish under Wish/<category>/<wishId>.
 */
package com.zalrator.fiftywishes.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.cropper.CropImage
import com.zalrator.fiftywishes.cropper.CropImageActivity
import com.zalrator.fiftywishes.cropper.CropImageOptions
import com.zalrator.fiftywishes.cropper.CropImageView
import com.zalrator.fiftywishes.database.Category
import com.zalrator.fiftywishes.database.PoolWish
import com.zalrator.fiftywishes.databinding.ActivityPostWishBinding
import com.zalrator.fiftywishes.helper.Utils
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PostWishActivity : BaseActivity() {

    /**
     * Number typed in the index field; it is reset to 0 on each submit, and 0 blocks posting.
     */
    var index: Int = 0

    lateinit var binding: ActivityPostWishBinding

    /**
     * Category objects in the order they were read; spinner position n maps to element n here, so
     * the spinner's names must be built from this list in the same order.
     */
    var categories: MutableList<Category> = ArrayList()

    private var storageReference: StorageReference? = null
    private var databaseReference: DatabaseReference? = null
    /**
     * categoryId of the spinner's selected entry; it stays null until the spinner reports a
     * selection.
     */
    var category: String? = null
    /**
     * Content Uri of the last saved JPEG; it is null until a crop succeeds and is cleared again if
     * writing the file fails.
     */
    private var imageUri: Uri? = null

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the result API requires; a result without a Uri, such as a cancelled crop, leaves
     * the image and imageUri untouched.
     */
    private var launchOptions: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val cropResult = CropImage.getActivityResult(result.data)
        if (cropResult?.uri != null) {
            binding.imageView.setImageURI(cropResult.uri)
            // saveImage reads back what the view now shows, so it must run after setImageURI.
            saveImage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_wish)


        val actionBar = supportActionBar
        if (actionBar != null) {
            val myDrawable =
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_keyboard_backspace_white_24dp)
            // mutate gives this drawable its own state, so tinting it does not tint other users of
            // the same resource.
            myDrawable?.mutate()?.setColorFilter(
                ContextCompat.getColor(applicationContext, R.color.primary),
                PorterDuff.Mode.SRC_ATOP
            )
            actionBar.setHomeAsUpIndicator(myDrawable)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = "New Wish"
        }

        binding.button.setOnClickListener(submitPostListener)
        // The submit listener dereferences these references with !!, and a click cannot arrive
        // before onCreate has finished setting them.
        storageReference = FirebaseStorage.getInstance().reference
        databaseReference = FirebaseDatabase.getInstance().reference.child("Wish")


        binding.imageView.setOnClickListener {

            try {
                val intent = Intent(this, CropImageActivity::class.java)
                val cropImageOptions = CropImageOptions()
                val bundle = Bundle()
                // The crop asks for 512x512 output at a fixed 3:2 ratio; saveImage later scales
                // the shown image to 480x320, which keeps that 3:2 shape.
                cropImageOptions.outputRequestWidth = 512
                cropImageOptions.outputRequestHeight = 512
                cropImageOptions.aspectRatioX = 3
                cropImageOptions.aspectRatioY = 2
                cropImageOptions.fixAspectRatio = true
                cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE
                // The options travel as a Parcelable inside a nested Bundle, which is stored under
                // the intent extra.
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions)
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                launchOptions.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        getCategory()
    }

    private fun saveImage() {
        // The cache is read before it is built, so this first value may be null; it is only kept
        // if a step below throws.
        var bmp: Bitmap? = binding.imageView.drawingCache
        binding.imageView.buildDrawingCache()

        try {
            // Takes a bitmap from the built cache and scales it to 480x320; if either step throws,
            // bmp keeps the value read above.
            bmp = Bitmap.createBitmap(binding.imageView.drawingCache)
            bmp = Bitmap.createScaledBitmap(bmp, 480, 320, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        val path = Environment.getExternalStorageDirectory().toString()
        val directory = File("$path/${getString(R.string.app_name)}")
        // A missing directory that cannot be created only shows a toast; the write below then
        // fails and is handled by its catch.
        if (!directory.exists() && !directory.mkdir())
            Toast.makeText(applicationContext, "Write File Permission not granted", Toast.LENGTH_SHORT).show()
        // The file name is the current time as day, month, two-digit year and 24-hour hours,
        // minutes and seconds, so two saves in the same second share a name and the later one
        // overwrites the earlier.
        var photoName = SimpleDateFormat("dd-MM-yy HH:mm:ss", Locale.US).format(Date())
        photoName += ".jpg"
        val file = File(directory, photoName)
        try {
            // use closes the stream even if compression throws; a null bmp also fails here through
            // !! and ends in the catch.
            FileOutputStream(file).use { outputStream ->
                bmp!!.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                outputStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Nothing usable was written, so there is no image to post.
            imageUri = null
            return
        }
        // The authority must match a FileProvider declared for this app, and the file must lie in
        // a path that provider exposes, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "com.zalrator.fiftywishes.activity.fileprovider", file)
        imageUri = uri
    }

    private fun getCategory() {
        // Reads the Category node once; later database changes do not reach this screen.
        val ref = FirebaseDatabase.getInstance().reference.child("Category")
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                dataSnapshot.children.forEach {
                    // Each child is decoded into a Category, and the order of this list sets the
                    // spinner order below.
                    categories.add(it.getValue(Category::class.java)!!)
                }

                val categoryList = ArrayList<String>()

                categories.forEach {
                    categoryList.add(it.name)
                }

                // Dismissed here once the categories have arrived; onCancelled below takes no
                // action.
                kProgressHud.dismiss()

                // Each row uses spinner_item with the name placed in its class_name view; the
                // drop-down reuses the same layout.
                val dataAdapter = ArrayAdapter(
                    this@PostWishActivity,
                    R.layout.spinner_item,
                    R.id.class_name,
                    categoryList
                )
                dataAdapter.setDropDownViewResource(R.layout.spinner_item)

                binding.spinner.adapter = dataAdapter
                binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
                        // Positions match because categoryList was filled from categories in the
                        // same order: picking the third name sets category to the third Category's
                        // id.
                        category = categories[position].categoryId
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
    }

    private val submitPostListener = View.OnClickListener {

        kProgressHud.show()
        // Trims every leading and trailing character at or below a space, which covers tabs and
        // newlines as well as spaces.
        val title = binding.titleEditText.text.toString().trim { it <= ' ' }
        index = 0
        // An empty index field leaves index at 0, which fails the check below just as an entered 0
        // does.
        if (!TextUtils.isEmpty(binding.indexEditText.text))
            index = binding.indexEditText.text.toString().trim { it <= ' ' }.toInt()
        // All three are required: a non-blank title, a saved image and a non-zero index.
        if (!TextUtils.isEmpty(title) && imageUri != null && index != 0) {
            // Storage objects are named by upload time to the second, so two uploads in the same
            // second target the same name.
            val imageName = ("FiftyWishes-" + SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault()).format(
                Date()
            ) + ".jpg")
            storageReference!!.child("Images").child(imageName).putFile(imageUri!!)
                .addOnSuccessListener { taskSnapshot ->
                    val downloadUrl = Uri.parse(taskSnapshot.metadata!!.reference!!.downloadUrl.toString())
                    if (downloadUrl != null) {
                        // The wish gets a fresh random id from Utils and is written under
                        // Wish/<category>/<wishId>, so wishes are grouped by category id.
                        val wish = PoolWish()
                        wish.wishId = Utils.getRandomString()
                        wish.title = title
                        wish.index = index
                        wish.category = category
                        wish.extraDetail = binding.descEditText.text.toString().trim { it <= ' ' }
                        wish.imageUriFemale = downloadUrl.toString()
                        databaseReference!!.child(category!!).child(wish.wishId).setValue(wish)
                        // setValue is not awaited: the indicator is dismissed and the success
                        // message shown as soon as the upload succeeds, before the database write
                        // completes.
                        this.kProgressHud.dismiss()
                    }
                    Snackbar.make(binding.button, "Successfully Posted", Snackbar.LENGTH_LONG).show()
                }
                .addOnFailureListener { e ->
                    Snackbar.make(binding.button, "Posting Failed", Snackbar.LENGTH_LONG).show()
                    kProgressHud.dismiss()
                }
        } else {
            // Validation failed: dismiss the indicator shown at the start of the click and ask for
            // the missing details.
            kProgressHud.dismiss()
            Snackbar.make(binding.button, "Fill details", Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Up in the action bar closes this screen; the item is still passed on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
