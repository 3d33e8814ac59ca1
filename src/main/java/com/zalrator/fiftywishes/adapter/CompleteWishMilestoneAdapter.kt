/*
 * Displays a given list of milestones read-only, one row per milestone showing just its text, and
 * never modifies the list it receives.
 */
package com.zalrator.fiftywishes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.fiftywishes.databinding.RowCompleteWishMilestoneBinding
import com.zalrator.fiftywishes.model.Milestone

class CompleteWishMilestoneAdapter(val list: List<Milestone>) :
    RecyclerView.Adapter<CompleteWishMilestoneAdapter.CompleteWishMilestoneViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompleteWishMilestoneViewHolder {
        val binding = RowCompleteWishMilestoneBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return CompleteWishMilestoneViewHolder(binding)
    }

    /**
     * Rows get no listeners, so binding only copies the milestone text into the view.
     */
    override fun onBindViewHolder(holder: CompleteWishMilestoneViewHolder, position: Int) {
        val milestone: Milestone = list[position]
        holder.binding.mileStoneView.text = milestone.milestoneText
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CompleteWishMilestoneViewHolder(val binding: RowCompleteWishMilestoneBinding) :
        RecyclerView.ViewHolder(binding.root)
}
