/*
 * Shows a dialog with a slider for choosing playback speed and reports each new value to a
 * listener. newInstance stores the current speed in the arguments bundle. onViewCreated sets the
 * slider to that speed and only then attaches a change listener that forwards values to the
 * OnPlaybackSpeedChanged given through setOnPlaybackSpeedChangedListener. onStart places the
 * window at the bottom end of the screen, with its width taken from getWidthInPercent with 40.
 */
package com.example.tvapplication

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import com.example.tvapplication.databinding.DialogPlaybackSpeedBinding
import com.example.tvapplication.utils.DEFAULT_PLAYER_SPEED
import com.example.tvapplication.utils.getWidthInPercent
import com.example.tvapplication.utils.makeRound

class PlaybackSpeedDialog : DialogFragment() {
    companion object {
        const val TAG = "PlaybackSpeedDialog"

        fun newInstance(speed: Float): PlaybackSpeedDialog {
            val args = Bundle()
            args.putFloat("SPEED", speed)
            val fragment = PlaybackSpeedDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: DialogPlaybackSpeedBinding? = null
    private val binding get() = _binding!!
    private var speedListener: OnPlaybackSpeedChanged? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding =
            DialogPlaybackSpeedBinding.inflate(
                inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.NormalTheme)),
                container, false)
        makeRound()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val value = arguments?.getFloat("SPEED") ?: DEFAULT_PLAYER_SPEED
        // The slider gets its starting value before the change listener is attached, so this
        // initial speed is not reported back as a change.
        binding.playbackSpeedSlider.value = value
        // Runs on every value change whether or not fromUser is set, and does nothing while no
        // listener is set; a single drag can therefore report several intermediate speeds.
        binding.playbackSpeedSlider.addOnChangeListener { _, value, fromUser ->
            speedListener?.onPlaybackSpeedChanged(value)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // BOTTOM|END gravity makes the x and y offsets below count inward from the end and
            // bottom edges.
            params.gravity = Gravity.BOTTOM or Gravity.END

            // Set custom dimensions (in pixels)
            params.width = getWidthInPercent(requireContext(), 40f)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // Optional: Adjust position
            params.x = 100 // Offset from right edge
            params.y = 200 // Offset from bottom edge

            // Writing attributes back applies the new position and size, and the transparent
            // background leaves only the inflated layout visible.
            attributes = params
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Stored only in a field, so a recreated dialog reports nothing until this is called again.
     */
    fun setOnPlaybackSpeedChangedListener(onPlaybackSpeedChanged: OnPlaybackSpeedChanged) {
        speedListener = onPlaybackSpeedChanged
    }

}
