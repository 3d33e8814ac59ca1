/*
 * Shows a list of timeline labels in a RecyclerView, one row per string. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder hands the string at that position to the holder.
 * The holder then styles the row by its adapter position: the row at index 1 is highlighted and
 * all others are muted.
 */
package com.zalrator.fiftywishes.activity

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.databinding.ItemHomeTimelineBinding

class TimelineAdapter(val timelines: List<String>) :
    RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        val binding =
            ItemHomeTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimelineViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return timelines.size
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        holder.bindTo(timelines[position])
    }

    inner class TimelineViewHolder(val binding: ItemHomeTimelineBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(timeline: String) {
            binding.timelineLabel.text = timeline
            // Only the second row (index 1) gets the accent color and bold font. Both branches set
            // color and font because a recycled holder keeps the style of the row it showed
            // before.
            if (absoluteAdapterPosition == 1) {
                //selected
                binding.timelineLabel.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.new_accent
                    )
                )
                val selectedFont =
                    ResourcesCompat.getFont(itemView.context, R.font.poppins_bold)
                binding.timelineLabel.setTypeface(selectedFont, Typeface.NORMAL)
            } else {
                // Every other row gets the translucent accent and the medium-weight font.
                binding.timelineLabel.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.new_accent_trans
                    )
                )
                val unselectedFont =
                    ResourcesCompat.getFont(itemView.context, R.font.poppins_medium)
                binding.timelineLabel.setTypeface(unselectedFont, Typeface.NORMAL)
            }
        }
    }
}
