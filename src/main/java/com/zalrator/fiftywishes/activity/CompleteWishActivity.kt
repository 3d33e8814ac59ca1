/*
 * Lists the wishes that Wish.getCompleteWishes returns for this context, or shows an empty-state
 * layout when there are none. The list is rebuilt from storage on every resume, so returning from
 * the edit screen shows current data, and the up arrow closes the screen.
 */
package com.zalrator.fiftywishes.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.adapter.CompleteWishAdapter
import com.zalrator.fiftywishes.databinding.ActivityCompleteWishBinding
import com.zalrator.fiftywishes.helper.setUp
import com.zalrator.fiftywishes.model.Wish

class CompleteWishActivity : AppCompatActivity() {

    lateinit var binding: ActivityCompleteWishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_complete_wish)

        supportActionBar?.setUp("Fulfilled Wishes")
    }

    override fun onResume() {
        super.onResume()
        refreshView()
    }


    /**
     * Builds a new CompleteWishAdapter on each call instead of updating an old one. When the count
     * is zero, only the empty layout is made visible and the recycler view is left unchanged.
     */
    fun refreshView() {
        if (Wish.getCompleteWishes(this).size > 0) {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = CompleteWishAdapter(this)
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the action bar's up button, so finishing here returns to the
        // previous screen before the default handling runs.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
