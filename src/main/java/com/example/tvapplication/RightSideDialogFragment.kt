/*
 * Shows a list of episodes in a dialog that slides in from the right edge and fills the full
 * height. newInstance puts the title and episodes into the arguments. onCreateDialog inflates the
 * binding, sizes the window, reads those arguments and fills an EpisodeAdapter. The adapter calls
 * back into this fragment: a tap forwards the episode id to the listener registered with
 * setOnValueSelectedListener, and a left key press dismisses the dialog.
 */
package com.example.tvapplication

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tvapplication.databinding.FragmentRightSideDialogBinding
import java.util.ArrayList

class RightSideDialogFragment : DialogFragment(), SetOnEpisodeKeyListener {

    private var _binding: FragmentRightSideDialogBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateDialog or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Held only in a field, not in the arguments, so a recreated dialog has no listener until it
     * is set again.
     */
    private var onValueSelectedListener: OnValueSelectedListener? = null

    companion object {
        fun newInstance(title: String, episodes: ArrayList<Episode>) =
            RightSideDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString("TITLE", title)
                bundle.putParcelableArrayList("EPISODES",episodes)
                arguments = bundle
            }

        const val TAG = "RightSideDialogFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.RightDialogTheme)
        // Inflated here rather than in onCreateView because the content view is set directly on
        // the custom Dialog.
        _binding = FragmentRightSideDialogBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // The width is 30% of the screen: a 1920 px wide display gives a 576 px panel.
        window?.setLayout((resources.displayMetrics.widthPixels * 0.3).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.END)
        window?.setWindowAnimations(R.style.RightDialogAnimation)
        // Missing arguments give an empty list and an empty title rather than a crash.
        val episodes = arguments?.getParcelableArrayList<Episode>("EPISODES") ?: arrayListOf()
        val title = arguments?.getString("TITLE") ?: ""
        binding.txtTitle.text = title
        initRecyclerview(episodes)
        return dialog
    }

    private fun initRecyclerview(episodes: ArrayList<Episode>) {
        binding.rvEpisode.setHasFixedSize(true)
        binding.rvEpisode.layoutManager = LinearLayoutManager(requireContext())
        // Passes this fragment as the adapter's SetOnEpisodeKeyListener, which routes taps and
        // left-key presses back to the overrides below.
        val adapter = EpisodeAdapter(this)
        binding.rvEpisode.adapter = adapter
        adapter.submitList(episodes)
    }

    override fun onEpisodeTapListener(episode: Episode) {
        // With no listener registered, the tap is ignored.
        onValueSelectedListener?.onValueSelected(episode.id)
    }

    override fun onKeyLeftListener() {
        dismiss()
    }

    fun setOnValueSelectedListener(onValueSelectedListener: OnValueSelectedListener){
        this.onValueSelectedListener = onValueSelectedListener
    }

}
