/*
 * Shows the detail screen for one post on a D-pad interface. It loads the post by id through
 * PostViewModel, fills in titles, ratings, genres, people, countries, related posts and the
 * background image, and then requests comments. Center-key presses on its buttons go through
 * onKey. For a movie, Watch opens PlayerFragment directly. For a series it shows a season list,
 * the chosen season loads episodes, the episodes observer shows an episode list, and the chosen
 * episode loads links whose observer opens the player. Favorites are toggled through the
 * activity-scoped MainViewModel, whose result sets the save button's image level.
 */
package com.example.tvapplication

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvapplication.data.ActorType
import com.example.tvapplication.data.Comment
import com.example.tvapplication.data.Item
import com.example.tvapplication.data.Link
import com.example.tvapplication.data.PlayerLinks
import com.example.tvapplication.data.Post
import com.example.tvapplication.data.mapToItems
import com.example.tvapplication.databinding.FragmentPostBinding
import com.example.tvapplication.databinding.ItemActorBinding
import com.example.tvapplication.databinding.ItemGenreBinding
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.AppLogger
import com.example.tvapplication.utils.FilterFragment
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.addTo
import com.example.tvapplication.utils.changeTextSize
import com.example.tvapplication.utils.getMainActivity
import com.example.tvapplication.utils.mapToEpisodes
import com.example.tvapplication.utils.mapToSeasons
import com.example.tvapplication.utils.removePersianWords
import com.example.tvapplication.utils.showCustomInfoToast
import com.example.tvapplication.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the key listener for its own buttons and as the SetOnItemKeyListener that ItemAdapter
 * calls for related-post taps and for up or down key presses at the list's edges.
 */
@AndroidEntryPoint
class PostFragment : Hilt_PostFragment(), View.OnKeyListener, SetOnItemKeyListener {
    /**
     * Set only from the ITEM_ID argument in onCreate, and later compared as a string against the
     * favorite ids returned by MainViewModel.
     */
    private var itemId: Int? = null
    private val viewModel: PostViewModel by viewModels()
    private var _binding: FragmentPostBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the non-null assertion would throw.
     */
    private val binding get() = _binding!!
    private lateinit var itemAdapter: ItemAdapter
    /**
     * Assigned only when the post observer receives a Success with data, so the key handlers and
     * observers that read it must run after that point.
     */
    private lateinit var item: Post
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Read once in onViewCreated, so a login or logout while this view exists is not seen until
     * the view is recreated.
     */
    private var userIsLogin = false
    /**
     * The same list instance is reused: it is cleared and refilled on each post Success before
     * being submitted to the adapter.
     */
    private val relatedPosts: ArrayList<Item> = arrayListOf()
    /**
     * Kept so onItemKeyDownListener can choose between the comment container and the Watch button
     * as the next focus target.
     */
    private var comments: List<Comment> = emptyList()
    /**
     * Filled when Watch is pressed on a series, and read again when episode links arrive to build
     * the seasons list passed to the player.
     */
    private var seasonList: List<String> = listOf()
    /**
     * Tracks whether the English plot is expanded, and decides in onKey whether the next press
     * collapses or expands it.
     */
    var enPlotIsExpanded = false
    /**
     * Holds the episodes of the season last loaded. It is set by the episodes observer and handed
     * to the player together with that season's episode links.
     */
    private var currentSeasonEpisodes: List<Episode>? = null

    companion object {
        /**
         * Only the item id goes into the arguments, under the key "ITEM_ID" that onCreate reads
         * back.
         */
        fun newInstance(itemId: Int, selectedLink: Link? = null): PostFragment {
            val bundle = Bundle()
            bundle.putInt("ITEM_ID", itemId)
            val fragment = PostFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts in onCreate, which runs once per fragment instance. The observers
        // registered in onViewCreated then receive the result through viewModel.post.
        arguments?.let {
            itemId = it.getInt("ITEM_ID")
            viewModel.getPost(itemId!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        _binding = FragmentPostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userIsLogin = Repository.userIsLogin()
        initRecyclerview()
        // Replaces the image's layout height with G.screenHeight. The params must be assigned back
        // for the new height to take effect.
        val layoutParams = binding.imgPost.layoutParams
        layoutParams.height = G.screenHeight
        binding.imgPost.layoutParams = layoutParams

        // Initial and Loading are ignored. A Success with null data returns early and leaves the
        // screen unchanged.
        viewModel.post.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Initial, is Status.Loading -> {}

                is Status.Success -> {
                    item = it.data ?: return@observe
                    binding.txtTitleEn.text = item.title
                    binding.txtTitleFa.text = item.faTitle
                    // The rating is hidden when it is empty or exactly "0.0". For example, "7.8"
                    // is shown, while "0.0" or "" hides the view.
                    binding.txtImdbRate.isVisible =
                        item.imdbRate.isNotEmpty() && item.imdbRate != "0.0"
                    binding.txtImdbRate.text = getString(R.string.rate_imdb_, item.imdbRate)
                    binding.txtMetacritic.text = item.metacriticRate
                    binding.txtDuration.text = item.duration
                    binding.txtAwards.text = item.summaryAwards
                    binding.txtUpdate.text = item.updateText
                    binding.txtPlot.text = item.faPlot.trim()
                    // Passes the position of "/" in the rating text, or -1 if there is none, with
                    // a 0.7 ratio. The metacritic line below does the same with "%".
                    binding.txtImdbRate.changeTextSize(
                        binding.txtImdbRate.text.indexOf("/"), ratio = 0.7f
                    )
                    binding.txtMetacritic.changeTextSize(
                        binding.txtMetacritic.text.indexOf("%"), ratio = 0.7f
                    )

                    // Each builder clears its container first, so a repeated Success rebuilds
                    // these rows instead of appending duplicates.
                    createGenres(item)
                    createActors(item)
                    createDirectors(item)
                    createCountries(item)

                    binding.btnTrailer.isVisible = item.trailer.isNotEmpty()
                    binding.containerInfo.isVisible = true
                    binding.txtUpdate.isVisible = item.updateText.isNotEmpty()
                    binding.groupMetacritic.isVisible = item.metacriticRate.isNotEmpty()
                    binding.txtAwards.isVisible = item.summaryAwards.isNotEmpty()

                    // Puts focus on Watch once content is shown, so D-pad navigation starts on the
                    // main action.
                    binding.btnWatch.requestFocus()

                    relatedPosts.clear()
                    relatedPosts.addAll(item.relatedPosts.mapToItems())

                    // The heading is chosen by type: one label for "movie" and another for any
                    // other type.
                    binding.txtRvTitle.text =
                        if (item.type == "movie") "فیلم های مشابه" else "سریال های مشابه"

                    // The related-posts group is hidden in the commit callback, which runs after
                    // the adapter has applied the list, so an empty result hides the whole
                    // section.
                    itemAdapter.submitList(relatedPosts) {
                        binding.groupRelatedPosts.isGone = relatedPosts.isEmpty()
                    }

                    // Prefers the wide background image and falls back to the regular image only
                    // when the background URL is empty.
                    val imageUrl = if (item.backgroundImage.isNotEmpty()) {
                        item.backgroundImage
                    } else {
                        item.image
                    }

                    Glide.with(this).load(imageUrl).centerCrop().into(binding.imgPost)

                    // Level 1 marks a favorite and 0 a non-favorite. The favorite-toggle observer
                    // below uses the same encoding.
                    binding.btnSave.setImageLevel(
                        if (getMainActivity().isFavorite(item.id)) {
                            1
                        } else {
                            0
                        }
                    )

                    binding.txtEnPlot.text = item.enPlot
                    binding.containerPlot.isVisible = item.enPlot.isNotEmpty()

                    // Comments are requested only after the post has loaded, keyed by the loaded
                    // post's id rather than the argument id.
                    viewModel.getComments(item.id)
                }

                is Status.Error -> {
                    showToast(it.message)
                    AppLogger.e("DBG", it.message.toString())
                }
            }
        }

        // The data is destructured into an episode number and its links. The player also receives
        // viewModel.selectedSeason, the seasons built from seasonList and currentSeasonEpisodes,
        // so both must have been filled by the earlier season and episode steps.
        viewModel.episodeLinks.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Initial, is Status.Loading -> {}

                is Status.Success -> {
                    val (episodeNumber, links) = it.data ?: return@observe
                    addTo(
                        R.id.mainContainer,
                        PlayerFragment.newInstance(
                            item.id,
                            item.title.removePersianWords(),
                            PlayerLinks.SeriesEpisode(links),
                            season = viewModel.selectedSeason,
                            episode = episodeNumber,
                            seasons = ArrayList(seasonList.mapToSeasons()),
                            episodes = ArrayList(currentSeasonEpisodes!!)
                        )
                    )
                    // LiveData replays its last value to a new observer. Resetting the state after
                    // navigating keeps a recreated view from reopening the player with the same
                    // Success.
                    viewModel.makeEpisodeLinksCleared()
                }
                is Status.Error -> {
                    showToast(it.message)
                }
            }
        }

        viewModel.episodes.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Initial, is Status.Loading -> {}

                is Status.Success -> {
                    if (it.data == null) return@observe
                    // The converted episodes are stored before the dialog opens, because the links
                    // observer passes this same list to the player.
                    currentSeasonEpisodes = it.data.getEpisodeList().mapToEpisodes()
                    // The index chosen in the episode dialog is sent as the episode number,
                    // together with the season kept in viewModel.selectedSeason.
                    getMainActivity().showRightSideDialog(
                        item.title.removePersianWords(),
                        ArrayList(currentSeasonEpisodes!!)
                    ) { index ->
                        viewModel.getEpisodeLinks(
                            item.id, viewModel.selectedSeason, index
                        )
                    }
                }
                is Status.Error -> {
                    showToast(it.message)
                }
            }
        }

        viewModel.comments.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Initial, is Status.Loading -> {}

                is Status.Success -> {
                    // A null payload is ignored. An empty list passes null comments to
                    // ItemRowsFragment, and a non-empty one passes a single row titled with the
                    // user_comments string.
                    comments = it.data ?: return@observe
                    val fragment = ItemRowsFragment.newInstance(
                        comments = if (comments.isNotEmpty()) linkedMapOf(
                            getString(R.string.user_comments) to ArrayList(comments)
                        ) else null,
                        autoFocus = false
                    )
                    // Uses replace, so each new comments result swaps the child fragment in
                    // commentContainer instead of stacking another on top.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.commentContainer, fragment).commit()
                }

                is Status.Error -> {
                    showToast(it.message)
                    AppLogger.e("DBG", it.message.toString())
                }
            }
        }

        // All six views share onKey, which dispatches on the view id.
        binding.btnWatch.setOnKeyListener(this)
        binding.containerPlot.setOnKeyListener(this)
        binding.btnTrailer.setOnKeyListener(this)
        binding.btnSave.setOnKeyListener(this)
        binding.btnLike.setOnKeyListener(this)
        binding.btnDislike.setOnKeyListener(this)

        // Success data is treated as a collection of id strings. For itemId 42 the observer checks
        // for "42", then resets the toggle state so a replayed value is not applied again.
        mainViewModel.getToggleFavorite().observe(viewLifecycleOwner) {
            when (it) {
                is Status.Initial, is Status.Loading -> {}

                is Status.Error -> {
                    showToast(it.message)
                }

                is Status.Success -> {
                    val isFavorite = it.data?.contains(itemId.toString()) ?: false
                    binding.btnSave.setImageLevel(if (isFavorite) 1 else 0)
                    mainViewModel.makeFavoriteInitialized()
                }
            }
        }
    }

    private fun createCountries(item: Post) {
        // Joins country names with ", ". An empty list gives empty text.
        binding.txtCountries.text = item.countries.joinToString(", ") { it.name }
    }

    private fun createGenres(item: Post) {
        binding.genresContainer.removeAllViews()
        item.genres.forEach { genre ->
            ItemGenreBinding.inflate(
                layoutInflater, binding.genresContainer, false
            ).apply {
                txtValue.text = genre.name
                binding.genresContainer.addView(this.root)

                // Acts only on the release of the center key. Returning false for other keys
                // leaves normal focus movement to the system.
                root.setOnKeyListener { _, keyCode, event ->
                    if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                        // Builds the filter request from the post type, using "movies" for "movie"
                        // and "series" for anything else, with the genre id as a query parameter.
                        // FilterFragment reads it under the key "URL".
                        val extraParams: String =
                            "https://tv-backend.example/wp-json/mapi/v1/post/${if (item.type == "movie") "movies" else "series"}?genres=${genre.id}"
                        AppLogger.d("DBG", "URL= $extraParams")
                        val fragment = FilterFragment().apply {
                            arguments = bundleOf(
                                "URL" to extraParams
                            )
                        }
                        addTo(R.id.mainContainer, fragment)
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    private fun createActors(item: Post) {
        binding.actorsContainer.removeAllViews()
        // Shows at most the first five actors, each with a placeholder until its avatar loads,
        // then scales the avatar to 192 by 192 and crops it to a circle.
        item.actors.take(5).forEach { actor ->
            ItemActorBinding.inflate(
                layoutInflater, binding.actorsContainer, false
            ).apply {
                txtTitle.text = actor.name
                Glide.with(this@PostFragment).load(actor.avatar)
                    .placeholder(R.drawable.ic_avatar)
                    .override(192, 192)
                    .circleCrop()
                    .into(imgAvatar)
                binding.actorsContainer.addView(this.root)

                // The listener is attached to the avatar view. A center release opens
                // ActorMoviesFragment with ActorType.ACTOR and this actor.
                imgAvatar.setOnKeyListener { _, keyCode, event ->
                    if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                        val fragment = ActorMoviesFragment().apply {
                            arguments = bundleOf(
                                "TYPE" to ActorType.ACTOR,
                                "ACTOR" to actor
                            )
                        }
                        addTo(R.id.mainContainer, fragment)
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    private fun createDirectors(item: Post) {
        binding.directorsContainer.removeAllViews()
        // Mirrors createActors for up to five directors, without the size override. The lambda
        // parameter is named actor but holds a director, and the fragment receives
        // ActorType.DIRECTOR.
        item.directors.take(5).forEach { actor ->
            ItemActorBinding.inflate(
                layoutInflater, binding.directorsContainer, false
            ).apply {
                txtTitle.text = actor.name
                Glide.with(this@PostFragment).load(actor.avatar)
                    .placeholder(R.drawable.ic_avatar)
                    .circleCrop()
                    .into(imgAvatar)
                binding.directorsContainer.addView(this.root)

                imgAvatar.setOnKeyListener { _, keyCode, event ->
                    if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                        val fragment = ActorMoviesFragment().apply {
                            arguments = bundleOf(
                                "TYPE" to ActorType.DIRECTOR,
                                "ACTOR" to actor
                            )
                        }
                        addTo(R.id.mainContainer, fragment)
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed releases the view references. Any later
        // access through binding throws.
        _binding = null
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only a center-key release is handled. It returns true even for ids not listed here,
        // while every other key returns false.
        if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            when (v?.id) {
                R.id.btnWatch -> {
                    if (userIsLogin) {
                        // Reads the post from the view model instead of item and returns false,
                        // leaving the key unconsumed, when no post is loaded yet.
                        val currentItem = viewModel.getPost() ?: return false
                        if (currentItem.type == "movie") {
                            addTo(
                                R.id.mainContainer,
                                PlayerFragment.newInstance(
                                    item.id,
                                    currentItem.title.removePersianWords(),
                                    currentItem.playerLinks
                                )
                            )
                        } else {
                            // Any type other than "movie" takes this branch, and its playerLinks
                            // is cast to PlayerLinks.Series to get the season names.
                            seasonList =
                                (currentItem.playerLinks as PlayerLinks.Series).allSeasons
                            AppLogger.d("DEV", seasonList.map { "$it\n" }.toString())
                            // The season dialog's chosen index is passed to getEpisodesList. The
                            // episodes and links observers later read viewModel.selectedSeason.
                            getMainActivity().showRightSideDialog(
                                currentItem.title.removePersianWords(),
                                ArrayList(seasonList.mapToSeasons())
                            ) { index ->
                                viewModel.getEpisodesList(item.id, index)
                            }
                        }
                    } else {
                        showCustomInfoToast(getString(R.string.please_login))
                    }
                }

                R.id.btnTrailer -> {
                    // The trailer opens the player without the login check that Watch requires.
                    val currentItem = viewModel.getPost() ?: return false
                    addTo(
                        R.id.mainContainer,
                        PlayerFragment.newInstance(
                            item.id,
                            currentItem.title.removePersianWords(),
                            trailer = currentItem.trailer
                        )
                    )
                }

                R.id.btnSave -> {
                    if (userIsLogin) {
                        // No UI change happens here. The save button updates when the
                        // MainViewModel toggle observer receives a Success.
                        mainViewModel.toggleFavorite(item)
                    } else {
                        showCustomInfoToast(getString(R.string.please_login))
                    }
                }

                R.id.btnLike -> {
                    showToast("Like")
                }

                R.id.btnDislike -> {
                    showToast("Dislike")
                }

                R.id.containerPlot -> {
                    // The flag flips after the call, so it always holds the state that is now on
                    // screen.
                    if (enPlotIsExpanded) collapseText() else expandText()
                    enPlotIsExpanded = !enPlotIsExpanded
                }
            }
            return true
        }
        return false
    }

    private fun initRecyclerview() {
        binding.rvSimilarItems.setHasFixedSize(true)
        // A horizontal linear layout gives a single row of related posts.
        binding.rvSimilarItems.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false
        )
        // Passing this makes onItemTapListener and the up and down key callbacks below receive the
        // adapter's events.
        itemAdapter = ItemAdapter(this)
        binding.rvSimilarItems.adapter = itemAdapter
    }

    override fun onItemTapListener(item: Item) {
        // Opens another PostFragment for the tapped related item in the same main container, above
        // this one.
        addTo(R.id.mainContainer, newInstance(item.id))
    }

    /**
     * Leaving the related list upward scrolls to the top and focuses the actors row if the post
     * has actors, otherwise Watch.
     */
    override fun onItemKeyUpListener() {
        binding.scrollView.fullScroll(View.FOCUS_UP)
        if (item.actors.isNotEmpty()) {
            binding.actorsContainer.requestFocus()
        } else {
            binding.btnWatch.requestFocus()
        }
    }

    /**
     * Leaving the related list downward focuses the comments when any were loaded, otherwise it
     * returns to Watch.
     */
    override fun onItemKeyDownListener() {
        if (comments.isNotEmpty()) {
            binding.commentContainer.requestFocus()
        } else {
            binding.btnWatch.requestFocus()
        }
    }

    /**
     * Called from onKey when the plot container is pressed while collapsed. It also switches the
     * see-more button's label.
     */
    fun expandText() {
        // Reset text properties to remove the limits
        binding.txtEnPlot.apply {
            this.ellipsize = null  // Remove ellipsize to show full text
            maxLines = Integer.MAX_VALUE  // Allow unlimited lines to show full text
            animate().alpha(1f).setDuration(200).start()  // Animate to full opacity
        }
        binding.btnSeeMore.text = "نمایش کمتر"
    }

    /**
     * Restores the two-line, end-ellipsized plot and switches the button label back.
     */
    fun collapseText() {
        // Set back text properties to ellipsize and show only 2 lines
        binding.txtEnPlot.apply {
            maxLines = 2  // Reset to 2 lines
            ellipsize = TextUtils.TruncateAt.END  // Re-apply ellipsize
            animate().alpha(1f).setDuration(200).start()  // Animate to full opacity
        }
        binding.btnSeeMore.text = "نمایش بیشتر"
    }

    override fun onResume() {
        super.onResume()
        // Logs the activity's back stack depth on each resume at error level, as a diagnostic
        // only.
        val stackCount = requireActivity().supportFragmentManager.backStackEntryCount
        AppLogger.e("STACK_DEBUG", "BackStack count = $stackCount")
    }
}
