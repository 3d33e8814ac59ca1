/*
 * Lists the mantras from Mantra.getMantras in reverse order, letting the user delete non-permanent
 * ones or pick one as the current mantra. Tapping a row's text stores it through
 * Preference.setMantra and then calls the fragment's setMantra. Deleting removes the mantra from
 * storage and from the in-memory list before notifying the RecyclerView.
 */
package com.zalrator.fiftywishes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.fiftywishes.activity.MantraFragment
import com.zalrator.fiftywishes.databinding.RowMantraBinding
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.model.Mantra

class MantraAdapter(private val context: Context, private val mantraFragment: MantraFragment) :
    RecyclerView.Adapter<MantraAdapter.MantraViewHolder>() {
    private var list = Mantra.getMantras(context)

    init {
        list.reverse()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MantraViewHolder {
        val binding = RowMantraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MantraViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MantraViewHolder, position: Int) {
        val mantra = list[position]
        val mantraTextView = holder.binding.mantraTextView
        mantraTextView.text = mantra.text
        // Permanent mantras get no delete button, so this adapter offers no way to remove them.
        holder.binding.deleteImageView.visibility = if (mantra.permanent) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MantraViewHolder(val binding: RowMantraBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder and read adapterPosition at tap time, so a
         * recycled holder acts on the row it currently shows.
         */
        init {
            binding.deleteImageView.setOnClickListener {
                val mantra = list[adapterPosition]
                mantra.delete(context)
                list.remove(list[adapterPosition])
                notifyItemRemoved(adapterPosition)
            }
            binding.mantraTextView.setOnClickListener {
                Preference.setMantra(context, list[adapterPosition].text)
                mantraFragment.setMantra()
            }
        }
    }
}
