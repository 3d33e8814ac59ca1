/*
 * Edits the milestones of one wish as a list of text fields, keeping the working copy in memory
 * until setMilestones writes it back. The list starts from the wish's stored milestones and gets
 * one blank milestone when empty, so there is a field to type in. Typed text goes straight into
 * the row's Milestone. isStateValid reports whether every row has text, and setMilestones replaces
 * the stored milestones for a wish id with the edited ones.
 */
package com.zalrator.fiftywishes.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.fiftywishes.databinding.RowMilestoneBinding
import com.zalrator.fiftywishes.model.Milestone
import com.zalrator.fiftywishes.model.Wish
import java.util.ArrayList

class MilestoneAdapter(private val context: Activity, wish: Wish) :
    RecyclerView.Adapter<MilestoneAdapter.ViewHolder>() {
    private var list: MutableList<Milestone> = Milestone.getMileStones(context, wish.id)

    init {
        if (list.size == 0) {
            list.add(Milestone())
        }
    }

    fun addMileStone() {
        list.add(Milestone())
        notifyDataSetChanged()
    }

    /**
     * True only when no milestone text is null or empty; an empty list, reachable by deleting
     * every row, counts as valid.
     */
    val isStateValid: Boolean
        get() {
            for (milestone in list) {
                if (milestone.milestoneText == null || milestone.milestoneText.length == 0) {
                    return false
                }
            }
            return true
        }

    /**
     * Every stored milestone for the wish is deleted, then one is created per edited row with id
     * 1000 × wishId + index, so wish 3 with three rows gets ids 3000, 3001 and 3002. A row counts
     * as fulfilled when its text equals a fulfilled stored one, so changing that text loses the
     * state and duplicate texts all share it.
     */
    fun setMilestones(wishId: Long) {
        // Texts of milestones already fulfilled, so that the rewritten ones keep their state
        val list = ArrayList<String>()
        for (milestone in Milestone.getMileStones(
            context, wishId.toInt()
        )) {
            if (milestone.fulfilled) {
                list.add(milestone.milestoneText)
            }
            milestone.delete(context)
        }
        var i = 0
        while (i < this.list.size) {
            Milestone(
                context, 1000 * wishId.toInt() + i,
                this.list[i].milestoneText, wishId.toInt(), list.contains(
                    this.list[i].milestoneText
                )
            )
            i++
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowMilestoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val milestone = list[position]
        holder.binding.mileStoneET.setText(milestone.milestoneText)
        if (milestone.milestoneText == null || milestone.milestoneText.length == 0) {
            holder.binding.mileStoneET.error = "Add Milestone"
        }
        holder.binding.mileStoneET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                list[holder.adapterPosition].milestoneText = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        holder.binding.deleteButton.setOnClickListener {
            list.remove(list[holder.adapterPosition])
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: RowMilestoneBinding) :
        RecyclerView.ViewHolder(binding.root)
}
