/*
 * Plays either a single trailer URL or a list of alternative video links with ExoPlayer, behind a
 * custom controller driven by a TV remote. newInstance packs the arguments, onCreate reads them
 * into fields and picks the link list, and onViewCreated builds the player, media sources, button
 * handlers, LiveData observers and a preference listener, in that order. Player callbacks drive
 * the UI: becoming ready sets the seek bar range, and playing starts a one-second handler tick
 * that moves the seek bar until playback pauses or ends. Switching episode replaces this fragment
 * with a new instance, and onDestroyView reports the watch position before releasing the player.
 */
package com.example.tvapplication

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.SeekBar
import androidx.annotation.OptIn
import androidx.core.os.bundleOf
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import com.example.tvapplication.data.Link
import com.example.tvapplication.data.PlayerLinks
import com.example.tvapplication.data.SettingsPreferences
import com.example.tvapplication.data.SubtitleSize
import com.example.tvapplication.databinding.CustomPlayerControllerBinding
import com.example.tvapplication.databinding.FragmentPlayerBinding
import com.example.tvapplication.utils.AppLogger
import com.example.tvapplication.utils.DEFAULT_PLAYER_SPEED
import com.example.tvapplication.utils.SEEK_INCREMENT_MS
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.getMainActivity
import com.example.tvapplication.utils.mapToEpisodes
import com.example.tvapplication.utils.removePersianWords
import com.example.tvapplication.utils.setNavigationResult
import com.example.tvapplication.utils.showToast
import com.example.tvapplication.utils.subtitleMimeFromUrl
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as its own Player.Listener for state, playing and cue callbacks, and as the
 * View.OnKeyListener for the back and resize buttons.
 */
@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment(), Player.Listener, View.OnKeyListener {

    companion object {
        /**
         * Stores season and episode only when they are non-null, so absent keys come back from
         * Bundle.getInt as 0. A non-null trailer makes onCreate ignore every other key except ID.
         */
        fun newInstance(
            id: Int, title: String, links: PlayerLinks? = null, trailer: String? = null,
            position: Long = 0, season: Int? = null, episode: Int? = null, seasons: ArrayList<Episode>? = null,
            episodes: ArrayList<Episode>? = null
        ): PlayerFragment {

            val args = Bundle()
            args.putInt("ID", id)
            season?.run { args.putInt("SEASON", this) }
            episode?.run { args.putInt("EPISODE", this) }
            args.putString("TITLE", title)
            args.putParcelable("LINKS", links) // پاس دادن لینک‌ها
            args.putString("TRAILER", trailer) // پاس دادن تریلر
            // Position is in seconds: onViewCreated multiplies it by 1000 before seeking, so 90
            // becomes 90000 ms.
            args.putLong("POSITION", position)
            args.putParcelableArrayList("SEASONS", seasons)
            args.putParcelableArrayList("EPISODES", episodes)
            return PlayerFragment().apply { arguments = args }
        }
    }


    private var _binding: FragmentPlayerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!
    /**
     * Bound in onViewCreated to the exo_controller view inside playerView, so every controller
     * button lives in the player's own layout.
     */
    private lateinit var controllerBinding: CustomPlayerControllerBinding

    private var id: Int? = null
    private var season: Int? = null
    private var episode: Int? = null
    private var title: String? = null
    private var seasons: ArrayList<Episode>? = null
    /**
     * Its size is taken as the number of the last episode when enabling the next button.
     */
    private var currentSeasonEpisodes: ArrayList<Episode>? = null
    /**
     * Created in onViewCreated; onStop and onDestroyView assume it is initialized.
     */
    private lateinit var player: ExoPlayer
    private var trailer: String? = null
    private var videoUrl: String = ""
    /**
     * Stays null until the quality dialog reports a choice; the dialog otherwise gets the first
     * link as the current one.
     */
    private var selectedLink: Link? = null
    private var selectedSpeed: Float = DEFAULT_PLAYER_SPEED
    /**
     * The order of this list is the order of media items in the concatenated source, so a link's
     * index here is also its item index in the player.
     */
    private var allLinks: List<Link> = arrayListOf()

    private var currentResizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT

    private var position: Long? = null

    private val viewModel: PlayerViewModel by viewModels()
    private lateinit var sharedPreferenceChangeListener: OnSharedPreferenceChangeListener

    /**
     * Bound to the main looper because the posted runnable updates views.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reposts itself every 1000 ms; it is posted when playing starts and removed on pause or when
     * playback ends.
     */
    private val updateSeekBar = object : Runnable {
        override fun run() {
            updateSeekBarPosition()
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * In trailer mode only the ID and trailer URL are read. Otherwise the position, season data
     * and link list are read, and the first link of whichever PlayerLinks variant arrived becomes
     * videoUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trailer = arguments?.getString("TRAILER")
        // Throws when the fragment has no arguments, so it must be created through newInstance.
        id = arguments?.getInt("ID")!!
        if (trailer == null) {
            position = arguments?.getLong("POSITION")!!
            // Bundle.getInt returns 0 for a missing key, so with no season argument this is 0
            // rather than null; the episode label check in onViewCreated treats 0 as no season.
            season = arguments?.getInt("SEASON") // می‌تواند 0 باشد یا مقدار معتبر قبلی
            // Mirrored into the view model so the episode buttons and the episodeLinks observer
            // request links for this season.
            viewModel.selectedSeason = season ?: -1
            episode = arguments?.getInt("EPISODE")
            seasons = arguments?.getParcelableArrayList<Episode>("SEASONS")
            currentSeasonEpisodes = arguments?.getParcelableArrayList<Episode>("EPISODES")
            AppLogger.d("HSH", "Season: $season, Episode: $episode, Seasons = $seasons")
            // Without a LINKS argument the method returns here, leaving allLinks empty and
            // videoUrl empty.
            val links = arguments?.getParcelable<PlayerLinks>("LINKS") ?: return
            val link = when (links) {
                is PlayerLinks.Series -> {
                    // Only the first season's items become playable links.
                    allLinks = links.seasons.first().items
                    allLinks.first()
                }

                is PlayerLinks.Movie -> {
                    allLinks = links.links
                    allLinks.first()
                }

                is PlayerLinks.DubbedPost -> {
                    allLinks = links.links.values.toList()
                    allLinks.first()
                }

                is PlayerLinks.SeriesEpisode -> {
                    allLinks = links.links.values.toList()
                    allLinks.first()
                }
            }
            videoUrl = link.url
        } else {
            videoUrl = trailer!!
        }
        AppLogger.d("HSH", "URL: $videoUrl")
    }

    /**
     * Episodes are numbered from 1: with 10 episodes, episode 1 disables previous and episode 10
     * disables next, each dimmed to 0.4 alpha. It returns before binding any click listener when
     * seasons, season or episode are missing.
     */
    private fun updateEpisodeButtonsState() {
        if (seasons == null || seasons!!.isEmpty() || season == null) return
        if (episode == null) return
        val isFirstEpisode = episode == 1
        // When currentSeasonEpisodes is null the size is null, the comparison is false, and the
        // next button stays enabled.
        val isLastEpisode = episode == currentSeasonEpisodes?.size
        controllerBinding.btnPreviousEpisode.isEnabled = !isFirstEpisode
        controllerBinding.btnPreviousEpisode.alpha = if (isFirstEpisode) 0.4f else 1.0f
        controllerBinding.btnNextEpisode.isEnabled = !isLastEpisode
        controllerBinding.btnNextEpisode.alpha = if (!isLastEpisode) 1.0f else 0.4f

        // تنظیم عملکرد کلیک دکمه‌ها
        controllerBinding.btnPreviousEpisode.setOnClickListener {
            // Requests the neighbouring episode with the season kept in the view model; the
            // episodeLinks observer in onViewCreated reacts to a Success status by opening a new
            // player.
            episode?.let { currentEp ->
                if (currentEp > 1) viewModel.getEpisodeLinks(id!!, viewModel.selectedSeason, currentEp - 1)
            }
        }
        controllerBinding.btnNextEpisode.setOnClickListener {
            AppLogger.d(
                "HSH",
                "Episode: $episode, currentSeasonEpisodes.size: ${currentSeasonEpisodes?.size}, id: $id, viewModel.selectedSeason: ${viewModel.selectedSeason}"
            )
            episode?.let { currentEp ->
                if (currentEp < currentSeasonEpisodes!!.size) viewModel.getEpisodeLinks(id!!, viewModel.selectedSeason, currentEp + 1)
            }
        }
    }

    /**
     * Called once at startup and again from the preference listener whenever one of the three
     * subtitle keys changes, so the style always reflects the stored values.
     */
    private fun applySubtitleSettings() {
        val prefs = SettingsPreferences.getPreferences(requireContext())

        val sizeName = prefs.getString(
            SettingsPreferences.KEY_SUBTITLE_SIZE,
            SettingsPreferences.DEFAULT_SUBTITLE_SIZE
        )!!

        val color = prefs.getInt(
            SettingsPreferences.KEY_SUBTITLE_COLOR,
            SettingsPreferences.DEFAULT_SUBTITLE_COLOR
        )

        val bg = prefs.getInt(
            SettingsPreferences.KEY_SUBTITLE_BG,
            SettingsPreferences.DEFAULT_SUBTITLE_BG
        )

        // Hides the PlayerView's built-in subtitle view so that only binding.subtitleView, which
        // onCues feeds, draws text.
        binding.playerView.subtitleView?.visibility = View.GONE
        val subtitleView = binding.subtitleView

        // The arguments are foreground colour, background colour, a transparent window colour, an
        // outline edge type, a black edge colour and the app font.
        subtitleView.setStyle(
            CaptionStyleCompat(
                color,
                bg,
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                Color.BLACK,
                ResourcesCompat.getFont(requireContext(), R.font.font)
            )
        )

        // first throws NoSuchElementException when the stored name matches no SubtitleSize entry;
        // the entry's dimen value is passed as an sp size.
        val sizePx = SubtitleSize.entries.first { it.name == sizeName }.dimen
        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, sizePx)
        // Turning off embedded styles and font sizes makes the user's colours and size win over
        // any styling inside the subtitle file.
        subtitleView.setApplyEmbeddedStyles(false)
        subtitleView.setApplyEmbeddedFontSizes(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The player must exist before media sources are set and before the listeners that call it are
     * bound; observers and the preference listener come last.
     */
    @OptIn(UnstableApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getMainActivity().updateUiVisibility()
        controllerBinding = CustomPlayerControllerBinding.bind(binding.playerView.findViewById(R.id.exo_controller))

        controllerBinding.btnPreviousEpisode.visibility =
            if (seasons.isNullOrEmpty()) View.GONE else View.VISIBLE
        controllerBinding.btnNextEpisode.visibility =
            if (seasons.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Stays visible until the first STATE_READY hides it.
        binding.progressbar.visibility = View.VISIBLE
        applySubtitleSettings()

        player = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = player

        // Connections give up after 5 s and reads after 10 s; cross-protocol redirects let an http
        // link redirect to https and back.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setConnectTimeoutMs(5000)
            .setReadTimeoutMs(10000)
            .setAllowCrossProtocolRedirects(true)

        val mediaSourceFactory = DefaultMediaSourceFactory(httpDataSourceFactory)

        // A trailer is one media item without subtitles, so the quality and subtitle buttons are
        // hidden.
        if (trailer != null) {
            // حالت تریلر (ویدیو ساده، بدون زیرنویس)
            val mediaItem = MediaItem.Builder().setUri(trailer).build()
            val mediaSource: MediaSource = mediaSourceFactory.createMediaSource(mediaItem)
            player.setMediaSource(mediaSource)
            controllerBinding.btnQuality.visibility = View.GONE
            controllerBinding.btnSubtitle.visibility = View.GONE
        } else {
            // حالت لینک‌های مختلف (با یا بدون زیرنویس)
            val concatenatingMediaSource = ConcatenatingMediaSource()

            for (link in allLinks) {
                // An empty faSub string means the item gets no subtitle configuration.
                val subtitleUrl = link.faSub

                val subtitle: MediaItem.SubtitleConfiguration? =
                    if (subtitleUrl.isNotEmpty()) {
                        AppLogger.d("HSH", "subtitleUrl: $subtitleUrl")
                        val mimeType = subtitleMimeFromUrl(subtitleUrl)

                        MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleUrl))
                            .setMimeType(mimeType)
                            .setLanguage("fa")
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()
                    } else {
                        null
                    }

                val mediaItemBuilder = MediaItem.Builder().setUri(link.url)

                subtitle?.let {
                    mediaItemBuilder.setSubtitleConfigurations(listOf(it))
                }

                val mediaItem = mediaItemBuilder.build()
                val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
                concatenatingMediaSource.addMediaSource(mediaSource)

                player.setMediaSource(concatenatingMediaSource)
            }
            // Pauses at the end of each item instead of rolling into the next link, which the
            // quality dialog treats as an alternative of the same video.
            player.pauseAtEndOfMediaItems = true
        }

        // playWhenReady is false during prepare and seek, then set true, so playback starts at the
        // resume point; a position of 90 seeks to 90000 ms.
        player.playWhenReady = false
        player.prepare()
        if (position != null && position!! > 0) {
            player.seekTo(position!! * 1000)
        }
        player.playWhenReady = true
        player.addListener(this)
        title = arguments?.getString("TITLE") ?: ""
        controllerBinding.txtTitle.text = title
        // Season 0, which is what a missing season argument yields, shows no episode label.
        if (season != null && season != 0) {
            controllerBinding.txtEpisode.text = "فصل $season - قسمت $episode"
        }
        updateEpisodeButtonsState()

        // Only these two buttons go through onKey; the others use click listeners.
        controllerBinding.btnBack.setOnKeyListener(this)
        controllerBinding.btnSize.setOnKeyListener(this)

        controllerBinding.btnPlayPause.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
            } else {
                player.play()
            }
        }
        controllerBinding.btnRewind.setOnClickListener {
            // Seek helpers return the target position so the time text updates at once instead of
            // waiting for the next one-second tick.
            updateCurrentPositionText(seekBackward())
        }
        controllerBinding.btnForward.setOnClickListener {
            updateCurrentPositionText(seekForward())
        }

        controllerBinding.btnSeasons.visibility =
            if (seasons.isNullOrEmpty()) View.GONE else View.VISIBLE

        controllerBinding.btnSeasons.setOnClickListener {
            // The lambda parameter shadows the field, so this.id is the title ID and the picked
            // entry's id is passed as the second argument.
            getMainActivity().showRightSideDialog(title!!, seasons!!) { id ->
                viewModel.getEpisodesList(this.id!!, id)
            }
        }

        // On Success the episode model is mapped to Episode items and shown in a second side
        // dialog. The picked value, named season in the lambda, goes into the argument slot that
        // the episode buttons fill with an episode number, and the list becomes
        // currentSeasonEpisodes.
        viewModel.episodes.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Initial, is Status.Loading -> {}
                is Status.Error -> showToast(status.message)
                is Status.Success -> {
                    val episodeFullModel = status.data ?: return@observe
                    val episodes = ArrayList(episodeFullModel.getEpisodeList().mapToEpisodes())
                    getMainActivity().showRightSideDialog(
                        title!!.removePersianWords(), episodes
                    ) { season ->
                        currentSeasonEpisodes = episodes
                        viewModel.getEpisodeLinks(id!!, viewModel.selectedSeason, season)
                    }
                }
            }
        }

        // On Success, episodeLinks.first becomes the episode number and episodeLinks.second the
        // link source of a new PlayerFragment starting at position 0, carrying the same seasons
        // and episode list.
        viewModel.episodeLinks.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Initial, is Status.Loading -> {}
                is Status.Error -> showToast(status.message)
                is Status.Success -> {
                    AppLogger.d("HSH", "Episode: $episode, seasons: $seasons, id: $id, title: $title")
                    val episodeLinks = status.data ?: return@observe
                    // Clears the view model's episode links as soon as they are taken, before this
                    // fragment is replaced.
                    viewModel.makeEpisodeLinksCleared()
                    val fragmentManager = requireActivity().supportFragmentManager
                    // Pops the top back stack entry synchronously, then commits the replacement
                    // with its own entry, so switching episodes keeps the stack depth instead of
                    // adding an entry each time.
                    fragmentManager.popBackStackImmediate()
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(
                        R.id.mainContainer,
                        newInstance(
                            id!!, title!!.removePersianWords(),
                            PlayerLinks.SeriesEpisode(episodeLinks.second), null, 0,
                            viewModel.selectedSeason, episodeLinks.first, seasons, currentSeasonEpisodes
                        )
                    ).addToBackStack(null).commit()
                }
            }
        }

        controllerBinding.btnQuality.setOnClickListener {
            // The dialog gets a copy of the link list and the current choice, or the first link
            // when nothing was picked yet.
            val fragment = PlaybackQualityDialog.newInstance(ArrayList(allLinks), selectedLink ?: allLinks.first())
            fragment.setOnQualityChangedListener { link ->
                selectedLink = link
                val currentPosition = player.currentPosition
                // Because items follow allLinks order, the link's index selects the matching item
                // and playback resumes at the same millisecond there.
                val index = allLinks.indexOf(link)
                player.seekTo(index, currentPosition)
            }
            fragment.show(childFragmentManager, PlaybackQualityDialog.TAG)
        }

        controllerBinding.btnSpeed.setOnClickListener {
            val fragment = PlaybackSpeedDialog.newInstance(selectedSpeed)
            fragment.setOnPlaybackSpeedChangedListener { speed ->
                val playbackParameters = PlaybackParameters(speed)
                player.playbackParameters = playbackParameters
                selectedSpeed = speed
            }
            fragment.show(childFragmentManager, PlaybackSpeedDialog.TAG)
        }

        controllerBinding.btnSubtitle.setOnClickListener {
            val fragment = PlaybackSubtitleDialog.newInstance()
            fragment.show(childFragmentManager, PlaybackSubtitleDialog.TAG)
        }

        // Zero makes the SeekBar's own key stepping move nothing, leaving all seeking to the key
        // listener below, which steps by SEEK_INCREMENT_MS.
        controllerBinding.seekBar.keyProgressIncrement = 0
        controllerBinding.seekBar.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    updateCurrentPositionText(seekBackward())
                    true
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    updateCurrentPositionText(seekForward())
                    true
                }

                else -> false
            }
        }
        controllerBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check ignores progress set by updateSeekBarPosition, so the
                // one-second tick never feeds back into a seek; progress is in milliseconds
                // because max is the duration.
                if (fromUser) {
                    val duration = player.duration
                    AppLogger.d("HSH", "progress: $progress, duration:$duration")
                    player.seekTo(progress.toLong())
                    updateCurrentPositionText(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        applyBlurEffect()

        // Kept in a field because SharedPreferences holds listeners weakly, and because
        // onDestroyView needs the same object to unregister it.
        sharedPreferenceChangeListener = object : OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
                // فقط وقتی کلید تغییرکرده برای زیرنویس
                // کل Style را دوباره ست می‌کنیم تا همه چیز سینک شود
                when (key) {
                    SettingsPreferences.KEY_SUBTITLE_SIZE,
                    SettingsPreferences.KEY_SUBTITLE_BG,
                    SettingsPreferences.KEY_SUBTITLE_COLOR ->
                        applySubtitleSettings()
                }
            }
        }

        val prefs = SettingsPreferences.getPreferences(requireContext())
        prefs.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }

    /**
     * Formats milliseconds as mm:ss below one hour and hh:mm:ss from one hour on: 125000 gives
     * 02:05 and 3725000 gives 01:02:05.
     */
    private fun updateCurrentPositionText(position: Long) {

        val hasHours = position >= 3_600_000 // بیشتر از یک ساعت؟

        controllerBinding.txtCurrentTime.text = if (hasHours) {
            String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(position),
                TimeUnit.MILLISECONDS.toMinutes(position) % 60,
                TimeUnit.MILLISECONDS.toSeconds(position) % 60
            )
        } else {
            String.format(
                Locale.getDefault(),
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(position) % 60,
                TimeUnit.MILLISECONDS.toSeconds(position) % 60
            )
        }
    }

    /**
     * Same formatting as the current time, applied once to the total duration when the player
     * first becomes ready.
     */
    private fun updateTotalDuration(duration: Long) {

        val hasHours = duration >= 3_600_000 // 1 hour

        controllerBinding.txtTotalTime.text =
            if (hasHours) {
                String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(duration),
                    TimeUnit.MILLISECONDS.toMinutes(duration) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(duration) % 60
                )
            } else {
                String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(duration) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(duration) % 60
                )
            }
    }

    /**
     * Duration and position are clamped to zero because the player reports a negative unset value
     * before the duration is known; nothing is updated until a positive duration exists.
     */
    private fun updateSeekBarPosition() {
        val duration = player.duration.coerceAtLeast(0L)
        val currentPos = player.currentPosition.coerceAtLeast(0L)
        if (duration > 0) {
            controllerBinding.seekBar.progress = player.currentPosition.toInt()
            updateCurrentPositionText(currentPos)
        }
    }

    /**
     * The blur view blurs the player content behind the controller with radius 20, and clipping to
     * the background outline makes the blur follow the background's shape.
     */
    private fun applyBlurEffect() {
        controllerBinding.blurView.apply {
            setupWith(binding.playerView, RenderScriptBlur(requireContext()))
                .setBlurRadius(20f)

            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
        }
    }

    private fun startSeekBarUpdate() {
        // Runs the tick at once; the runnable then reposts itself every second.
        handler.post(updateSeekBar)
    }

    override fun onStop() {
        super.onStop()
        // Pausing on stop halts playback while the fragment is off screen; the player itself is
        // kept until onDestroyView.
        player.pause()
    }

    /**
     * Position is reported in whole seconds, so 125900 ms becomes 125. Trailers report nothing.
     * The player is released and the preference listener removed before super, and the binding is
     * cleared last.
     */
    override fun onDestroyView() {
        val position = (player.currentPosition / 1000).toInt()
        if (trailer == null) {
            setNavigationResult(bundleOf("ID" to id!!, "POSITION" to position))
            viewModel.addToWatchList(id!!, position, season, episode)
        }
        player.release()
        val prefs = SettingsPreferences.getPreferences(requireContext())
        prefs.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
        super.onDestroyView()
        _binding = null
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                AppLogger.d("HSH", "STATE: STATE_IDLE")
            }

            Player.STATE_BUFFERING -> {
                AppLogger.d("HSH", "STATE: STATE_BUFFERING")
            }

            Player.STATE_READY -> {
                AppLogger.d("HSH", "STATE: STATE_READY, ${player.duration}, position: $position")
                // The flag makes this block run only on the first ready state, so later
                // rebuffering does not reset the seek bar range or the controller.
                if (!isDurationSet) {
                    controllerBinding.seekBar.max = player.duration.toInt()
                    binding.progressbar.visibility = View.INVISIBLE
                    updateTotalDuration(player.duration)
                    binding.playerView.visibility = View.VISIBLE
                    binding.playerView.useController = true
                    isDurationSet = true
                }
            }

            Player.STATE_ENDED -> {
                AppLogger.d("HSH", "STATE: STATE_ENDED")
                // Stops the one-second tick once playback has finished.
                handler.removeCallbacks(updateSeekBar)
            }

            else -> {}
        }
    }

    /**
     * Swaps the play and pause icons and starts or stops the seek bar tick so it runs only during
     * playback.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            controllerBinding.btnPlayPause.setImageResource(R.drawable.ic_pause_selector)
            controllerBinding.btnPlayPause.contentDescription = "توقف"
            startSeekBarUpdate()
        } else {
            controllerBinding.btnPlayPause.setImageResource(R.drawable.ic_play_selector)
            controllerBinding.btnPlayPause.contentDescription = "پخش"
            handler.removeCallbacks(updateSeekBar)
        }
    }

    @OptIn(UnstableApi::class)
    override fun onCues(cueGroup: CueGroup) {
        binding.subtitleView.setCues(cueGroup.cues)
    }

    private var isDurationSet = false

    /**
     * Acts only on DPAD_CENTER key-up from the back or size button and returns true to consume it;
     * every other key or view returns false so default handling continues.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // فقط کلید OK را پردازش کن
        if (event?.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER -> {
                    // پردازش بر اساس دکمه‌ای که فوکوس گرفته
                    when (v?.id) {
                        R.id.btnBack -> {
                            requireActivity().onBackPressed()
                            return true
                        }

                        R.id.btnSize -> {
                            cycleResizeMode()
                            return true
                        }

                        else -> return false
                    }
                }
            }
        }
        return false
    }

    /**
     * Alternates between FIT and FILL and swaps the button icon to match the mode that was just
     * set.
     */
    private fun cycleResizeMode() {
        currentResizeMode = if (currentResizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
            controllerBinding.btnSize.setImageResource(R.drawable.ic_resize_down_selector)
            AspectRatioFrameLayout.RESIZE_MODE_FILL
        } else {
            controllerBinding.btnSize.setImageResource(R.drawable.ic_resize_up_selector)
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        binding.playerView.resizeMode = currentResizeMode
    }

    fun isControllerVisible(): Boolean {
        return binding.playerView.isControllerFullyVisible
    }

    /**
     * Moves focus to the play and pause button so the next remote press lands on it.
     */
    fun togglePlayPause() {
        if (player.isPlaying) {
            player.pause()
        } else {
            player.play()
        }
        controllerBinding.btnPlayPause.requestFocus()
    }

    /**
     * Clamps at 0, so a position shorter than SEEK_INCREMENT_MS seeks to the start; the returned
     * target feeds the time text.
     */
    fun seekBackward(): Long {
        val seekTime = max(player.currentPosition - SEEK_INCREMENT_MS, 0L)
        player.seekTo(seekTime)
        controllerBinding.seekBar.requestFocus()
        return seekTime
    }

    /**
     * Caps the target at the player's duration so a step near the end stops at the end instead of
     * going past it.
     */
    fun seekForward(): Long {
        val seekTime = min(player.currentPosition + SEEK_INCREMENT_MS, player.duration)
        player.seekTo(seekTime)
        controllerBinding.seekBar.requestFocus()
        return seekTime
    }

    fun focusOnSeekbar() {
        controllerBinding.seekBar.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // Logs the back stack depth each time the fragment resumes, which shows whether episode
        // switches keep the stack flat.
        val count = requireActivity().supportFragmentManager.backStackEntryCount
        AppLogger.e("STACK_DEBUG", "BackStack count = $count")
    }
}
