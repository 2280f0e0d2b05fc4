/*
 * Shows genre categories as clickable cards, each with a rounded image chosen from the category's
 * nameEn and its title. A click hands the bound Category to the caller's onClick lambda.
 * ListAdapter compares each submitted list with CategoryDiffCallback, so only cards that changed
 * are bound again.
 */
package com.example.tvapplication

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.tvapplication.data.Category
import com.example.tvapplication.databinding.ItemCategoryBinding
import com.example.tvapplication.utils.getImageRes
import com.example.tvapplication.utils.toPx

class CategoryAdapter(
    private val onClick: (Category) -> Unit
) : ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(CategoryDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCategoryBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CategoryViewHolder(private val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Category) {
            val context = binding.root.context

            // Resolves the image resource from nameEn and clips it with a corner radius of 8
            // passed through toPx.
            Glide.with(context)
                .load(getImageRes(context, item.nameEn))
                .transform(RoundedCorners(context.toPx(8f)))
                .into(binding.image)
            binding.txtTitle.text = item.title

            // Sets the listener again on every bind, so a recycled holder reports its current item
            // and not the one it showed before.
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    object CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
        /**
         * A matching id marks the same card, which lets DiffUtil move it. Equality of the whole
         * object then decides whether the card must be bound again.
         */
        override fun areItemsTheSame(oldItem: Category, newItem: Category) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Category, newItem: Category) =
            oldItem == newItem
    }
}
