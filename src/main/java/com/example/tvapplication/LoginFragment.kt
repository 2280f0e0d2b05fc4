/*
 * Lets the user sign in on a TV by typing a code: the fragment inflates its layout under a fixed
 * theme, focuses the code field and opens the keyboard. It passes the field's value to the view
 * model when the text reaches LOGIN_CODE_LENGTH, on the keyboard's done action, on a D-pad center
 * release in the field, or on a center release on the login button. It observes the view model's
 * login status, shows toasts for loading and errors, and restarts the activity after a successful
 * sign-in. The binding exists only between onCreateView and onDestroyView.
 */
package com.example.tvapplication

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.example.tvapplication.databinding.FragmentLoginBinding
import com.example.tvapplication.utils.LOGIN_CODE_LENGTH
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.getValue
import com.example.tvapplication.utils.openKeyboard
import com.example.tvapplication.utils.restartAppSmooth
import com.example.tvapplication.utils.showCustomErrorToast
import com.example.tvapplication.utils.showCustomInfoToast
import com.example.tvapplication.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), View.OnKeyListener {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every callback that uses it
     * must run while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: LoginViewModel by viewModels()

    companion object {
        const val TAG = "LoginFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wrapping the context makes the layout inflate with NormalTheme whatever theme the host
        // activity uses.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.NormalTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        _binding = FragmentLoginBinding.inflate(localInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogin.setOnKeyListener(this)

        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Submit automatically once a full 12-character code has been entered
                if (s?.length == LOGIN_CODE_LENGTH) login()
            }
        })

        binding.edtCode.requestFocus()
        // Posting defers the keyboard until the view is attached and laid out, after focus has
        // been requested.
        binding.edtCode.post {
            binding.edtCode.openKeyboard()
        }

        viewModel.login.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Initial -> {
                }

                is Status.Loading -> showToast("در حال ارسال اطلاعات")
                is Status.Error -> showCustomErrorToast(it.message)
                is Status.Success -> {
                    // A success without data is ignored, so no toast or restart happens.
                    if (it.data == null) return@observe
                    showCustomInfoToast("با موفقیت وارد شدید")
                    requireActivity().restartAppSmooth()
                }
            }
        }

        binding.edtCode.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_DPAD_CENTER && event.action == KeyEvent.ACTION_UP) {
                login()
                true
            } else false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER -> {
                // Acting only on ACTION_UP means one press submits once rather than on both down
                // and up.
                if (event != null && event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    if (v?.id == R.id.btnLogin) login()
                }
            }
        }
        // Returning false leaves the event to default handling, so the button's normal key
        // behaviour still runs.
        return false
    }

    private fun login() {
        val code = binding.edtCode.getValue()
        viewModel.login(code)
    }
}
