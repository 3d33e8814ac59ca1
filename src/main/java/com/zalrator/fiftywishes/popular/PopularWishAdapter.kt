/*
 * Shows a list of PoolWish rows in a RecyclerView, each with a title, an image, an optional detail
 * line and an action button that passes that row's wish to the onClick callback supplied by the
 * owner. onCreateViewHolder inflates a row binding, onBindViewHolder hands the wish at that
 * position to the holder, and the holder's setImage keeps the button hidden until Picasso reports
 * the image loaded.
 */
package com.zalrator.fiftywishes.popular

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrator.fiftywishes.database.PoolWish
import com.zalrator.fiftywishes.databinding.RowPoolWishBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PopularWishAdapter(
    val wishes: List<PoolWish>,
    val onClick: (PoolWish) -> Unit
) :
    RecyclerView.Adapter<PopularWishAdapter.WishViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishViewHolder {
        return WishViewHolder(
            RowPoolWishBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: WishViewHolder, position: Int) {
        holder.bindTo(wishes[position])
    }

    override fun getItemCount() = wishes.size

    inner class WishViewHolder(val binding: RowPoolWishBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(model: PoolWish) {
            binding.titleTextView.text = model.title
            // The female image URI is the one loaded for every row.
            setImage(model.imageUriFemale)
            binding.fab.setOnClickListener {
                onClick(model)
            }

            // Null and empty details both hide the view, and the else branch must set VISIBLE
            // again because a recycled holder may still carry GONE from an earlier row.
            if (model.extraDetail.isNullOrEmpty()) {
                binding.detailTextView.visibility = View.GONE
            } else {
                binding.detailTextView.text = model.extraDetail
                binding.detailTextView.visibility = View.VISIBLE
            }
        }

        // The action button is only shown once the image has loaded
        private fun setImage(image: String?) {
            // Reset before each load, since a recycled holder may still show the button from its
            // previous row.
            binding.fab.visibility = View.GONE
            Picasso.get()
                .load(image)
                .into(binding.imageView,
                    object : Callback {
                        override fun onSuccess() {
                            binding.fab.visibility = View.VISIBLE
                        }

                        override fun onError(e: Exception) {
                        }
                    })
        }
    }

}
