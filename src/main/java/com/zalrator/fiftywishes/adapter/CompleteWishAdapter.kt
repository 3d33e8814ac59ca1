/*
 * Lists completed wishes, each row showing the fulfilment date, a picture and the title, plus a
 * popup menu. The list comes from Wish.getCompleteWishes when the adapter is built and is reloaded
 * after an undo. Edit hands the chosen wish to WishSingleton, clears the pool wish and opens
 * CompleteWishEditActivity. Undo marks the wish incomplete, saves it, removes the row and asks a
 * CompleteWishActivity host to refresh.
 */
package com.zalrator.fiftywishes.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.activity.CompleteWishActivity
import com.zalrator.fiftywishes.activity.CompleteWishEditActivity
import com.zalrator.fiftywishes.databinding.RowWishBinding
import com.zalrator.fiftywishes.helper.Utils
import com.zalrator.fiftywishes.model.Wish
import com.zalrator.fiftywishes.singleton.WishPoolSingleton
import com.zalrator.fiftywishes.singleton.WishSingleton
import java.text.SimpleDateFormat
import java.util.Locale

class CompleteWishAdapter(private val context: Activity) :
    RecyclerView.Adapter<CompleteWishAdapter.CompleteWishViewHolder>() {
    /**
     * Day, full month name and two-digit year, with month names in US English whatever the device
     * locale.
     */
    private val format = SimpleDateFormat("dd MMMM, yy", Locale.US)
    private var list = Wish.getCompleteWishes(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompleteWishViewHolder {
        val binding =
            RowWishBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompleteWishViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompleteWishViewHolder, position: Int) {
        val wish: Wish = list[position]
        holder.binding.dateTextView.text = "fulfilled on ${format.format(wish.fulfilledDate)}"
        var bitmap: Bitmap? = null
        // The photo stored on fulfilment is preferred; when there is none, the wish's original
        // image is shown instead.
        if (wish.fulfilledImageUri != null) {
            bitmap = Utils.loadImageFromStorage(wish.fulfilledImageUri)
        } else {
            bitmap = Utils.loadImageFromStorage(wish.imageUri)
        }
        holder.binding.imageView.setImageBitmap(bitmap)
        holder.binding.titleTextView.text = wish.title
        // The position is read when the menu button is tapped, not fixed at bind time, so rows
        // inserted or removed above since binding are accounted for.
        holder.binding.menu.setOnClickListener { popWishMenu(holder.binding.menu, holder.adapterPosition) }
    }

    private fun popWishMenu(v: View, position: Int) {
        val menu = PopupMenu(context, v)
        menu.menuInflater.inflate(R.menu.menu_fulfilled, menu.menu)
        menu.show()

        menu.setOnMenuItemClickListener {
            if (it.itemId == R.id.nav_edit) {
                // The intent carries no extras, so the selected wish reaches the edit screen only
                // through WishSingleton, which is set before the activity starts.
                WishSingleton.getInstance().wish = list[position]
                WishPoolSingleton.getInstance().setPoolWish(null)
                val intent = Intent(context, CompleteWishEditActivity::class.java)
                context.startActivity(intent)
            } else if (it.itemId == R.id.nav_undo_fulfilled) {
                val wish: Wish = list[position]
                wish.status = "incomplete"
                wish.fulfilledDate = null
                wish.fulfilledImageUri = null
                wish.insertOrReplace(context)
                // The list is reloaded from storage after saving, so the count the adapter reports
                // already reflects the change when notifyItemRemoved is called.
                list = Wish.getCompleteWishes(context)
                this.notifyItemRemoved(position)
                if (context is CompleteWishActivity) {
                    context.refreshView()
                }
            }
            true
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CompleteWishViewHolder(val binding: RowWishBinding) :
        RecyclerView.ViewHolder(binding.root)
}
