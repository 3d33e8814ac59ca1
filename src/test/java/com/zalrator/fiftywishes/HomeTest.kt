/*
 * Checks HomeActivity's frame. Each bottom-navigation item must swap in its own fragment. The
 * toolbar's context menu must start the fulfilled list, the guide or a store page. The visualize
 * action must appear only when there is an open wish, after a one-time spotlight. The rate dialog
 * must show at the right visits. contextMenuRow opens the menu through its toolbar item and clicks
 * a row chosen by its title.
 */
package com.zalrator.fiftywishes

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.getkeepsafe.taptargetview.TapTargetView
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment
import com.zalrator.fiftywishes.activity.CompleteWishActivity
import com.zalrator.fiftywishes.activity.GuideActivity
import com.zalrator.fiftywishes.activity.MantraFragment
import com.zalrator.fiftywishes.activity.ProfileFragment
import com.zalrator.fiftywishes.activity.SettingFragment
import com.zalrator.fiftywishes.activity.VisualizeActivity
import com.zalrator.fiftywishes.category.WishCategoryFragment
import com.zalrator.fiftywishes.dialog.RateDialog
import com.zalrator.fiftywishes.fragment.WishFragment
import com.zalrator.fiftywishes.helper.Constants
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home screen's bottom navigation, toolbar menu, spotlight and rate prompt. */
class HomeTest : AppTest() {
    @Test fun bottomNavigationShowsEachSection() {
        val home = start<HomeActivity>().get()
        // WishFragment is shown first, before any tab is tapped.
        assertEquals(WishFragment::class.java, homeScreen(home).javaClass)
        // The list ends on navigation_wish, which checks that returning to the first tab works
        // too.
        listOf(R.id.navigation_category to WishCategoryFragment::class.java, R.id.navigation_mantra to MantraFragment::class.java,
            R.id.navProfile to ProfileFragment::class.java, R.id.navigation_setting to SettingFragment::class.java,
            R.id.navigation_wish to WishFragment::class.java).forEach { (item, screen) ->
            homeTab(home, item)
            assertEquals(screen, homeScreen(home).javaClass)
        }
    }

    private fun contextMenuRow(home: HomeActivity, title: String) {
        shadowOf(home).clickMenuItem(R.id.context_menu); idle()
        // The root view of the menu fragment holds one row per entry. Each row's second child is
        // its title text, so a row is found by title and clicked as a whole.
        val menu = (home.supportFragmentManager.findFragmentByTag(ContextMenuDialogFragment.TAG) as DialogFragment).requireView() as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) as ViewGroup }.single { (it.getChildAt(1) as TextView).text == title }.performClick()
        idle()
    }

    @Test fun contextMenuOpensFulfilledWishesGuideAndStore() {
        val home = start<HomeActivity>().get()
        val opened = listOf("Fulfilled Wishes", "How It Works", "Rate Us").map { title ->
            contextMenuRow(home, title)
            // Each choice starts one activity, and these are read off in the same order as the
            // titles.
            shadowOf(home).nextStartedActivity
        }
        assertEquals(CompleteWishActivity::class.java.name, opened[0].component!!.className)
        assertEquals(GuideActivity::class.java.name, opened[1].component!!.className)
        // Rate Us sends a view intent to the store page for the app's own package.
        assertEquals(Intent.ACTION_VIEW, opened[2].action)
        assertEquals("https://play.google.com/store/apps/details?id=com.zalrator.fiftywishes", opened[2].dataString)
    }

    @Test fun visualizeShownWithOpenWishesAfterOneTimeSpotlight() {
        // With no wishes, the visualize action is absent.
        assertNull(start<HomeActivity>().get().findViewById(R.id.visualize_menu))
        wish("Learn to dive")
        val home = start<HomeActivity>().get()
        // Runs the main looper for one second so that the delayed spotlight can appear. Showing it
        // clears the preference, so it appears only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(Preference.isVisualizationSpotLight(app))
        val decor = home.window.decorView as ViewGroup
        // The spotlight is a TapTargetView added directly to the decor view.
        assertTrue((0 until decor.childCount).any { decor.getChildAt(it) is TapTargetView })
        home.findViewById<View>(R.id.visualize_menu).performClick(); idle()
        assertEquals(VisualizeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test fun ratePromptEveryTenthVisitUntilRated() {
        // The counter starts two below RATE_FREQUENCY. The first start must not prompt, but the
        // resume after a pause must.
        Preference.setCounter(app, Constants.RATE_FREQUENCY - 2)
        val home = start<HomeActivity>()
        assertNull(ShadowDialog.getLatestDialog())
        home.pause().resume(); idle()
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog)
        contextMenuRow(home.get(), "Rate Us")
        // Choosing Rate Us records that the user has rated the app.
        assertTrue(Preference.isRated(app))
        // Clears the earlier dialogs, so getLatestDialog stays null unless a new dialog opens.
        ShadowDialog.reset()
        // The counter is one below the next multiple, yet once rated the prompt no longer appears.
        Preference.setCounter(app, 2 * Constants.RATE_FREQUENCY - 1)
        home.pause().resume(); idle()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
