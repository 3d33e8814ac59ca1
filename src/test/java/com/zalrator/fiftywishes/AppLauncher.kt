/*
 * Builds each activity with Robolectric, runs its queued main-thread work and prints the texts
 * shown. It then takes the next intent from the started-activity queue and repeats, ending when no
 * activity was started. texts searches the view tree depth first, in child order, and keeps only
 * the non-empty text of shown TextViews.
 */
package com.zalrator.fiftywishes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its host does (README: mvn -B -q test -Dtest=AppLauncher): the manifest's
 * launcher activity first, then each activity it starts, printing each one's visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Idling runs posted main-thread work, so texts set after setup and startActivity
            // calls made by that work are both seen.
            shadowOf(Looper.getMainLooper()).idle()
            println("Activity: ${type.simpleName}")
            texts(activity.window.decorView).forEach { println("  $it") }
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so this check comes before descending into
        // children.
        !view.isShown -> listOf()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> listOf()
    }
}
