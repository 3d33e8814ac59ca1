/*
 * Shows one wish in a bottom sheet with its image, title, deadline, optional detail and milestone
 * checkboxes, each of which saves as soon as it is toggled. The edit button passes the wish to
 * PlanActivity through the wish singletons. The fulfilled button records the wish on the
 * WishFragment and opens FulfilledDialog. Content is filled once in onCreate, so later changes to
 * the wish are not shown here.
 */
package com.zalrator.fiftywishes.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.activity.PlanActivity
import com.zalrator.fiftywishes.databinding.DialogHomeWishBinding
import com.zalrator.fiftywishes.databinding.RowMilestoneHomeBinding
import com.zalrator.fiftywishes.fragment.WishFragment
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.model.Milestone
import com.zalrator.fiftywishes.model.Wish
import com.zalrator.fiftywishes.singleton.WishPoolSingleton
import com.zalrator.fiftywishes.singleton.WishSingleton
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The constructor property context holds the Activity and hides the dialog's own context inside
 * this class.
 */
class HomeWishDialog (
    private val context: Activity,
    val wishFragment: WishFragment,
    private val wish: Wish
) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    lateinit var binding: DialogHomeWishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_home_wish, null, false
        )

        setContentView(binding.root)

        val bitmap = Utils.loadImageFromStorage(wish.imageUri)
        binding.wishImage.setImageBitmap(bitmap)

        binding.editButton.setOnClickListener {
            // The wish is set and the pool wish cleared before PlanActivity starts, so both
            // singletons already hold these values when it launches.
            WishSingleton.getInstance().setWish(wish)
            WishPoolSingleton.getInstance().setPoolWish(null)
            context.startActivity(Intent(context, PlanActivity::class.java))
            dismiss()
        }

        binding.fulfilledButton.setOnClickListener {
            // FulfilledDialog is its own window, so dismissing this sheet afterwards does not
            // close it.
            wishFragment.fulfilledWish = wish
            FulfilledDialog(wishFragment, wish).show()
            dismiss()
        }

        onActiveCardChange()
    }

    private fun onActiveCardChange() {
        // The deadline is written as a two-digit day, the full English month name and a two-digit
        // year, prefixed with "by ".
        val outFormat = SimpleDateFormat("dd MMMM, yy", Locale.US)
        binding.titleTextView.text = wish.title
        binding.dateTextView.text = "by " + outFormat.format(wish.endDate)
        // Only null hides the detail view; an empty string leaves it visible but blank.
        if (wish.extraDetail != null) {
            binding.detailTextView.text = wish.extraDetail
            binding.detailTextView.visibility = View.VISIBLE
        } else {
            binding.detailTextView.visibility = View.GONE
        }

        // Milestones are read for this wish's id; with none, the recycler is hidden and gets no
        // adapter or layout manager.
        val mileStones = Milestone.getMileStones(context, wish.id)

        if (mileStones.size > 0) {
            binding.milestoneRecycler.layoutManager = LinearLayoutManager(context)
            binding.milestoneRecycler.adapter = HomeMilestoneAdapter(context, mileStones)
        } else {
            binding.milestoneRecycler.visibility = View.GONE
        }
    }

    /**
     * Both lifecycle overrides only call through to the base class.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Binds milestones to checkbox rows; each toggle changes the milestone object in the list and
     * saves it at once through updateObject.
     */
    class HomeMilestoneAdapter internal constructor(val context: Activity, val list: List<Milestone>) : RecyclerView.Adapter<HomeMilestoneAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = RowMilestoneHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val milestone = list[position]
            holder.binding.milestoneCB.text = milestone.milestoneText
            holder.binding.milestoneCB.isChecked = milestone.fulfilled
            holder.binding.milestoneCB.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                val clickedMilestone = list[holder.adapterPosition]
                clickedMilestone.fulfilled = isChecked
                clickedMilestone.updateObject(context)

            })

        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(val binding: RowMilestoneHomeBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
