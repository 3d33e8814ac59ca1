/*
 * Robolectric tests for the wish screens. Wishes are inserted with the wish helper and
 * HomeActivity is started. The WishFragment grid, its wish sheet and the fulfilled dialogs are
 * then clicked through, and the results are read back through Wish and Milestone. WishSingleton
 * and WishPoolSingleton carry state from the create and edit buttons to PlanActivity. The last
 * test checks the order of Wish's incomplete and complete lists directly.
 */
package com.zalrator.fiftywishes

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalrator.fiftywishes.activity.PlanActivity
import com.zalrator.fiftywishes.database.PoolWish
import com.zalrator.fiftywishes.dialog.FulfilledDialog
import com.zalrator.fiftywishes.dialog.HomeWishDialog
import com.zalrator.fiftywishes.fragment.WishFragment
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.home.HomeActivity
import com.zalrator.fiftywishes.model.Milestone
import com.zalrator.fiftywishes.model.Wish
import com.zalrator.fiftywishes.singleton.WishPoolSingleton
import com.zalrator.fiftywishes.singleton.WishSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date
import java.util.GregorianCalendar

/** The wish grid, the wish sheet, fulfilling, and the order of the wish lists. */
class WishesTest : AppTest() {
    private fun HomeActivity.wishes() = homeScreen(this) as WishFragment

    @Test fun gridOfIncompleteWishesOrEmptyTextAndCreateOpensBlankPlan() {
        val home = start<HomeActivity>()
        val fragment = home.get().wishes()
        assertEquals(View.VISIBLE, fragment.binding.emptyTextView.visibility)
        assertEquals(listOf("All", "August", "September", "October", "2025"),
            (0..4).map { fragment.binding.timelineRecycler.row(it).findViewById<TextView>(R.id.timelineLabel).text.toString() })

        // The completed wish is left out of the grid, so only two of the three wishes show.
        wish("Run"); wish("Swim"); wish("Done", "complete")
        // Wishes added after the screen loaded appear only after a pause and resume reload the
        // grid.
        home.pause().resume(); idle()
        with(fragment.binding.recyclerView) {
            assertEquals(View.GONE, fragment.binding.emptyTextView.visibility)
            assertEquals(2, (layoutManager as StaggeredGridLayoutManager).spanCount)
            assertEquals(2, adapter!!.itemCount)
            assertTrue((row(1).findViewById<ImageView>(R.id.imageView).drawable as BitmapDrawable).bitmap != null)
        }

        // Both singletons are filled first, so the null checks after the click prove that creating
        // a wish clears them.
        WishSingleton.getInstance().wish = Wish()
        WishPoolSingleton.getInstance().poolWish = PoolWish()
        fragment.binding.createWishButton.performClick()
        assertEquals(PlanActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
        assertNull(WishSingleton.getInstance().wish)
        assertNull(WishPoolSingleton.getInstance().poolWish)
    }

    @Test fun wishSheetShowsTheWishTicksMilestonesAndEditOpensPlan() {
        // GregorianCalendar counts months from 0, so this date is 15 January 2030, shown below as
        // "by 15 January, 30". insertOrReplace saves the added detail.
        val w = wish("Run", end = GregorianCalendar(2030, 0, 15).time).apply { extraDetail = "Every morning"; insertOrReplace(app) }
        // Milestone id 1 belongs to this wish and starts unticked.
        Milestone(app, 1, "Buy shoes", w.id, false)
        val home = start<HomeActivity>().get()
        home.wishes().binding.recyclerView.row(0).performClick(); idle()
        with((ShadowDialog.getLatestDialog() as HomeWishDialog).binding) {
            assertTrue((wishImage.drawable as BitmapDrawable).bitmap != null)
            assertEquals("Run", titleTextView.text.toString())
            assertEquals("by 15 January, 30", dateTextView.text.toString())
            assertEquals("Every morning", detailTextView.text.toString())
            val box = milestoneRecycler.row(0).findViewById<CheckBox>(R.id.milestoneCB)
            assertEquals("Buy shoes", box.text.toString())
            box.performClick()
            // Reloading milestone 1 shows the tick was written to the database.
            assertTrue(Milestone(app, 1).fulfilled)
            editButton.performClick()
        }
        assertEquals(PlanActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Edit hands the shown wish to PlanActivity through WishSingleton.
        assertEquals(w.id, WishSingleton.getInstance().wish.id)
    }

    @Test fun fulfilledMarksCompleteThenGalleryCameraOrLater() {
        val w = wish("Run")
        val home = start<HomeActivity>().get()
        val fragment = home.wishes()
        fragment.binding.recyclerView.row(0).performClick(); idle()
        (ShadowDialog.getLatestDialog() as HomeWishDialog).binding.fulfilledButton.performClick(); idle()
        (ShadowDialog.getLatestDialog() as FulfilledDialog).binding.fulfilledButton.performClick(); idle()
        // Fresh reads from the database: the wish is complete and its fulfilled date falls on
        // today.
        assertEquals("complete", Wish(app, w.id).status)
        assertEquals(day(Date()), day(Wish(app, w.id).fulfilledDate))
        // Only incomplete wishes are listed, so the grid empties and the empty text shows.
        assertEquals(0, fragment.binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, fragment.binding.emptyTextView.visibility)

        // Clicks a button in the newest dialog, lets posted work run, and returns that dialog.
        fun choose(id: Int) = ShadowDialog.getLatestDialog().apply { findViewById<View>(id).performClick(); idle() }
        fun fulfilledWidth() = Utils.loadImageFromStorage(Wish(app, w.id).fulfilledImageUri).width
        choose(R.id.galleryButton)
        answer(home, cropResult(picture("g.png", w = 44, h = 30)))
        assertEquals(22, fulfilledWidth()) // decoded at half size
        // The picture dialog is opened again so the camera choice can be tried next.
        fragment.showPicToRememberDialog()
        choose(R.id.cameraButton)
        // The camera result carries its bitmap in the "data" extra, and that bitmap is stored at
        // its full 12-pixel width.
        answer(home, Intent().putExtra("data", Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888)))
        assertEquals(12, fulfilledWidth())
        fragment.showPicToRememberDialog()
        assertFalse(choose(R.id.laterButton).isShowing)
    }

    @Test fun listsSplitByStatusOrderedByEndOrFulfilledDate() {
        wish("Late", end = GregorianCalendar(2031, 0, 1).time)
        wish("Early", end = GregorianCalendar(2030, 0, 1).time)
        // The date is set after the insert, so another save is needed for it to reach the
        // database.
        wish("Done later", "complete").apply { fulfilledDate = GregorianCalendar(2024, 5, 1).time; insertOrReplace(app) }
        wish("Done earlier", "complete").apply { fulfilledDate = GregorianCalendar(2024, 0, 1).time; insertOrReplace(app) }
        // Incomplete wishes come back by earliest end date, and complete ones by earliest
        // fulfilled date, whatever the insert order.
        assertEquals(listOf("Early", "Late"), Wish.getIncompleteWishes(app).map { it.title })
        assertEquals(listOf("Done earlier", "Done later"), Wish.getCompleteWishes(app).map { it.title })
    }
}
