/*
 * Robolectric tests for SplashActivity. A first start with the WISH table dropped must rebuild the
 * table, save the version, seed the mantras and route to login. A returning user sees the mantra
 * dialog and the mantra text until Done opens home, and a later start shows no dialog.
 */
package com.zalrator.fiftywishes

import com.zalrator.fiftywishes.activity.LoginActivity
import com.zalrator.fiftywishes.dialog.MantraDialog
import com.zalrator.fiftywishes.helper.Constants
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.home.HomeActivity
import com.zalrator.fiftywishes.home.SplashActivity
import com.zalrator.fiftywishes.model.Mantra
import com.zalrator.fiftywishes.singleton.DatabaseSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start screen's routing, table creation and mantra seeding. */
class StartTest : AppTest() {
    @Test fun firstStartCreatesTablesSeedsMantrasAndGoesToLogin() {
        // Dropping the table forces the start to rebuild it; the query below throws if it was not
        // rebuilt.
        DatabaseSingleton.getInstance().getDatabase(app).execSQL("DROP TABLE WISH")
        val splash = start<SplashActivity>().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals(Constants.VERSION, Preference.getVersion(app))
        DatabaseSingleton.getInstance().getDatabase(app).rawQuery("Select * from WISH", null).close()
        assertEquals(Constants.MANTRAS.size, Mantra.getMantras(app).size)
    }

    @Test fun returningUserSeesMantraDialogOnceThenMantraUntilDoneOpensHome() {
        Preference.setFirstTime(app, false)
        Preference.setMantra(app, "Stay calm")
        val first = start<SplashActivity>().get()
        assertTrue(ShadowDialog.getLatestDialog() is MantraDialog)
        assertEquals("Stay calm", first.binding.mantraTextView.text.toString())
        assertFalse(first.isFinishing)
        first.binding.doneButton.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)
        // Clears the recorded dialogs so the check below sees only what the second start shows.
        ShadowDialog.reset()
        start<SplashActivity>()
        assertEquals(null, ShadowDialog.getLatestDialog())
        // After two starts there is still one mantra row per constant, so none were added twice.
        assertEquals(Constants.MANTRAS.size, Mantra.getMantras(app).size)
    }
}
