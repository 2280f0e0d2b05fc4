/*
 * Lists Episode items in a RecyclerView and turns remote-control key presses on each row into
 * callbacks on the SetOnEpisodeKeyListener passed to the constructor. ListAdapter diffs submitted
 * lists with EpisodeCallback, and onBindViewHolder hands each item to its holder. bind stores the
 * Episode in the row's tag so that onKey can read it back.
 */
package com.example.tvapplication

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.tvapplication.databinding.ItemEpisodeBinding

class EpisodeAdapter(private val setOnEpisodeKeyListener: SetOnEpisodeKeyListener) :
    ListAdapter<Episode, EpisodeAdapter.EpisodeViewHolder>(
        EpisodeCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val binding = ItemEpisodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EpisodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class EpisodeViewHolder(private val binding: ItemEpisodeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnKeyListener {

        fun bind(episode: Episode) {
            // Rebinding overwrites the tag, so a recycled row reports the episode it currently
            // shows.
            binding.rootItemEpisode.tag = episode
            binding.txtTitle.text = episode.title

            binding.rootItemEpisode.setOnKeyListener(this)

        }

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Only key-up events act, so one press fires one callback.
            if (event?.action == KeyEvent.ACTION_UP) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        when (v?.id) {
                            R.id.rootItemEpisode -> {
                                setOnEpisodeKeyListener.onEpisodeTapListener(v.tag as Episode)
                            }
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        setOnEpisodeKeyListener.onKeyLeftListener()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so normal focus movement and clicks
            // still happen.
            return false
        }

    }
}
