/*
 * Checks the shared catalogue from start to finish. Each test first writes catalogue.json in the
 * temporary folder, holding one Travel category and one wish. It then drives the category tab of
 * HomeActivity, that category's wish list, or PostWishActivity. Results are read back from views,
 * started intents, the pool wish in WishPoolSingleton, or the same JSON file. Every test calls
 * catalogue before it starts a screen, so the screen finds the data when it loads. The posting
 * tests also compare the JSON before and after, and look under storage/Images for the uploaded
 * picture.
 */
package com.zalrator.fiftywishes

import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalrator.fiftywishes.activity.PlanActivity
import com.zalrator.fiftywishes.activity.PostWishActivity
import com.zalrator.fiftywishes.category.WishCategoryFragment
import com.zalrator.fiftywishes.dialog.InternetConnectivityDialog
import com.zalrator.fiftywishes.home.HomeActivity
import com.zalrator.fiftywishes.popular.PopularWishAdapter
import com.zalrator.fiftywishes.popular.PopularWishFragment
import com.zalrator.fiftywishes.singleton.WishPoolSingleton
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The shared catalogue: categories, their wishes, and posting a new one. */
class CatalogueTest : AppTest() {
    /**
     * Recomputed on every access from tmp.root, so it always points into the current test's
     * temporary folder. The posting tests read it again to see what the app wrote into it.
     */
    private val catalogueFile get() = File(tmp.root, "catalogue.json")

    /**
     * Writes category c1 and its wish w1, both using the same generated picture. The more text is
     * spliced in raw, right after w1's object, so it must begin with a comma. The recycled-row
     * test uses it to add w2, which has no detail and no picture.
     */
    private fun catalogue(more: String = "") {
        val pic = picture()
        catalogueFile.writeText("""{"Category":{"c1":{"categoryId":"c1","name":"Travel","imageUriFemale":"$pic"}},
            "Wish":{"c1":{"w1":{"wishId":"w1","title":"See Paris","extraDetail":"Climb the tower","imageUriFemale":"$pic"}$more}}}""")
    }

    /**
     * Starts HomeActivity and switches to the category tab before returning the activity. Callers
     * therefore see the category list rather than the screen shown first.
     */
    private fun categories() = start<HomeActivity>().get().also { homeTab(it, R.id.navigation_category) }

    /** Taps the only category and returns the screen listing its wishes. */
    private fun categoryWishes(home: HomeActivity): PopularWishFragment {
        // single() fails unless exactly one category row is shown, which holds because catalogue
        // writes only c1. idle lets the fragment change from the click finish before the screen is
        // read again.
        rows((homeScreen(home) as WishCategoryFragment).binding.recyclerView).single().performClick(); idle()
        return homeScreen(home) as PopularWishFragment
    }

    /**
     * Reads the text of the Material snackbar that is currently in the activity's view tree. It
     * expects a snackbar to be showing when it is called.
     */
    private fun snackbar(activity: PostWishActivity) =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()

    @Test fun categoriesListedWithPictureAndTapOpensTheirWishes() {
        catalogue()
        val home = categories()
        val row = rows((homeScreen(home) as WishCategoryFragment).binding.recyclerView).single()
        assertEquals("Travel", row.findViewById<TextView>(R.id.categoryLabel).text)
        val image = row.findViewById<ImageView>(R.id.categoryImage)
        // The picture loads asynchronously, so the test waits for a drawable before sampling it.
        // The colour check relies on the default picture being red at its top-left corner.
        idleUntil { image.drawable != null }
        assertEquals(Color.RED, (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(0, 0))
        row.performClick(); idle()
        assertEquals(PopularWishFragment::class.java, homeScreen(home).javaClass)
    }

    @Test fun offlineCategoriesOfferRetryAndCancel() {
        catalogue()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetworkInfo
        // The current network info is kept so that it can be put back before Retry. Setting it to
        // null makes the device look offline when the category tab opens.
        shadowOf(cm).setActiveNetworkInfo(null)
        val home = categories()
        val first = ShadowDialog.getLatestDialog() as InternetConnectivityDialog
        // Cancel only closes the dialog. Leaving the tab and coming back must raise a new dialog,
        // which assertNotSame checks.
        first.findViewById<View>(R.id.cancelButton)!!.performClick(); idle()
        assertFalse(first.isShowing)
        homeTab(home, R.id.navigation_wish)
        homeTab(home, R.id.navigation_category)
        val second = ShadowDialog.getLatestDialog() as InternetConnectivityDialog
        assertNotSame(first, second)
        // Connectivity is restored before Retry is tapped. Retry is then expected to close the
        // dialog and load the single Travel row.
        shadowOf(cm).setActiveNetworkInfo(network)
        second.findViewById<View>(R.id.retryButton)!!.performClick(); idle()
        assertFalse(second.isShowing)
        val row = rows((homeScreen(home) as WishCategoryFragment).binding.recyclerView).single()
        assertEquals("Travel", row.findViewById<TextView>(R.id.categoryLabel).text)
    }

    @Test fun categoryWishAddOpensPlanWithThatWish() {
        catalogue()
        val home = categories()
        val screen = categoryWishes(home)
        // In the category's wish list the screen-level fab is expected to be hidden. A wish is
        // added through each row's own fab instead.
        assertEquals(View.GONE, screen.binding.fab.visibility)
        val row = rows(screen.binding.recyclerView).single()
        assertEquals("See Paris", row.findViewById<TextView>(R.id.titleTextView).text)
        assertEquals("Climb the tower", row.findViewById<TextView>(R.id.detailTextView).text)
        val add = row.findViewById<View>(R.id.fab)
        // The row's add button may not be visible at first, so the test waits until it is before
        // clicking.
        idleUntil { add.visibility == View.VISIBLE }
        add.performClick()
        assertEquals(PlanActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The chosen wish is expected in WishPoolSingleton, where PlanActivity picks it up to
        // prefill the plan, as PlanTest shows.
        assertEquals("See Paris", WishPoolSingleton.getInstance().poolWish!!.title)
    }

    @Test fun recycledRowShowsTheDetailOfItsNewWish() {
        // w2 has a title but no extraDetail, so its row is bound in the state that an empty detail
        // gives.
        catalogue(""","w2":{"wishId":"w2","title":"Run"}""")
        val list = categoryWishes(categories()).binding.recyclerView
        val plain = rows(list).single { it.findViewById<TextView>(R.id.titleTextView).text == "Run" }
        val adapter = list.adapter as PopularWishAdapter
        // Rebinds the row that showed Run with the position of See Paris, as a RecyclerView does
        // when it recycles a view. The detail must come back visible with the new text. Hiding the
        // detail for Run must not leave it hidden for the next wish bound to that row.
        adapter.bindViewHolder(list.getChildViewHolder(plain) as PopularWishAdapter.WishViewHolder, adapter.wishes.indexOfFirst { it.title == "See Paris" })
        assertEquals(View.VISIBLE, plain.findViewById<View>(R.id.detailTextView).visibility)
        assertEquals("Climb the tower", plain.findViewById<TextView>(R.id.detailTextView).text)
    }

    @Test fun postedWishIsUploadedAndWrittenUnderItsCategory() {
        catalogue()
        val post = start<PostWishActivity>().get()
        // The spinner is filled from the catalogue, so its first and only entry is the Travel
        // category.
        assertEquals("Travel", post.binding.spinner.selectedItem)
        post.binding.imageView.performClick()
        // A blue crop, 300 by 200, is fed back as the result of the picture picker.
        answer(post, cropResult(picture("crop.png", Color.BLUE, 300, 200)))
        post.binding.titleEditText.setText("Learn to surf")
        post.binding.indexEditText.setText("3")
        post.binding.descEditText.setText("On a warm beach")
        post.binding.button.performClick(); idle()
        // The posted picture is expected in exactly two places with identical bytes. One is a
        // local copy in an external-storage folder named after the app. The other is the upload
        // under storage/Images in the temporary folder.
        val saved = File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)).listFiles()!!.single()
        val upload = File(tmp.root, "storage/Images").listFiles()!!.single()
        assertArrayEquals(saved.readBytes(), upload.readBytes())
        val wishes = JSONObject(catalogueFile.readText()).getJSONObject("Wish").getJSONObject("c1")
        // The new wish's key is generated, so it is found as the one key that is not w1.
        val wish = wishes.getJSONObject(wishes.keys().asSequence().single { it != "w1" })
        assertEquals("Learn to surf", wish.getString("title"))
        // The index text "3" is stored as a number. The category id c1 is also written into the
        // wish itself, besides being its parent key.
        assertEquals(3, wish.getInt("index"))
        assertEquals("c1", wish.getString("category"))
        assertEquals("On a warm beach", wish.getString("extraDetail"))
        // imageUriFemale must hold the file URI of the upload, not of the local copy.
        assertEquals(Uri.fromFile(upload).toString(), wish.getString("imageUriFemale"))
        assertEquals("Successfully Posted", snackbar(post))
    }

    @Test fun postRefusedWithoutTitlePictureOrIndex() {
        catalogue()
        val before = catalogueFile.readText()
        val post = start<PostWishActivity>().get()
        post.binding.titleEditText.setText("Learn to surf")
        post.binding.indexEditText.setText("3")
        post.binding.button.performClick(); idle()
        // The first attempt has a title and an index but no picture, and is refused with this
        // message.
        assertEquals("Fill details", snackbar(post))
        post.binding.imageView.performClick()
        answer(post, cropResult(picture()))
        // An index of 0, and then a blank title, are refused as well. Their messages aren't
        // checked; the test only requires that nothing was uploaded and that the JSON is unchanged
        // byte for byte.
        post.binding.indexEditText.setText("0")
        post.binding.button.performClick(); idle()
        post.binding.indexEditText.setText("3")
        post.binding.titleEditText.setText(" ")
        post.binding.button.performClick(); idle()
        assertFalse(File(tmp.root, "storage").exists())
        assertEquals(before, catalogueFile.readText())
    }
}
