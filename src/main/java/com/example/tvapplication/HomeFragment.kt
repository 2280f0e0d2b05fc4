/*
 * Shows the home screen: it observes the view model's home status, turns each non-empty section
 * into a titled row of items, and hosts those rows in a child rows fragment inside the home
 * container. Focusing an item fills the header with its titles, ratings, plot and backdrop, while
 * selecting one opens either its post screen or, for a section's trailing placeholder, a filter
 * screen on that section's see-more URL. The first section keyed "movies" to arrive replaces the
 * preview programs in the launcher channel. The binding is usable only between onCreateView and
 * onDestroyView, and all UI work runs from the observer tied to the view lifecycle.
 */
package com.example.tvapplication

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.tvapplication.data.Item
import com.example.tvapplication.data.MediaItem
import com.example.tvapplication.data.mapToItems
import com.example.tvapplication.databinding.FragmentHomeBinding
import com.example.tvapplication.utils.FilterFragment
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.addTo
import com.example.tvapplication.utils.changeTextSize
import com.example.tvapplication.utils.getMainActivity
import com.example.tvapplication.utils.replaceTo
import com.example.tvapplication.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep views alive
     * after they are destroyed.
     */
    private var _binding: FragmentHomeBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: HomeViewModel by viewModels()

    /**
     * Makes the channel update run at most once per fragment instance, even when LiveData delivers
     * the home status again to a recreated view.
     */
    var isAddedToChannel = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getMainActivity().updateUiVisibility()

        // Bound to viewLifecycleOwner, so the latest status is redelivered each time the view is
        // recreated and the callback stops when the view is destroyed.
        viewModel.homeStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Error -> {
                    getMainActivity().hideProgress()
                    showToast(status.message)
                }

                is Status.Initial -> {}
                is Status.Loading -> getMainActivity().showProgress(true)
                is Status.Success -> {
                    getMainActivity().hideProgress()
                    // A success without data leaves the screen empty, with the progress indicator
                    // already hidden.
                    val home = status.data ?: return@observe
                    val sections = home.sections
                    // LinkedHashMap keeps the server's section order for the rows; a repeated
                    // section title replaces the earlier row's items but keeps its first position.
                    val homeMap = LinkedHashMap<String, ArrayList<Item>>()
                    sections.forEach { section ->
                        val posts = arrayListOf<MediaItem>()
                        // Copied into a mutable list so the placeholder can be appended without
                        // changing the section's own list.
                        posts.addAll(section.posts)
                        if (posts.isNotEmpty()) {
                            // The channel receives only the real posts, because they are mapped
                            // before the placeholder is appended.
                            if (section.key == "movies" && !isAddedToChannel) {
                                addItemsToChannel(posts.mapToItems(section.seeMoreUrl))
                                isAddedToChannel = true
                            }
                            // Trailing placeholder entry that opens the full list of the section
                            posts.add(
                                posts.size,
                                posts[0].copy(
                                    enTitle = "",
                                    isPlaceholder = true,
                                    category = ItemCategory.SUGGESTIONS,
                                )
                            )
                            // With n posts this yields n + 1 items, the last being a copy of the
                            // first post with an empty title; all are mapped with the section's
                            // see-more URL, which the placeholder uses when selected.
                            val itemsInSection = posts.mapToItems(section.seeMoreUrl)
                            homeMap.put(section.title, itemsInSection)
                        }
                    }

                    // After a configuration change, the rows fragment already in the home
                    // container is reused. If there is no saved state, or no fragment of that type
                    // is found there, a new one is built from homeMap.
                    val fragment = savedInstanceState?.let {
                        requireActivity().supportFragmentManager.findFragmentById(R.id.homeContainer) as? ItemRowsFragment
                    } ?: ItemRowsFragment.newInstance(homeMap)
                    replaceTo(R.id.homeContainer, fragment)
                    // Posting defers the header update to the UI thread's queue; a focused
                    // placeholder returns early and leaves the previous item's details showing.
                    fragment.setOnItemFocusListener { item ->
                        if (item is Item) {
                            view.post {
                                if (item.isPlaceholder) return@post
                                Log.d("HSH", "onItemSelected1: ${item.title}")
                                binding.txtTitleEn.text = item.title
                                binding.txtTitleFa.text = item.faTitle
                                binding.txtImdbRate.text =
                                    getString(R.string.rate_imdb_, item.imdbRate)
                                binding.txtMetacritic.text = item.getMetacriticRateString()
                                binding.txtPlot.text = item.plot
                                Glide.with(this)
                                    .load(item.background)
                                    .centerCrop()
                                    .transition(DrawableTransitionOptions.withCrossFade(600))
                                    .into(binding.imgItemHome)
                                // The split point is the first "/" in the formatted IMDb text, or
                                // -1 when it has none; the Metacritic text below is handled the
                                // same way at "%".
                                binding.txtImdbRate.changeTextSize(
                                    binding.txtImdbRate.text.indexOf("/"),
                                    ratio = .7f
                                )
                                binding.txtMetacritic.changeTextSize(
                                    binding.txtMetacritic.text.indexOf("%"),
                                    ratio = .7f
                                )
                                binding.txtImdbRate.isVisible = item.hasImdbRate
                                // A Metacritic rate of 0 counts as no rate and hides the whole
                                // group.
                                binding.groupMetacritic.isVisible = item.metacriticRate != 0
                            }
                        }
                    }

                    fragment.setOnItemSelectListener { item ->
                        if (item is Item) {
                            // The placeholder adds a filter screen over the main container with
                            // the section's see-more URL as "URL"; a null see-more URL gives a
                            // null argument.
                            if (item.isPlaceholder) {
                                addTo(
                                    R.id.mainContainer,
                                    FilterFragment().apply {
                                        arguments = bundleOf("URL" to item.seeMoreUrl?.buildUrlWithQuery())
                                    }
                                )
                                return@setOnItemSelectListener
                            }
                            // Any other item opens its post screen by its id.
                            addTo(R.id.mainContainer, PostFragment.newInstance(item.id))
                        }
                    }
                    // An item id left pending on the activity opens its post screen once home data
                    // is shown. It is cleared afterwards so a later delivery does not open it
                    // again.
                    getMainActivity().pendingItemId?.let { id ->
                        addTo(R.id.mainContainer, PostFragment.newInstance(id.toInt()))
                        getMainActivity().pendingItemId = null
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Adds the given items to a TV channel as PreviewPrograms.
     *
     * This function uses [TvContractCompat] to insert programs into the channel.
     * Each program includes details like title, description, poster art, and a deep link (intent).
     *
     * @param movies A list of [Item] objects to be inserted into the TV channel.
     */
    fun addItemsToChannel(movies: ArrayList<Item>) {
        // Clearing first keeps the channel to the current list instead of adding copies on each
        // call.
        val contentResolver = requireContext().contentResolver
        // Delete all existing preview programs
        contentResolver.delete(
            TvContractCompat.PreviewPrograms.CONTENT_URI, null, null
        )
        movies.forEach { movieItem ->
            val previewProgram = PreviewProgram.Builder()
                .setChannelId(G.channelId)
                .setType(TvContractCompat.PreviewPrograms.TYPE_MOVIE)
                .setTitle(movieItem.title)
                .setDescription(movieItem.plot)
                .setPosterArtUri(Uri.parse(movieItem.background))
                .setIntentUri(Uri.parse("tvapp://movie/${movieItem.id}"))
                .build()
            contentResolver.insert(
                TvContractCompat.PreviewPrograms.CONTENT_URI, previewProgram.toContentValues()
            )
        }
        // Asks the system to make the channel visible on the home screen after its programs are
        // inserted.
        TvContractCompat.requestChannelBrowsable(context, G.channelId)

    }

    companion object {
        const val TAG = "HomeFragment"
    }
}
