/*
 * Lets a TV remote user choose subtitle size, text color and background color, and saves each
 * choice through SettingsPreferences. When the view is created, it reads the three saved values,
 * marks the matching options as selected and focuses the saved size option. It then registers
 * itself as the key listener on each option. A D-pad center release is routed by view id to one of
 * three handlers. Each handler deselects the other options in its container, selects the pressed
 * view and saves the new value.
 */
package com.example.tvapplication

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.example.tvapplication.data.SettingsPreferences
import com.example.tvapplication.data.SubtitleSize
import com.example.tvapplication.databinding.FragmentSubtitleSettingsBinding
import com.example.tvapplication.utils.toHexColor

class SubtitleSettingsFragment : Fragment(), View.OnKeyListener {
    private var _binding: FragmentSubtitleSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "SubtitleSettingsFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubtitleSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring the last saved selections
        val previousSelectedTextSize = SettingsPreferences.getSubtitleSize(requireContext())
        val previousSelectedTextColor = SettingsPreferences.getSubtitleColor(requireContext())
        // Color options are matched by comparing each child's tag with the saved int after
        // toHexColor converts it. Tags must therefore be in the same hex form that function
        // produces, or no option shows as selected.
        val previousSelectedBGTextColor = SettingsPreferences.getSubtitleBG(requireContext())

        // Text Color section
        binding.containerSubtitleColor.children.forEach { view ->
            view.isSelected = view.tag == previousSelectedTextColor.toHexColor()
        }
        // Subtitle Background
        binding.containerSubtitleBgColor.children.forEach { view ->
            view.isSelected = view.tag == previousSelectedBGTextColor.toHexColor()
        }
        // Text size section
        when (previousSelectedTextSize) {
            // Only the size section requests focus, so initial D-pad focus lands on the saved size
            // option and not on a color.
            SubtitleSize.X_SMALL -> {
                binding.txtXSmall.isSelected = true
                binding.txtXSmall.requestFocus()
            }

            SubtitleSize.SMALL -> {
                binding.txtSmall.isSelected = true
                binding.txtSmall.requestFocus()
            }

            SubtitleSize.MEDIUM -> {
                binding.txtMedium.isSelected = true
                binding.txtMedium.requestFocus()
            }

            SubtitleSize.LARGE -> {
                binding.txtLarge.isSelected = true
                binding.txtLarge.requestFocus()
            }

            SubtitleSize.X_LARGE -> {
                binding.txtXLarge.isSelected = true
                binding.txtXLarge.requestFocus()
            }
        }

        // Key listeners
        binding.txtXSmall.setOnKeyListener(this)
        // Only the thirteen views registered here reach onKey. A new option in the layout also
        // needs a listener here and an id branch in onKey.
        binding.txtSmall.setOnKeyListener(this)
        binding.txtMedium.setOnKeyListener(this)
        binding.txtLarge.setOnKeyListener(this)
        binding.txtXLarge.setOnKeyListener(this)
        binding.subtitleColorWhite.setOnKeyListener(this)
        binding.subtitleColorYellow.setOnKeyListener(this)
        binding.subtitleColorBlue.setOnKeyListener(this)
        binding.subtitleColorGreen.setOnKeyListener(this)
        binding.subtitleColorBlack.setOnKeyListener(this)
        binding.subtitleBgColorTransparent.setOnKeyListener(this)
        binding.subtitleBgColorLightBlack.setOnKeyListener(this)
        binding.subtitleBgColorBlack.setOnKeyListener(this)
    }

    /**
     * The tag does two jobs: it matches the option on restore and supplies the value to save. A
     * tag that is not a String fails the cast, and one Color.parseColor cannot read throws
     * IllegalArgumentException.
     */
    private fun manageSubtitleColorSelection(view: View) {
        // Updated UI
        binding.containerSubtitleColor.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true

        // Update saved data
        val selectedHexColor = view.tag as String
        // For example, a tag of "#FFFF00" is parsed to the int 0xFFFFFF00 and stored.
        SettingsPreferences.saveSubtitleColor(requireContext(), Color.parseColor(selectedHexColor))
    }

    /**
     * Uses the same pattern as text color, but stays within the background container, so the two
     * color rows keep separate selections.
     */
    private fun manageSubtitleBGSelection(view: View) {
        // Updated UI
        binding.containerSubtitleBgColor.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true

        // Update saved data
        val selectedHexBG = view.tag as String
        SettingsPreferences.saveSubtitleBG(requireContext(), Color.parseColor(selectedHexBG))
    }

    /**
     * Size is mapped by view id rather than by tag. A child of the size container with an unlisted
     * id gets selected in the UI, but nothing is saved.
     */
    private fun manageTextSizeSelection(view: View) {
        // Updated UI
        binding.containerSubtitleTextSize.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true

        // Update saved data
        when (view.id) {
            R.id.txtXSmall -> SettingsPreferences.saveSubtitleSize(requireContext(), SubtitleSize.X_SMALL)
            R.id.txtSmall -> SettingsPreferences.saveSubtitleSize(requireContext(), SubtitleSize.SMALL)
            R.id.txtMedium -> SettingsPreferences.saveSubtitleSize(requireContext(), SubtitleSize.MEDIUM)
            R.id.txtLarge -> SettingsPreferences.saveSubtitleSize(requireContext(), SubtitleSize.LARGE)
            R.id.txtXLarge -> SettingsPreferences.saveSubtitleSize(requireContext(), SubtitleSize.X_LARGE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold view references after its view is
        // destroyed.
        _binding = null
    }

    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Only the key release counts, so one press triggers once. ACTION_DOWN and all other keys
        // return false and fall through to default handling.
        val isCenterPressed = keyCode == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent?.action == KeyEvent.ACTION_UP
        if (!isCenterPressed) return false

        when (view?.id) {
            // view cannot be null here, because a null view gives a null id, which matches no
            // branch.
            R.id.txtXSmall, R.id.txtSmall, R.id.txtMedium, R.id.txtLarge, R.id.txtXLarge -> manageTextSizeSelection(view!!)
            R.id.subtitleColorWhite, R.id.subtitleColorYellow, R.id.subtitleColorGreen, R.id.subtitleColorBlue, R.id.subtitleColorBlack -> manageSubtitleColorSelection(
                view!!
            )

            R.id.subtitleBgColorTransparent, R.id.subtitleBgColorLightBlack, R.id.subtitleBgColorBlack -> manageSubtitleBGSelection(
                view!!
            )

            else -> return false
        }
        // Returning true consumes the release so no other handler also acts on it.
        return true
    }

}
