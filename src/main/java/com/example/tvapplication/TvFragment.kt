/*
 * Fragment that opens a player for the currently selected show once the user's profile has loaded.
 * The view model is asked for the profile first. A successful profile with a vip value either
 * opens a movie player straight away or requests the episode list for a series. The episode-list
 * result then opens the player for the show's season and episode. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.example.tvapplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.tvapplication.data.PlayerLinks
import com.example.tvapplication.data.Season
import com.example.tvapplication.databinding.FragmentTvBinding
import com.example.tvapplication.utils.AppLogger
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.mapToEpisodes
import com.example.tvapplication.utils.replaceTo
import com.example.tvapplication.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TvFragment : Hilt_TvFragment() {

    private val viewModel by viewModels<MainViewModel>()
    /**
     * Throws if read outside the view's lifetime, because onDestroyView sets _binding back to
     * null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentTvBinding? = null
    /**
     * Holds the mapped episodes of the season from the last successful episode-list result.
     */
    private var currentSeasonEpisodes: List<Episode>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the profile load; the getProfile observer below handles its result.
        viewModel.profile()

        viewModel.getEpisodes().observe(viewLifecycleOwner) {
            when (it) {
                is Status.Error -> showToast(it.message)
                is Status.Initial -> {}
                is Status.Loading -> {}
                is Status.Success -> {
                    viewModel.resetValues()
                    // The pair holds the episode to play first, and an object exposing
                    // getEpisodeList second.
                    val pair = it.data ?: return@observe
                    val episode = pair.first
                    currentSeasonEpisodes = pair.second.getEpisodeList().mapToEpisodes()
                    // With no selected show the episodes are kept, but no player is opened.
                    val tvShow = viewModel.tvShow() ?: return@observe
                    this.replaceTo(
                        R.id.mainContainer, PlayerFragment.newInstance(
                            episode.id,
                            episode.title,
                            PlayerLinks.Series(
                                listOf(
                                    Season(
                                        tvShow.season.toString(),
                                        tvShow.quality!!, "",
                                        listOf(tvShow.link)
                                    )
                                )
                            ),
                            season = tvShow.season,
                            episode = tvShow.episode
                        )
                    )
                }
            }
        }

        viewModel.getProfile().observe(viewLifecycleOwner) {
            when (it) {
                is Status.Error -> showToast(it.message)
                is Status.Initial -> {}
                is Status.Loading -> {}
                is Status.Success -> {
                    val userProfile = it.data ?: return@observe
                    // A profile whose vip is null stops here and opens no player.
                    userProfile.vip ?: return@observe
                    AppLogger.e("ProfileFragment", userProfile.toString())

                    val tvShow = viewModel.tvShow()

                    // With no selected show only the empty view is revealed and nothing is
                    // requested.
                    if (tvShow == null) {
                        binding.emptyView.visibility = View.VISIBLE

                        return@observe
                    }

                    val episodeModel = tvShow.post
                    val currentLink = tvShow.link

                    // The "movie" type requires playerLinks to be PlayerLinks.Movie, or the cast
                    // throws.
                    if (episodeModel.type == "movie") {
                        val movie = episodeModel.playerLinks as PlayerLinks.Movie
                        // Picks the movie link whose url equals the selected link's url; first
                        // throws if none matches.
                        val link = movie.links.first { it.url == currentLink.url }

                        replaceTo(
                            R.id.mainContainer,
                            PlayerFragment.newInstance(
                                episodeModel.id,
                                episodeModel.title,
                                PlayerLinks.Movie(listOf(link))
                            )
                        )
                    } else {
                        // The season must be non-null; the result arrives in the getEpisodes
                        // observer above.
                        viewModel.getEpisodesList(episodeModel, tvShow.season!!)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views.
        _binding = null
    }
}
