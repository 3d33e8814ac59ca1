/*
 * Exercises three bottom-navigation tabs of HomeActivity as a returning user. They are the mantra
 * list with its add dialog, the profile with its picture, weekly chart and wish counts, and the
 * settings for the daily reminder and for visualization. Each test seeds state through Mantra,
 * Preference, wish or WeekStat before the tab opens. It then checks the same stores, the scheduled
 * alarms or the toasts shown.
 */
package com.zalrator.fiftywishes

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalrator.fiftywishes.activity.MantraFragment
import com.zalrator.fiftywishes.activity.ProfileFragment
import com.zalrator.fiftywishes.activity.SettingFragment
import com.zalrator.fiftywishes.cropper.CropImageActivity
import com.zalrator.fiftywishes.cropper.CropImageOptions
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.home.HomeActivity
import com.zalrator.fiftywishes.model.Mantra
import com.zalrator.fiftywishes.model.WeekStat
import com.zalrator.fiftywishes.network.AlarmBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The Mantra, Profile and Settings tabs of HomeActivity (real pictures: native graphics). */
class HomeTabsTest : AppTest() {
    /** Opens HomeActivity as a returning user and taps the bottom-navigation item [item]. */
    private inline fun <reified F : Fragment> tab(item: Int): F {
        signedIn()
        // The reified F is used to cast the displayed fragment, so asking for the wrong type fails
        // at the cast.
        return start<HomeActivity>().get().let { homeTab(it, item); homeScreen(it) as F }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A finger's tap, which (unlike performClick) does nothing on a row that isn't clickable. */
    private fun tap(v: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // Sends a down event and then an up event at (1,1), idling after each. Together they make
        // a click only if the view is clickable.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)); idle()
    }

    /**
     * Gives the colour of the top-left pixel, or null while the image is not yet a bitmap, so
     * idleUntil can poll it.
     */
    private fun color(image: ImageView) = (image.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)

    @Test fun mantrasShowCurrentNewestFirstPickDeleteAndAdd() {
        // Judging by the delete icons checked below, the mantra created with true gets no delete
        // icon and the one created with false does.
        Mantra(app, "Stay calm", true)
        Mantra(app, "Mine", false)
        Preference.setMantra(app, "Stay calm")
        val f = tab<MantraFragment>(R.id.navigation_mantra)
        assertEquals("Stay calm", f.binding.mantraTextView.text.toString())
        val rows = rows(f.binding.recyclerView)
        // Rows are listed newest first, so Mine, created second, comes before Stay calm.
        assertEquals(listOf("Mine", "Stay calm"), rows.map { it.text(R.id.mantraTextView) })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.deleteImageView).visibility })
        // Tapping a row's text makes it the current mantra shown at the top.
        rows[0].findViewById<View>(R.id.mantraTextView).performClick()
        assertEquals("Mine", f.binding.mantraTextView.text.toString())
        // Deleting Mine leaves only Stay calm in the store.
        rows[0].findViewById<View>(R.id.deleteImageView).performClick()
        assertEquals(listOf("Stay calm"), Mantra.getMantras(app).map { it.text })

        f.binding.fab.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val edit = dialog.findViewById<EditText>(R.id.mantra_edit_text)
        // Text made only of spaces is refused: the field shows an error and nothing is stored.
        edit.setText("   ")
        dialog.findViewById<View>(R.id.button).performClick()
        assertEquals("Enter your Mantra", edit.error.toString())
        assertEquals(1, Mantra.getMantras(app).size)
        // Surrounding spaces are trimmed. The saved mantra becomes current, closes the dialog and
        // heads the list.
        edit.setText(" Be kind ")
        dialog.findViewById<View>(R.id.button).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("Be kind", Preference.getMantra(app))
        assertEquals("Be kind", f.binding.mantraTextView.text.toString())
        assertEquals("Be kind", rows(f.binding.recyclerView)[0].text(R.id.mantraTextView))
    }

    @Test fun profileShowsGooglePhotoChartCountsAndStoresCroppedPicture() {
        // A green picture is stored as the Google photo before any picture of the user's own
        // exists.
        Preference.setImageUri(app, picture("google.png", Color.GREEN).toString())
        wish("A"); wish("B"); wish("C", "complete")
        // One visit today. The chart's seven bars run from oldest to newest, so only the last bar
        // is 1.
        WeekStat.increment(app)
        val f = tab<ProfileFragment>(R.id.navProfile)
        idleUntil { color(f.binding.profileImage) == Color.GREEN }
        assertEquals(Color.GREEN, color(f.binding.profileImage))
        val bars = f.binding.mChart.data!!.dataSets.single().values
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 1f), bars.map { it.y })
        // Three wishes in total, of which one is complete and two are pending.
        assertEquals(listOf("3", "1", "2"), listOf(f.binding.totalWishView, f.binding.completedWishView, f.binding.pendingWishView).map { it.text.toString() })

        f.binding.profileImage.performClick()
        // answer returns the intent that the tap started and feeds back a blue crop as its result.
        val asked = answer(f.requireActivity(), cropResult(picture("crop.png", Color.BLUE)))
        assertEquals(CropImageActivity::class.java.name, asked.component!!.className)
        val options = asked.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE")!!.getParcelable<CropImageOptions>("CROP_IMAGE_EXTRA_OPTIONS")!!
        // Profile crops are square, with an aspect ratio of 1 to 1.
        assertEquals(listOf(1, 1), listOf(options.aspectRatioX, options.aspectRatioY))
        // The crop is saved as a file, and its path is kept in preferences.
        assertTrue(File(Preference.getProfileUri(app)).isFile)
        assertEquals(Color.BLUE, color(f.binding.profileImage))
        // The stored picture wins over the Google photo next time.
        assertEquals(Color.BLUE, color(tab<ProfileFragment>(R.id.navProfile).binding.profileImage))
    }

    @Test fun profileWithoutAnyPhotoShowsThePlaceholder() {
        val f = tab<ProfileFragment>(R.id.navProfile)
        idle()
        // With neither a Google photo nor a stored picture, the placeholder resource is shown.
        assertEquals(R.drawable.ic_default_profile_pic, shadowOf(f.binding.profileImage.drawable).createdFromResId)
    }

    @Test fun settingsScheduleAndCancelTheDailyReminderAndStoreChoices() {
        val f = tab<SettingFragment>(R.id.navigation_setting)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val hm = SimpleDateFormat("HH:mm", Locale.US)
        tap(f.binding.reminderTimeLayout)
        // While the reminder is off, the time row does not react, so no dialog opens.
        assertNull(ShadowDialog.getLatestDialog())
        f.binding.reminderSwitch.performClick()
        // Turning the switch on schedules exactly one alarm. It is a daily repeating RTC wakeup
        // that targets AlarmBroadcastReceiver, first at 08:30.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmBroadcastReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertEquals(listOf(AlarmManager.RTC_WAKEUP.toLong(), AlarmManager.INTERVAL_DAY, ShadowAlarmManager.WINDOW_HEURISTIC),
            listOf(alarm.type.toLong(), alarm.intervalMs, alarm.windowLengthMs))
        assertEquals("08:30", hm.format(Date(alarm.triggerAtMs)))
        // The trigger lies between now and one day ahead. So when 08:30 has already passed today,
        // the alarm moves to tomorrow.
        assertTrue(alarm.triggerAtMs - System.currentTimeMillis() in 0..AlarmManager.INTERVAL_DAY)

        tap(f.binding.reminderTimeLayout)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // 18:05 is shown as 06:05 PM. It replaces the scheduled alarm, so there is still exactly
        // one.
        picker.updateTime(18, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("06:05 PM", f.binding.timeTv.text.toString())
        assertEquals("18:05", hm.format(Date(alarms.scheduledAlarms.single().triggerAtMs)))

        f.binding.reminderSwitch.performClick()
        // Switching the reminder off cancels the alarm.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        f.binding.visualizationTimeEt.setText("5")
        // The seconds per wish and the animation checkbox are stored as soon as they change,
        // without any save step.
        assertEquals(5, Preference.getVisualizationTimePerWish(app))
        f.binding.visualizationAnimationCb.performClick()
        assertFalse(Preference.getVisualizationAnimation(app))
    }

    @Test fun secondsPerWishRefusesZeroAndNonNumbers() {
        val f = tab<SettingFragment>(R.id.navigation_setting)
        f.binding.visualizationTimeEt.setText("0")
        // Zero is refused with a toast, and the field is reset to 1.
        assertTrue(ShadowToast.showedToast("Time should be greater than 0"))
        assertEquals("1", f.binding.visualizationTimeEt.text.toString())
        f.binding.visualizationTimeEt.setText("x")
        // Non-numeric text shows a different toast and leaves the stored value at 1.
        assertEquals("Enter Valid Time", ShadowToast.getTextOfLatestToast())
        assertEquals(1, Preference.getVisualizationTimePerWish(app))
    }
}
