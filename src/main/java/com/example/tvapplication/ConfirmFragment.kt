/*
 * Shows a themed confirmation dialog whose title, message, button labels, cancel-button visibility
 * and cancelability come from the arguments Bundle built by getInstance. onCreateView inflates the
 * layout under a fixed theme. onViewCreated reads the same Bundle keys back and wires both buttons
 * to onClick, and onDestroyView drops the binding. Cancel and the back key dismiss the dialog.
 * Submit only notifies the listener registered through setOnConfirmActionClick.
 */
package com.example.tvapplication

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isGone
import com.example.tvapplication.databinding.FragmentConfirmBinding
import com.example.tvapplication.utils.makeRound
import com.example.tvapplication.utils.setParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmFragment : Hilt_ConfirmFragment(), View.OnClickListener {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if read outside
     * that span.
     */
    private var _binding: FragmentConfirmBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null until setOnConfirmActionClick runs, and while null the submit button does
     * nothing.
     */
    private var onConfirmActionClick: OnConfirmActionClick? = null

    companion object {
        fun getInstance(
            title: String,
            text: String,
            positiveText: String = "بله",
            negativeText: String = "خیر",
            showNegative: Boolean = true,
            isCancelable: Boolean = false
        ): ConfirmFragment {
            val bundle = Bundle()
            bundle.putString("TITLE", title)
            bundle.putString("TEXT", text)
            bundle.putString("POSITIVE_TEXT", positiveText)
            bundle.putString("NEGATIVE_TEXT", negativeText)
            bundle.putBoolean("SHOW_NEGATIVE", showNegative)
            bundle.putBoolean("IS_CANCELABLE", isCancelable)
            val fragment = ConfirmFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflating through a ContextThemeWrapper applies R.style.NormalTheme to this layout
        // whatever theme the dialog itself uses.
        _binding =
            FragmentConfirmBinding.inflate(
                inflater.cloneInContext(
                    ContextThemeWrapper(
                        requireContext(),
                        R.style.NormalTheme
                    )
                ), container, false
            )
        makeRound()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString("TITLE")
        val text = arguments?.getString("TEXT")
        val positiveText = arguments?.getString("POSITIVE_TEXT")
        val negativeText = arguments?.getString("NEGATIVE_TEXT")

        val showNegative = arguments?.getBoolean("SHOW_NEGATIVE", true)
        val isCancelable = arguments?.getBoolean("IS_CANCELABLE", false)

        setCancelable(isCancelable!!)

        binding.btnSubmit.text = positiveText
        binding.btnCancel.text = negativeText
        binding.txtTitle.text = title
        binding.txtText.text = text

        // Hidden also means it takes no layout space.
        binding.btnCancel.isGone = !showNegative!!

        binding.btnCancel.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * Overriding onBackPressed to call dismiss makes the back key close the dialog even after
     * setCancelable(false), because the default Dialog cancelable check is bypassed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    /**
     * Submit does not dismiss the dialog, so the listener must do that if needed; clicks from any
     * other view are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCancel -> {
                dismiss()
            }

            R.id.btnSubmit -> {
                onConfirmActionClick?.onConfirmSubmit()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        setParams(0.42f)
    }

    fun setOnConfirmActionClick(onConfirmActionClick: OnConfirmActionClick) {
        this.onConfirmActionClick = onConfirmActionClick
    }


}
