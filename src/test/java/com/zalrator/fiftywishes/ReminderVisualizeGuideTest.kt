/*
 * Tests the notification from the daily reminder, the VisualizeActivity slideshow, the swipe hint
 * in GuideActivity, and the week statistics. The alarm helper sends a broadcast straight to
 * AlarmBroadcastReceiver, as a fired alarm would, and returns every notification posted so far.
 * later advances the main looper's clock, so timed stories move on. Week statistics are read
 * through WeekStat, and one test seeds its table directly with SQL.
 */
package com.zalrator.fiftywishes

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import com.zalrator.fiftywishes.activity.GuideActivity
import com.zalrator.fiftywishes.activity.VisualizeActivity
import com.zalrator.fiftywishes.fragment.SwipeLeftFragment
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.model.WeekStat
import com.zalrator.fiftywishes.network.AlarmBroadcastReceiver
import com.zalrator.fiftywishes.singleton.DatabaseSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import java.util.Date

/** The reminder, the visualization, the guide, and the week statistics they feed. */
class ReminderVisualizeGuideTest : AppTest() {
    private fun alarm(): List<Notification> {
        // An explicit intent to the receiver has the same effect as the alarm going off.
        app.sendBroadcast(Intent(app, AlarmBroadcastReceiver::class.java))
        idle()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns null when no hint fragment is in frame_layout.
     */
    private fun hint(guide: GuideActivity) = guide.supportFragmentManager.findFragmentById(R.id.frame_layout) as SwipeLeftFragment?

    @Test fun reminderPostsTheWishCountAndOpensVisualize() {
        wish("A"); wish("B"); wish("Done", "complete")
        val n = alarm().single()
        assertEquals("Visualization Time", n.extras.getString(Notification.EXTRA_TITLE))
        // Only open wishes are counted, which is two of the three here.
        assertEquals("2 wishes are waiting for you", n.text())
        // A notification channel must exist for the notification's channel id.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(n.channelId))
        // Tapping the notification starts VisualizeActivity.
        n.contentIntent.send()
        idle()
        assertEquals(VisualizeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test fun reminderIsSilentWithoutWishesAndSingularForOne() {
        // With no open wishes, no notification is posted. With one open wish, the text uses the
        // singular wording.
        assertTrue(alarm().isEmpty())
        wish("A")
        assertEquals("Your one wish is waiting for you", alarm().single().text())
    }

    @Test fun visualizeTimesOneStoryPerOpenWishThenCountsTheVisit() {
        // First is expected before Second, and the complete wish is left out.
        wish("First", end = Date(1000)); wish("Second", end = Date(2000)); wish("Done", "complete")
        // At two seconds per wish, the first story ends at 2000 ms. At 1900 ms First is still
        // shown, at 2100 ms Second is shown, and the slideshow finishes at 4100 ms.
        Preference.setVisualizationTimePerWish(app, 2)
        val v = start<VisualizeActivity>().get()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(v.binding.kenBurnsView.visibility, v.binding.imageView.visibility))
        assertNotNull(v.binding.kenBurnsView.drawable)
        assertEquals(2, v.binding.storiesProgressView.childCount)
        assertEquals("First", v.binding.textView.text.toString())
        // Going back from the first story leaves First showing.
        v.onPrev()
        later(1900)
        assertEquals("First", v.binding.textView.text.toString())
        later(200)
        assertEquals("Second", v.binding.textView.text.toString())
        assertFalse(v.isFinishing)
        later(2000)
        assertTrue(v.isFinishing)
        // Finishing the slideshow counts one visit for today, which is the last of the week's
        // days.
        assertEquals(1, WeekStat.getWeekStat(app).last().second)
    }

    @Test fun visualizeShowsThePlainPictureWithoutAnimationAndClosesWithoutWishes() {
        // Without open wishes, the activity finishes at once and shows a toast.
        assertTrue(start<VisualizeActivity>().get().isFinishing)
        assertEquals("No Unfulfilled Wishes Found!", ShadowToast.getTextOfLatestToast())
        wish("Only")
        // With animation off, the plain ImageView is shown instead of the Ken Burns view.
        Preference.setVisualizationAnimation(app, false)
        val v = start<VisualizeActivity>().get()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(v.binding.kenBurnsView.visibility, v.binding.imageView.visibility))
        assertNotNull(v.binding.imageView.drawable)
        assertEquals("Only", v.binding.textView.text.toString())
    }

    @Test fun weekStatFillsDaysWithoutVisitsAndDropsOldRecords() {
        // Formats the date n days ago with WeekStat's own format, so it matches the keys in the
        // table.
        fun day(n: Int) = WeekStat.dateFormat.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -n) }.time)
        val db = DatabaseSingleton.getInstance().getDatabase(app)
        // Rows seven and two days old are inserted directly with SQL. The two increments then make
        // today's count 2.
        db.execSQL("INSERT INTO WEEK_STAT VALUES (?, ?)", arrayOf(day(7), 9))
        db.execSQL("INSERT INTO WEEK_STAT VALUES (?, ?)", arrayOf(day(2), 4))
        WeekStat.increment(app); WeekStat.increment(app)
        // The week covers the last seven days, oldest first, with 0 for days that have no row. The
        // row from seven days ago falls outside it.
        assertEquals((6 downTo 0).map { day(it) to mapOf(2 to 4, 0 to 2).getOrDefault(it, 0) },
            WeekStat.getWeekStat(app).map { it.first to it.second })
        // getCompleteWeekStat no longer reports the row from seven days ago either.
        assertFalse(WeekStat.getCompleteWeekStat(app).containsKey(day(7)))
    }

    @Test fun guideShowsTheSwipeHintOnTheFirstVisitOnlyAndOkRemovesIt() {
        val guide = start<GuideActivity>().get()
        val hint = hint(guide)!!
        // The hint moves its picture with a TranslateAnimation and clears the first-visit flag
        // when it shows.
        assertTrue(hint.binding.imageView.animation is TranslateAnimation)
        assertFalse(Preference.isGuideFirstTime(app))
        hint.binding.okButton.performClick()
        idle()
        // OK removes the hint, and a second visit shows no hint at all.
        assertNull(hint(guide))
        assertNull(hint(start<GuideActivity>().get()))
    }

    @Test fun swipeHintAlsoGoesOnTouchOrBack() {
        val touched = start<GuideActivity>().get()
        // A touch-down anywhere on the hint's layout removes it.
        hint(touched)!!.binding.relativeLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        idle()
        assertNull(hint(touched))
        // Sets the first-visit flag again so that the next start shows the hint.
        Preference.setGuideFirstTime(app, true)
        val back = start<GuideActivity>().get()
        assertNotNull(hint(back))
        // Back removes the hint and is consumed by it, so the guide stays open.
        back.onBackPressed()
        idle()
        assertNull(hint(back))
        assertFalse(back.isFinishing)
    }
}
