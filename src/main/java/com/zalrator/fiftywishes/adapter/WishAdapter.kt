/*
 * Shows each wish in the given list as an image-only row, with the image loaded from the wish's
 * stored image uri. Tapping a row opens a HomeWishDialog for that wish, passing along the activity
 * and the WishFragment. The list is fixed at construction and only read.
 */
package com.zalrator.fiftywishes.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.fiftywishes.databinding.RowWishHomeBinding
import com.zalrator.fiftywishes.dialog.HomeWishDialog
import com.zalrator.fiftywishes.fragment.WishFragment
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.model.Wish

class WishAdapter(
    private val activity: Activity,
    private val wishFragment: WishFragment,
    val list: List<Wish>
) :
    RecyclerView.Adapter<WishAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: RowWishHomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowWishHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bitmap: Bitmap = Utils.loadImageFromStorage(
            list[position].imageUri
        )
        holder.binding.imageView.setImageBitmap(bitmap)
        // The wish is looked up by absoluteAdapterPosition at tap time rather than by the
        // bind-time position, so the dialog gets the wish the row currently stands for.
        holder.itemView.setOnClickListener {
            HomeWishDialog(
                activity,
                wishFragment,
                list[holder.absoluteAdapterPosition]
            ).show()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
