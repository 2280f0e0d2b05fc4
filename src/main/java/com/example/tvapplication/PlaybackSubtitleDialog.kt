/*
 * Shows a subtitle dialog that only inflates and positions its layout: no data is passed in and no
 * result is reported. newInstance attaches an empty arguments bundle, and onCreateView inflates
 * the layout under NormalTheme. onStart pins the window to the top end of the screen. The binding
 * lives from onCreateView until onDestroyView clears it.
 */
package com.example.tvapplication

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import com.example.tvapplication.databinding.DialogPlaybackSubtitleBinding
import com.example.tvapplication.utils.getWidthInPercent
import com.example.tvapplication.utils.makeRound

class PlaybackSubtitleDialog : DialogFragment() {
    companion object {
        const val TAG = "PlaybackSubtitleDialog"

        /**
         * The arguments bundle is empty; it is created so this dialog is built the same way as the
         * other playback dialogs.
         */
        fun newInstance(): PlaybackSubtitleDialog {
            val args = Bundle()
            val fragment = PlaybackSubtitleDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: DialogPlaybackSubtitleBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding =
            DialogPlaybackSubtitleBinding.inflate(
                inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.NormalTheme)),
                container, false)
        makeRound()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // TOP|END gravity makes x count in from the end edge and y count down from the top
            // edge.
            params.gravity = Gravity.TOP or Gravity.END

            // Set custom dimensions (in pixels)
            params.width = getWidthInPercent(requireContext(), 70f)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // Optional: Adjust position
            params.x = 24 // Offset from right edge
            // A negative y moves the window 24 pixels upward from its top-edge position.
            params.y = -24 // Offset from top edge

            attributes = params
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Clearing the binding lets the view hierarchy be released while the fragment instance itself
     * may live on; binding must not be read after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
