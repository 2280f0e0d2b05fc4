/*
 * Shows the watch list as a six-column grid and opens a player for the entry the user picks.
 * Picking an entry starts one of two chains in the activity-scoped view model. An entry with no
 * season, or season "0", asks for movie links straight away. A series entry asks for the post,
 * then the episode list, then the series links, and each step is started by the observer of the
 * step before it. Seasons and episodes gathered along the series chain are held in fields until
 * the links arrive and the player is added.
 */
package com.example.tvapplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.tvapplication.data.PlayerLinks
import com.example.tvapplication.data.WatchList
import com.example.tvapplication.databinding.FragmentWatchListBinding
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.AppLogger
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.addTo
import com.example.tvapplication.utils.getNavigationResult
import com.example.tvapplication.utils.getMainActivity
import com.example.tvapplication.utils.mapToEpisodes
import com.example.tvapplication.utils.mapToSeasons
import com.example.tvapplication.utils.removePersianWords
import com.example.tvapplication.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WatchListFragment : Hilt_WatchListFragment() {

    /**
     * Scoped to the activity, so the watch list state and the selected item outlive this
     * fragment's view.
     */
    private val viewModel: WatchListViewModel by activityViewModels()

    private var _binding: FragmentWatchListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Filled by the episodes observer before series links are requested, and read with !! when
     * those links arrive; a movie entry leaves it untouched.
     */
    private var currentSeasonEpisodes: List<Episode>? = null
    /**
     * Season names taken from the series post, converted to seasons only when the player is built.
     */
    private var seasonList = emptyList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWatchListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A returning screen passes back the entry ID and the POSITION it reached, and the view
        // model updates the watch list with them.
        getNavigationResult { result ->
            val pos = result.getInt("POSITION")
            val id = result.getInt("ID")
            AppLogger.d(TAG,"ID: $id, POSITION: $pos")
            viewModel.updateWatchList(id,pos)
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so this
        // never touches binding after _binding is cleared.
        viewModel.watchList.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Initial -> {
                }

                is Status.Loading -> {
                    getMainActivity().showProgress(true) // Show progress
                }

                is Status.Error -> {
                    getMainActivity().hideProgress() // hide progress
                    showToast(it.message)
                }

                is Status.Success -> {
                    getMainActivity().hideProgress() // hide progress
                    // A Success without data leaves the current grid and empty view unchanged.
                    val watchList = it.data ?: return@observe
                    binding.emptyView.visibility =
                        if (watchList.isEmpty()) View.VISIBLE else View.GONE
                    // A new grid replaces the old one on each Success, so an updated list is
                    // redrawn in full.
                    val fragment =
                        AppGridFragment.newInstance(
                            spanCount = 6,
                            data = watchList
                        ).apply {
                            setOnItemSelectListener { item ->
                                val watchListItem = item as WatchList
                                viewModel.selectedItem = watchListItem
                                // The selected id is also stored in Repository, outside the view
                                // model, at the moment of selection.
                                Repository.selectedWatchListPosId = watchListItem.id
                                // Example: a season of null, "" or "0" takes the movie path, while
                                // "2" takes the series path through getPost.
                                if (watchListItem.season.isNullOrEmpty() || watchListItem.season == "0") {
                                    viewModel.getMovieLinks(watchListItem)
                                } else {
                                    viewModel.getPost(watchListItem)
                                }
                            }
                        }
                    childFragmentManager.beginTransaction()
                        .replace(R.id.containerWatchList, fragment)
                        .commit()
                }
            }
        }

        viewModel.post.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Loading,
                is Status.Initial,
                -> {}

                is Status.Error -> {
                    showToast(it.message)
                    AppLogger.e("HSH", it.message.toString())
                }

                is Status.Success -> {
                    val (watchListItem, postData) = it.data ?: return@observe
                    // A series post carries PlayerLinks.Series, and its allSeasons become the
                    // season list handed to the player.
                    seasonList = (postData.playerLinks as PlayerLinks.Series).allSeasons
                    // Episodes are requested only after seasonList is set, which keeps the chain
                    // in order.
                    viewModel.getEpisodesList(watchListItem)
                }
            }
        }

        viewModel.episodes.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Loading,
                is Status.Initial,
                -> {}

                is Status.Error -> {
                    showToast(it.message)
                }

                is Status.Success -> {
                    val (watchListItem, episodeList) = it.data ?: return@observe
                    // The episodes are stored before links are requested, so the list is ready
                    // when seriesLinks succeeds.
                    currentSeasonEpisodes = episodeList.getEpisodeList().mapToEpisodes()
                    viewModel.getSeriesLinks(watchListItem)
                }
            }
        }

        viewModel.seriesLinks.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Loading,
                is Status.Initial,
                -> {}

                is Status.Error -> {
                    showToast(it.message)
                    AppLogger.e("HSH", it.message.toString())
                }

                is Status.Success -> {
                    val (watchListItem, links) = it.data ?: return@observe
                    AppLogger.d(TAG, "Season: ${watchListItem.season}, Episode: ${watchListItem.episode}")
                    // Season and episode come from the selected item, not the returned entry; a
                    // value such as "3" becomes 3, while a non-numeric value or no selection gives
                    // 0.
                    addTo(
                        R.id.mainContainer,
                        PlayerFragment.newInstance(
                            watchListItem.id,
                            watchListItem.title.removePersianWords(),
                            links,
                            position = watchListItem.currentTime.toLong(),
                            season = viewModel.selectedItem?.season?.toIntOrNull() ?: 0,
                            episode = viewModel.selectedItem?.episode?.toIntOrNull() ?: 0,
                            seasons = ArrayList(
                                seasonList.mapToSeasons()
                            ),
                            episodes = ArrayList(currentSeasonEpisodes!!)
                        )
                    )
                    viewModel.makeEpisodeLinksCleared()
                }
            }
        }

        viewModel.movieLinks.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Loading,
                is Status.Initial,
                -> {}

                is Status.Error -> {
                    showToast(it.message)
                    AppLogger.e("HSH", it.message.toString())
                }

                is Status.Success -> {
                    // Movie entries start the player with only id, title, links and saved time; no
                    // seasons or episodes are passed.
                    val (watchListItem, links) = it.data ?: return@observe
                    AppLogger.d(TAG, "Season1: ${watchListItem.season}, Episode1: ${watchListItem.episode}")
                    addTo(
                        R.id.mainContainer,
                        PlayerFragment.newInstance(
                            watchListItem.id,
                            watchListItem.title.removePersianWords(),
                            links,
                            position = watchListItem.currentTime.toLong()
                        )
                    )
                    // This is the same call as on the series path, even though this branch handles
                    // movie links.
                    viewModel.makeEpisodeLinksCleared()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Hides any progress that a pending Loading state showed, since no observer can hide it
        // once the view is gone.
        getMainActivity().hideProgress()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "WatchListFragment"
    }

}
