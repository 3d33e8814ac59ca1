/*
 * Shows categories in a RecyclerView. Each row is inflated from the row binding and shows the
 * category's name and image. A tap on a row passes that row's category to the callback given to
 * the constructor.
 */
package com.zalrator.fiftywishes.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrator.fiftywishes.database.Category
import com.zalrator.fiftywishes.databinding.RowCategoryBinding
import com.squareup.picasso.Picasso

class WishCategoryAdapter(val categories: List<Category>, val onCategoryClicked: (Category) -> Unit) : RecyclerView.Adapter<WishCategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CategoryViewHolder(RowCategoryBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bindTo(categories[position])
        holder.itemView.setOnClickListener {
            // The listener captures the position at bind time and reads the list when tapped. The
            // list is a read-only List the adapter never changes, so the index stays valid.
            onCategoryClicked(categories[position])
        }
    }

    override fun getItemCount(): Int = categories.size

    inner class CategoryViewHolder(val binding: RowCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(category: Category) {
            binding.categoryLabel.text = category.name
            // Picasso loads the female image URI asynchronously into the row's image view.
            Picasso.get().load(category.imageUriFemale).into(binding.categoryImage)
        }
    }
}
