/*
 * Home screen that hosts bottom navigation and a toolbar with a visualize item and a context menu
 * of extra screens. Each onResume rebuilds the context menu fragment, raises a stored counter that
 * periodically triggers a rate dialog, and reloads incomplete wishes, which in turn re-creates the
 * options menu. The visualize item and its one-time spotlight appear only while incomplete wishes
 * exist. A denied storage permission result keeps asking again, and a granted one leads to a
 * one-time profile spotlight.
 */
package com.zalrator.fiftywishes.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.activity.BaseActivity
import com.zalrator.fiftywishes.activity.CompleteWishActivity
import com.zalrator.fiftywishes.activity.GuideActivity
import com.zalrator.fiftywishes.activity.VisualizeActivity
import com.zalrator.fiftywishes.databinding.ActivityHomeBinding
import com.zalrator.fiftywishes.dialog.RateDialog
import com.zalrator.fiftywishes.helper.Constants
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.helper.white
import com.zalrator.fiftywishes.model.Wish
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment
import com.yalantis.contextmenu.lib.MenuObject
import com.yalantis.contextmenu.lib.MenuParams
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener

class HomeActivity : BaseActivity(), OnMenuItemClickListener {

    lateinit var viewModel: HomeViewModel
    /**
     * Incomplete wishes, reloaded in both updateWishes and onCreateOptionsMenu; null or empty
     * hides the visualize item.
     */
    var wishList: List<Wish>? = null
    /**
     * Assigned in onResume and dereferenced with !! in onOptionsItemSelected, so it must be set
     * before any menu click is handled.
     */
    var fragmentManager: FragmentManager? = null
    /**
     * Replaced with a new instance on every resume; onBackPressed dismisses it while it is added.
     */
    private var mMenuDialogFragment: ContextMenuDialogFragment? = null
    lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.white(this)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        // Scoped to this activity, so the same HomeViewModel instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        setContentView(binding.root)
        val navView: BottomNavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_activity_home)
        navView.setupWithNavController(navController)
        // Resets the shared companion counter; the delayed visualization spotlight later sets it
        // to 10.
        count = 0
    }

    override fun onResume() {
        super.onResume()
        fragmentManager = supportFragmentManager
        initMenuFragment()
        // The counter grows per resume, not per app launch, so returning from any child screen
        // also counts toward the rating interval.
        Preference.setCounter(this, Preference.getCounter(this) + 1)
        if (!Preference.isRated(this) && Preference.getCounter(this) % Constants.RATE_FREQUENCY == 0) RateDialog(this).show()
        // Refreshes after returning from other screens, where wishes may have been completed or
        // added.
        updateWishes()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only answers request code 101; other request codes fall through with no action.
        if (requestCode == REQUEST_ALL_PERMISSIONS) {
            // Checks the array the system passed back, which shadows the class field of the same
            // name.
            if (!hasPermissions(this, *permissions)) {

                AlertDialog.Builder(this)
                    .setTitle("Permission Required")
                    .setMessage(getString(R.string.app_name) + " cannot work correctly without MEDIA access.")
                    .setPositiveButton(getString(R.string.ok), null)
                    .setOnDismissListener {
                        // Dismissing the dialog in any way asks again with the same array, so a
                        // denial repeats the request until it is granted.
                        ActivityCompat.requestPermissions(
                            this,
                            permissions,
                            REQUEST_ALL_PERMISSIONS
                        )
                    }.show()

            } else {
                setUpSpotlight()
            }
        }
    }

    /**
     * Before onCreateOptionsMenu runs, visualizeMenuItem is null and the safe call does nothing;
     * invalidateOptionsMenu then re-runs onCreateOptionsMenu, which reloads the list and sets
     * visibility again.
     */
    fun updateWishes() {
        wishList = Wish.getIncompleteWishes(this)
        visualizeMenuItem?.isVisible = wishList != null && wishList!!.isNotEmpty()

        invalidateOptionsMenu()
    }

    //region Context Menu
    private fun initMenuFragment() {
        val menuParams = MenuParams()
        menuParams.actionBarSize = resources.getDimension(R.dimen.tool_bar_height).toInt()
        menuParams.menuObjects = menuObjects
        // Taps outside do not close the menu; the back key path in onBackPressed dismisses it
        // instead.
        menuParams.isClosableOutside = false
        mMenuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams)
        if (mMenuDialogFragment != null) {

            mMenuDialogFragment!!.setItemClickListener(this)
        }
    }

    /**
     * Builds a fresh list on each access; the order sets the positions onMenuItemClick switches
     * on: 0 is the untitled close item, 1 fulfilled wishes, 2 the guide, 3 rating.
     */
    private val menuObjects: MutableList<MenuObject>
        get() {
            val menuObjects: MutableList<MenuObject> = ArrayList()
            val close = MenuObject()
            close.resource = R.drawable.three_dots
            val fulfilledWishes = MenuObject("Fulfilled Wishes")
            fulfilledWishes.resource = R.drawable.list
            val help = MenuObject("How It Works")
            help.resource = R.drawable.book
            val rateUs = MenuObject("Rate Us")
            rateUs.resource = R.drawable.star
            menuObjects.add(close)
            menuObjects.add(fulfilledWishes)
            menuObjects.add(help)
            menuObjects.add(rateUs)
            return menuObjects
        }

    override fun onBackPressed() {
        // Back closes an open context menu first and leaves the activity only when none is
        // showing.
        if (mMenuDialogFragment != null && mMenuDialogFragment!!.isAdded) {
            mMenuDialogFragment!!.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.context_menu -> {
                // The tag lookup keeps a second tap from adding the same dialog fragment twice.
                if (fragmentManager!!.findFragmentByTag(ContextMenuDialogFragment.TAG) == null) {
                    mMenuDialogFragment!!.show(
                        fragmentManager!!,
                        ContextMenuDialogFragment.TAG
                    )
                }
            }
            R.id.visualize_menu -> {
                startActivity(Intent(applicationContext, VisualizeActivity::class.java))
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Set only in onCreateOptionsMenu and read by updateWishes.
     */
    var visualizeMenuItem: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        visualizeMenuItem = menu.findItem(R.id.visualize_menu)
        wishList = Wish.getIncompleteWishes(this)
        visualizeMenuItem?.isVisible = wishList != null && wishList!!.isNotEmpty()
        // The preference flag is cleared inside the delayed block, so the spotlight shows once;
        // the view lookup runs a second after the menu is inflated.
        if (wishList != null && wishList!!.isNotEmpty() && Preference.isVisualizationSpotLight(
                applicationContext
            )
        ) {
            Handler().postDelayed({
                count = 10
                Preference.setVisualizationSpotLight(applicationContext, false)
                val view = findViewById<View>(R.id.visualize_menu)
                showSpotlight(
                    view,
                    "Visualization Section Unlocked",
                    getString(R.string.visualization_spotlight_text)
                )
            }, 1000)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Position 0, the close item, matches no branch and only closes the menu.
     */
    override fun onMenuItemClick(clickedView: View, position: Int) {

        when (position) {
            1 -> {
                startActivity(Intent(this, CompleteWishActivity::class.java))
            }
            2 -> {
                //to help
                startActivity(Intent(this, GuideActivity::class.java))
            }
            3 -> {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.zalrator.fiftywishes")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.setPackage("com.android.vending")
                startActivity(goToMarket)
                // The user is marked as rated as soon as the store is opened, which stops the
                // periodic dialog in onResume.
                Preference.setRated(this, true)
            }
        }
    }

    companion object {
        /**
         * Shared by every HomeActivity instance; it is written here with 0 in onCreate and with 10
         * when the visualization spotlight fires.
         */
        var count = 0

        /**
         * Returns true for a null context or an empty list, returns false at the first permission
         * not granted, and throws on a null entry because of the !!.
         */
        fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
            if (context != null) {
                for (permission in permissions) {
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            permission!!
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return false
                    }
                }
            }
            return true
        }

        //endregion
        //region permissions
        private const val REQUEST_ALL_PERMISSIONS = 101
    }

    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    //endregion
    //region spotlight
    private fun setUpSpotlight() {
        // The flag is cleared only after the 200 ms delayed block has shown the spotlight.
        if (Preference.isNewWishSpotLight(applicationContext)) {
            Handler().postDelayed({
                val view = findViewById<View>(R.id.navProfile)
                showSpotlight(
                    view,
                    "Profile",
                    "Here you can see your wish and visualization statistics."
                )
                Preference.setNewWishSpotLight(applicationContext, false)
            }, 200)

        }
    }

    //endregion
    private fun showSpotlight(view: View, title: String, description: String) {
        // Draws the highlight over the given view in this activity.
        TapTargetView.showFor(this, TapTarget.forView(view, title, description))
    }
}
