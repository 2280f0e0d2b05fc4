/*
 * Lets DiffUtil match episodes by id and count a matched episode unchanged only when equals holds.
 */
package com.example.tvapplication

import androidx.recyclerview.widget.DiffUtil

class EpisodeCallback : DiffUtil.ItemCallback<Episode>() {
    override fun areItemsTheSame(oldItem: Episode, newItem: Episode) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Episode, newItem: Episode) = oldItem == newItem
}
