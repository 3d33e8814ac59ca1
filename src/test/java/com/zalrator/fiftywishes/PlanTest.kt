/*
 * Drives PlanActivity in three modes. A plan can start blank, be prefilled from the catalogue wish
 * in WishPoolSingleton, or edit the stored wish in WishSingleton. The singleton must be set before
 * the activity starts. Each test fills the title, picture, date, details and milestone rows
 * through the binding, then taps save. The result is read back through Wish.getIncompleteWishes
 * and Milestone.getMileStones.
 */
package com.zalrator.fiftywishes

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.fiftywishes.activity.PlanActivity
import com.zalrator.fiftywishes.database.PoolWish
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.model.Milestone
import com.zalrator.fiftywishes.model.Wish
import com.zalrator.fiftywishes.singleton.WishPoolSingleton
import com.zalrator.fiftywishes.singleton.WishSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat

/** Planning a wish blank, from a catalogue wish or over an existing one, and what Save refuses. */
class PlanTest : AppTest() {
    private fun RecyclerView.milestone(i: Int): EditText {
        // Measures and lays out the list by hand, 1000 wide and at most 4000 tall, so the layout
        // manager creates row i. Without this layout pass, findViewByPosition would find no view.
        measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(4000, AT_MOST)); layout(0, 0, 1000, measuredHeight)
        return layoutManager!!.findViewByPosition(i)!!.findViewById(R.id.mileStoneET)
    }

    /**
     * Pairs each milestone's text with its fulfilled flag, in the order the store returns them.
     */
    private fun milestones(id: Int) = Milestone.getMileStones(app, id).map { it.milestoneText to it.fulfilled }

    @Test fun blankPlanSavesPictureTitleDateDetailsAndMilestone() {
        val plan = start<PlanActivity>().get()
        with(plan.binding) {
            imageView.performClick()
            answer(plan, cropResult(picture(w = 36, h = 24)))
            titleEditText.setText("Run a marathon")
            dateTextView.performClick(); idle()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                // Month 0 is January, since months count from zero. The stored end date is checked
                // in yyyyMMdd form.
                updateDate(2030, 0, 15); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
            }
            detailEditText.setText("Train daily")
            // A blank plan starts with one milestone row, and save is refused until it is filled.
            recyclerView.milestone(0).setText("Buy shoes")
            saveButton.performClick()
        }
        val wish = Wish.getIncompleteWishes(app).single()
        assertEquals("Run a marathon", wish.title)
        assertEquals("20300115", SimpleDateFormat("yyyyMMdd").format(wish.endDate))
        assertEquals("Train daily", wish.extraDetail)
        // The saved picture is the 36-pixel crop, reloaded from internal storage.
        assertEquals(36, Utils.loadImageFromStorage(wish.imageUri).width)
        assertEquals(listOf("Buy shoes" to false), milestones(wish.id))
        assertTrue(plan.isFinishing)
    }

    @Test fun catalogueWishPrefillsTitleDetailsAndPicture() {
        WishPoolSingleton.getInstance().poolWish =
            PoolWish(title = "See Rome", extraDetail = "The Colosseum", imageUriFemale = picture(w = 36, h = 24).toString())
        val plan = start<PlanActivity>().get()
        // Picasso batches its deliveries 200 ms apart: let the clock run
        idleUntil { plan.binding.imageView.drawable is BitmapDrawable }
        with(plan.binding) {
            assertEquals("See Rome", titleEditText.text.toString())
            assertEquals("The Colosseum", detailEditText.text.toString())
            // Only the milestone needs typing, because the title, detail and picture come from the
            // pool wish.
            recyclerView.milestone(0).setText("Book flights")
            saveButton.performClick()
        }
        val wish = Wish.getIncompleteWishes(app).single()
        assertEquals("See Rome", wish.title)
        // The catalogue picture ends up where loadImageFromStorage can read it, still 36 pixels
        // wide.
        assertEquals(36, Utils.loadImageFromStorage(wish.imageUri).width)
    }

    @Test fun editSavesInPlaceKeepingTicksOfUnchangedMilestones() {
        val w = wish("Run")
        // Ids derived from the wish id keep the two milestones distinct. Both start ticked.
        Milestone(app, 1000 * w.id, "Buy shoes", w.id, true)
        Milestone(app, 1000 * w.id + 1, "Train", w.id, true)
        WishSingleton.getInstance().wish = Wish(app, w.id)
        val plan = start<PlanActivity>().get()
        with(plan.binding) {
            assertEquals("Run", titleEditText.text.toString())
            titleEditText.setText("Run a marathon")
            // Only the second milestone's text changes, and only its tick is cleared on save: an
            // edited milestone starts unfulfilled again.
            recyclerView.milestone(1).setText("Train hard")
            saveButton.performClick()
        }
        val stored = Wish.getIncompleteWishes(app).single()
        // The id is unchanged, so the edit replaced the wish rather than adding a second one.
        assertEquals(w.id, stored.id)
        assertEquals("Run a marathon", stored.title)
        assertEquals(listOf("Buy shoes" to true, "Train hard" to false), milestones(w.id))
    }

    @Test fun saveRefusesEmptyTitleNoPictureAndBlankMilestone() {
        val plan = start<PlanActivity>().get()
        // Taps save and reads the latest toast, so each call reports the first rule that is still
        // broken.
        fun refused(text: String) {
            plan.binding.saveButton.performClick()
            assertEquals(text, ShadowToast.getTextOfLatestToast())
        }
        // The checks come in a fixed order: title, then picture, then milestones.
        refused("Enter your wish")
        plan.binding.titleEditText.setText("Run")
        refused("Add a picture")
        plan.binding.imageView.performClick()
        answer(plan, cropResult(picture()))
        refused("Fill all milestones")
        // Nothing is saved, and the screen stays open.
        assertTrue(Wish.getIncompleteWishes(app).isEmpty())
        assertFalse(plan.isFinishing)
    }
}
