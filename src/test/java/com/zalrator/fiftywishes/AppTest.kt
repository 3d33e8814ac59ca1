package com.zalrator.fiftywishes

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import com.squareup.picasso.Picasso
import com.zalrator.fiftywishes.helper.DatabaseController
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.home.HomeActivity
import com.zalrator.fiftywishes.model.Wish
import com.zalrator.fiftywishes.singleton.DatabaseSingleton
import com.zalrator.fiftywishes.singleton.WishPoolSingleton
import com.zalrator.fiftywishes.singleton.WishSingleton
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * Each test gets a fresh database handle (the app keeps one in a process-wide singleton), cleared
 * hand-over singletons, the tables, and its own catalogue file and upload folder. Robolectric creates
 * no manifest provider (Picasso's is made here, as a device does at start) and keeps FileProvider's
 * path cache across tests; pictures decode for real (native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    @get:Rule val tmp = TemporaryFolder()
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before fun freshApp() {
        DatabaseSingleton::class.java.getDeclaredField("database").apply { isAccessible = true }
            .set(DatabaseSingleton.getInstance(), null)
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        WishSingleton.wishSingleton = null
        WishPoolSingleton.wishPoolSingleton = null
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        System.setProperty("fiftywishes.firebase.database", File(tmp.root, "catalogue.json").path)
        System.setProperty("fiftywishes.firebase.storage", File(tmp.root, "storage").path)
        DatabaseController(app).createTables()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper and its clock on until [done] holds, for work Picasso's threads hand back. */
    fun idleUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    fun homeTab(home: HomeActivity, item: Int) {
        home.binding.navView.findViewById<View>(item).performClick()
        idle()
    }

    /** The fragment the home screen's navigation host shows. */
    fun homeScreen(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** The row showing position [i] once the list is laid out. */
    fun RecyclerView.row(i: Int): View = rows(this).let { layoutManager!!.findViewByPosition(i)!! }

    fun day(d: Date): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(d)

    /** The rows a list shows once laid out. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun signedIn() {
        Preference.setFirstTime(app, false)
        Preference.setSplashFirstTime(app, false)
    }

    fun picture(name: String = "picture.png", color: Int = Color.RED, w: Int = 30, h: Int = 20): Uri {
        val file = File(tmp.root, name)
        file.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    fun wish(title: String, status: String = "incomplete", end: Date = Date()) = Wish().apply {
        this.title = title
        this.status = status
        endDate = end
        imageUri = Utils.saveToInternalStorage(app, picture())
        if (status == "complete") fulfilledDate = Date()
        insertOrReplace(app)
    }

    /** What the cropper hands back: its result parcel holding the cropped picture's uri. */
    fun cropResult(uri: Uri): Intent = Intent().putExtra(
        com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT,
        com.canhub.cropper.CropImage.ActivityResult(null, uri, null, floatArrayOf(), null, 0, null, 1)
    )

    /** Answers the last activity this one started for a result, as the other program would. */
    fun answer(activity: Activity, result: Intent?, code: Int = Activity.RESULT_OK): Intent {
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, code, result)
        idle()
        return started.intent
    }

    inline fun <reified T : Activity> start(intent: Intent? = null) =
        Robolectric.buildActivity(T::class.java, intent).setup().also { idle() }
}
