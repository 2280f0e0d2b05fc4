/*
 * Shows a dialog that lists playback links in a three-column grid and reports the one the user
 * picks. A caller builds it with newInstance, which stores the links and the current selection in
 * the arguments bundle. onViewCreated reads them back and hands them to QualityAdapter, with the
 * dialog itself as the OnSelectedLinkChanged argument. When onSelectedLinkChanged runs, the dialog
 * forwards the link to the listener set through setOnQualityChangedListener and then closes;
 * onStart places the window at the bottom end of the screen.
 */
package com.example.tvapplication

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.example.tvapplication.data.Link
import com.example.tvapplication.databinding.DialogPlaybackQualityBinding
import com.example.tvapplication.utils.getWidthInPercent
import com.example.tvapplication.utils.makeRound

class PlaybackQualityDialog : DialogFragment(), OnSelectedLinkChanged {
    companion object {
        const val TAG = "QualityDialogFragment"

        /**
         * Links travel as Parcelables in the arguments bundle, so the fragment gets them back if
         * the system recreates it; selectedLink may be null.
         */
        fun newInstance(links: ArrayList<Link>, selectedLink: Link?): PlaybackQualityDialog {
            val args = Bundle()
            args.putParcelableArrayList("LINKS", links)
            args.putParcelable("SELECTED_LINK", selectedLink)
            val fragment = PlaybackQualityDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: DialogPlaybackQualityBinding? = null
    /**
     * Non-null view accessor that throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Kept only in a field, not in arguments, so a recreated dialog has no listener until one is
     * set again; while it is null, a pick only dismisses the dialog.
     */
    private var qualityListener: OnSelectedLinkChanged? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflates through a copy of the inflater wrapped in NormalTheme, so the layout's views
        // resolve their attributes from that theme layered over the fragment's context.
        _binding =
            DialogPlaybackQualityBinding.inflate(
                inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.NormalTheme)),
                container, false)
        makeRound()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key yields an empty list, so the grid simply shows no cells; a
        // missing selection stays null.
        val links = arguments?.getParcelableArrayList<Link>("LINKS") ?: arrayListOf()
        val selectedLink = arguments?.getParcelable<Link>("SELECTED_LINK")
        initializeRecyclerView(links, selectedLink)
    }

    private fun initializeRecyclerView(links: ArrayList<Link>, selectedLink: Link?) {
        // Three cells per row: for example, five links fill one full row and two cells of a second
        // row.
        binding.rvQuality.layoutManager = GridLayoutManager(this.context, 3)
        val qualityAdapter = QualityAdapter(links, selectedLink, this)
        binding.rvQuality.adapter = qualityAdapter
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // With BOTTOM|END gravity the x and y offsets below are measured inward from the end
            // and bottom edges, which the offset comments rely on.
            params.gravity = Gravity.BOTTOM or Gravity.END

            // Set custom dimensions (in pixels)
            params.width = getWidthInPercent(requireContext(), 35f)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // Optional: Adjust position
            params.x = 100 // Offset from right edge
            params.y = 200 // Offset from bottom edge

            // Reassigning attributes applies the changed params to the window; the transparent
            // background removes the window's default fill so only the inflated layout is drawn.
            attributes = params
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun setOnQualityChangedListener(onSelectedLinkChanged: OnSelectedLinkChanged) {
        qualityListener = onSelectedLinkChanged
    }

    /**
     * Forwards the pick before dismissing, so the listener gets the choice while the dialog is
     * still attached; a null link is passed through unchanged.
     */
    override fun onSelectedLinkChanged(link: Link?) {
        qualityListener?.onSelectedLinkChanged(link)
        dismiss()
    }

}
