/*
 * Covers fulfilled wishes: the list in CompleteWishActivity, its popup menu on each row for
 * editing or undoing, and saving or deleting in CompleteWishEditActivity. Each wish is created
 * through the wish helper. It is then given a fulfilled date and a picture saved to internal
 * storage, and insertOrReplace writes it back. The edit screen reads its wish from WishSingleton,
 * so that must be set before the activity starts. Outcomes are checked against the database
 * through Wish(app, id) and Wish.getCompleteWishes.
 */
package com.zalrator.fiftywishes

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.fiftywishes.activity.CompleteWishActivity
import com.zalrator.fiftywishes.activity.CompleteWishEditActivity
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.model.Milestone
import com.zalrator.fiftywishes.model.Wish
import com.zalrator.fiftywishes.singleton.WishSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date
import java.util.GregorianCalendar

/** The fulfilled wishes list and its row menu, and editing a fulfilled wish. */
class FulfilledTest : AppTest() {
    /**
     * Searches the view tree depth-first for the first view of the given type that passes test. It
     * checks the view itself before its children and returns null when nothing matches.
     */
    private fun <T : View> View.find(type: Class<T>, test: (T) -> Boolean = { true }): T? = when {
        type.isInstance(this) && test(type.cast(this)) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type, test) }
        else -> null
    }

    /** Opens a row's menu (an appcompat PopupMenu, shown in its own window) and taps its item [item]. */
    private fun RecyclerView.menu(row: Int, item: Int) {
        row(row).findViewById<View>(R.id.menu).performClick(); idle()
        // The most recently added window root is taken to be the popup just opened. The item is a
        // position in its list: the tests use 0 for edit and 1 for undo. A null view and an id of
        // 0 are enough to select by position.
        WindowManagerGlobal.getInstance().windowViews.last().find(ListView::class.java)!!.performItemClick(null, item, 0)
        idle()
    }

    /**
     * Reads the pixel width of the bitmap in the imageView under v. The width tells which of the
     * test pictures was loaded.
     */
    private fun width(v: View) = (v.findViewById<ImageView>(R.id.imageView).drawable as BitmapDrawable).bitmap.width
    @Test fun listShowsFulfilledDateAndPictureAndMenuEditsOrUndoes() {
        val first = wish("Run", "complete").apply {
            // GregorianCalendar counts months from zero, so month 2 is the March shown in the row
            // text below.
            fulfilledDate = GregorianCalendar(2024, 2, 5).time
            fulfilledImageUri = Utils.saveToInternalStorage(app, picture("f.png", w = 40, h = 24))
            insertOrReplace(app)
        }
        wish("Swim", "complete")
        val activity = start<CompleteWishActivity>().get()
        val list = activity.binding.recyclerView
        assertEquals("fulfilled on 05 March, 24", list.row(0).findViewById<TextView>(R.id.dateTextView).text.toString())
        assertEquals(40, width(list.row(0)))
        // Swim was given no fulfilled picture, so its 30-pixel width shows that its row loads a
        // different image from the 40-pixel f.png.
        assertEquals(30, width(list.row(1)))

        // Item 0 starts the editor and passes it the row's wish through WishSingleton.
        list.menu(0, 0)
        assertEquals(CompleteWishEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(first.id, WishSingleton.getInstance().wish.id)
        // Item 1 sets the wish back to incomplete in the database. The adapter drops that row at
        // once, and the empty layout stays hidden until the last row is gone.
        list.menu(0, 1)
        assertEquals("incomplete", Wish(app, first.id).status)
        assertEquals(listOf("Swim"), Wish.getCompleteWishes(app).map { it.title })
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.binding.emptyLayout.visibility)
        list.menu(0, 1)
        assertEquals(View.VISIBLE, activity.binding.emptyLayout.visibility)
    }

    @Test fun editStoresNewPictureDateAndTitle() {
        val w = wish("Run", "complete").apply {
            fulfilledDate = GregorianCalendar(2024, 2, 5).time
            fulfilledImageUri = Utils.saveToInternalStorage(app, picture("f.png", w = 50, h = 30))
            insertOrReplace(app)
        }
        // A fulfilled milestone for the wish, so that the editor's milestone list has a row to
        // check.
        Milestone(app, 1, "Buy shoes", w.id, true)
        // Reloaded from the database so that the editor sees the stored date and picture.
        WishSingleton.getInstance().wish = Wish(app, w.id)
        val activity = start<CompleteWishEditActivity>().get()
        with(activity.binding) {
            assertEquals(50, width(root))
            assertEquals("Run", wishEditText.text.toString())
            assertEquals("Fulfilled on - 05 March, 24", dateTextView.text.toString())
            assertEquals("Buy shoes", recyclerView.row(0).findViewById<TextView>(R.id.mileStoneView).text.toString())
            dateTextView.performClick(); idle()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                // Month 5 is June, since months count from zero. Confirming with the positive
                // button is what updates the date label.
                updateDate(2024, 5, 1); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
            }
            assertEquals("Fulfilled on - 01 June, 24", dateTextView.text.toString())
            imageView.performClick()
            answer(activity, cropResult(picture("n.png", w = 40, h = 24)))
            wishEditText.setText("Run a marathon")
            fab.performClick()
        }
        // Save finishes the activity, so the test waits for isFinishing before reading the stored
        // wish.
        idleUntil { activity.isFinishing }
        val stored = Wish(app, w.id)
        assertEquals("Run a marathon", stored.title)
        assertEquals("20240601", day(stored.fulfilledDate))
        // A stored width of 40 shows that the new crop replaced the original 50-pixel picture.
        assertEquals(40, Utils.loadImageFromStorage(stored.fulfilledImageUri).width)
    }

    @Test fun saveRefusesEmptyTitleAndDeleteAsksThenDeletes() {
        val w = wish("Run", "complete")
        WishSingleton.getInstance().wish = w
        val activity = start<CompleteWishEditActivity>().get()
        activity.binding.wishEditText.setText("")
        activity.binding.fab.performClick()
        // The snackbar is found by its text anywhere under the decor view, and the test polls
        // until it is attached.
        val snackbar = { activity.window.decorView.find(TextView::class.java) { it.text.toString() == "Wish field can't be empty" } }
        idleUntil { snackbar() != null }
        assertTrue(snackbar() != null)
        assertFalse(activity.isFinishing)
        // After the refused save, the title in the database is unchanged.
        assertEquals("Run", Wish(app, w.id).title)

        // Delete asks for confirmation first. The yes button removes the wish and closes the
        // screen.
        shadowOf(activity).clickMenuItem(R.id.nav_delete); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_btn).performClick()
        assertTrue(Wish.getCompleteWishes(app).isEmpty())
        assertTrue(activity.isFinishing)
    }
}
