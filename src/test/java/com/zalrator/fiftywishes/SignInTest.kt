/*
 * Robolectric tests for LoginActivity. The first clicks Google sign-in, feeds a canned account
 * back through answer, and checks what was stored and what was started. The second feeds an empty
 * result. The third removes the network before start and drives the no-connection dialog's retry
 * button.
 */
package com.zalrator.fiftywishes

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.zalrator.fiftywishes.activity.LoginActivity
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Base64

/** Google sign-in from the login screen, and its offline dialog. */
class SignInTest : AppTest() {
    @Test fun googleAccountIsStoredAndHomeOpens() {
        val login = start<LoginActivity>().get()
        // The click goes to the sign-in button's first child view, and that click is what starts
        // the Google sign-in activity checked below.
        login.binding.signInButton.getChildAt(0).performClick()
        // The token is three base64url parts without padding, joined by dots. signInWithCredential
        // decodes the middle part, so its email, name and picture claims are the values the
        // Preference checks expect.
        val enc = Base64.getUrlEncoder().withoutPadding()
        val token = listOf("""{"alg":"none"}""", """{"email":"ann@mail.test","name":"Ann Lee","picture":"https://img.test/ann.png"}""", "sig")
            .joinToString(".") { enc.encodeToString(it.toByteArray()) }
        val account = GoogleSignInAccount.zaa("1", token, "ann@mail.test", "Ann Lee", null, null, null, 0L, "ann", emptySet<com.google.android.gms.common.api.Scope>())
        // answer hands this intent back as the sign-in result and returns the intent the activity
        // had started.
        val asked = answer(login, Intent().putExtra("googleSignInAccount", account))
        assertEquals(SignInHubActivity::class.java.name, asked.component!!.className)
        assertEquals("ann@mail.test", Preference.getEmail(app))
        assertEquals("Ann Lee", Preference.getUsername(app))
        assertEquals("https://img.test/ann.png", Preference.getImageUri(app))
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test fun failedGoogleAccountShowsErrorAndStaysOnLogin() {
        val login = start<LoginActivity>().get()
        login.binding.signInButton.getChildAt(0).performClick()
        // An intent with no account makes sign-in fail, which shows the error toast.
        answer(login, Intent())
        assertEquals("Oops! Something Went Wrong", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertFalse(login.isFinishing)
    }

    @Test fun offlineShowsNoInternetDialogUntilRetryFindsNetwork() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Kept so the network can be put back later, letting the retry succeed.
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        start<LoginActivity>()
        val first = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("No Internet Connection", first.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // While still offline, the negative (retry) button closes this dialog and a new one
        // appears.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotSame(first, again)
        assertTrue(again.isShowing)
        shadowOf(cm).setActiveNetworkInfo(network)
        // With the network back, retry closes the dialog and opens no new one, so the latest
        // dialog stays the same.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle()
        assertFalse(again.isShowing)
        assertEquals(again, ShadowDialog.getLatestDialog())
    }
}
