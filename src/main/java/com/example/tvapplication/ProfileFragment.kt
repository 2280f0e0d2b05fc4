/*
 * Shows the user's VIP subscription state: it asks the shared activity-scoped MainViewModel to
 * load the profile, then reacts to each Status the profile LiveData emits. On success it fills the
 * expiry progress bar and expiry date, then chooses between the VIP group and the no-VIP text. For
 * VIP users it starts a one-second CountDownTimer that writes the remaining days, hours, minutes
 * and seconds until expiry. The timer and the view binding share the view lifecycle: the timer is
 * cancelled in onDestroyView before the binding is cleared, because its callbacks write through
 * binding. It also places SubtitleSettingsFragment in its container.
 */
package com.example.tvapplication

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.example.tvapplication.databinding.FragmentProfileBinding
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.AppLogger
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.gregorianToJalali
import com.example.tvapplication.utils.replaceTo
import com.example.tvapplication.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; code reads it through the binding
     * getter below.
     */
    private var _binding: FragmentProfileBinding? = null

    /**
     * Kept in a field so a later profile emission or onDestroyView can cancel the running
     * countdown.
     */
    private var countDownTimer : CountDownTimer? = null

    /**
     * Scoped to the activity, so this fragment shares profile state with other fragments of the
     * same activity.
     */
    private val viewModel : MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the profile load; the result arrives through the LiveData observed below, not
        // from this call.
        viewModel.profile()
        replaceTo(R.id.fragmentSubtitleSettings, SubtitleSettingsFragment())
        // Tied to viewLifecycleOwner so no updates reach a destroyed binding.
        viewModel.getProfile().observe(viewLifecycleOwner) {
            when (it) {
                is Status.Initial -> {}
                is Status.Loading -> {}
                is Status.Error -> {
                    showToast(it.message)
                }
                is Status.Success -> {
                    // A success without data or without a vip section is silently ignored, so the
                    // views keep their previous state.
                    val data = it.data ?: return@observe
                    val vip = data.vip ?: return@observe
                    AppLogger.e(TAG, data.toString())
                    binding.expireProgress.progress = vip.expirePercent
                    // The repository's flag decides which views are shown, not the vip payload,
                    // though the progress bar has already been set from that payload.
                    if (!Repository.userIsVip) {
                        binding.txtNoVip.isVisible = true
                        binding.groupVip.isVisible = false
                        return@observe
                    } else {
                        ((vip.expire as String).also {exp->
                            AppLogger.d(TAG , "DATE: $exp")
                            binding.txtExpTime.text = "تاریخ انقضا: ${gregorianToJalali(exp)}"
                        }).run {
                            binding.txtNoVip.isVisible = false
                            binding.groupVip.isVisible = true
                            val remainingTime =
                                timUntilExpireInMills(vip.expire)
                            if (remainingTime > 0) {
                                // Cancels the timer from an earlier emission so two timers never
                                // write the same text view.
                                countDownTimer?.cancel()
                                // Ticks every second, showing days : hours : minutes : seconds until expiry
                                countDownTimer = object : CountDownTimer(remainingTime, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        // Skips ticks that arrive after the fragment has been
                                        // detached.
                                        if (!isAdded) return
                                        // Example: 90061000 ms gives 90061 s, so 1 day, 1 hour
                                        // (3661 s / 3600), 1 minute (61 s / 60) and 1 second,
                                        // shown as "01 : 01 : 01 : 01".
                                        val seconds = millisUntilFinished / 1000
                                        val days = seconds / (60 * 60 * 24)
                                        val hours = (seconds % (60 * 60 * 24)) / (60 * 60)
                                        val minutes = (seconds % (60 * 60)) / 60
                                        val remainingSeconds = seconds % 60
                                        binding.txtExpTimer.text = String.format(
                                            Locale.getDefault(),
                                            "%02d    :    %02d    :    %02d    :    %02d",
                                            days,
                                            hours,
                                            minutes,
                                            remainingSeconds
                                        )
                                    }

                                    // When the countdown reaches zero, it switches to the no-VIP
                                    // state without waiting for a new profile load.
                                    override fun onFinish() {
                                        binding.groupVip.isVisible = false
                                        binding.txtNoVip.isVisible = true
                                    }

                                }.apply {
                                    start()
                                }
                            } else {
                                // An already-expired date shows the no-VIP state and starts no
                                // timer.
                                binding.groupVip.isVisible = false
                                binding.txtNoVip.isVisible = true
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The timer must stop before _binding is cleared, or a later onTick or onFinish would read
        // the null binding and throw.
        countDownTimer?.cancel()
        super.onDestroyView()
        _binding = null
    }

    private val binding get() = _binding!!
    private fun timUntilExpireInMills(date : String): Long {
        // Parses the date in the device's default time zone. A string not matching the pattern
        // makes parse throw instead of returning a value.
        val targetTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date)!!.time
        val currentTime = System.currentTimeMillis()
        return targetTime - currentTime
    }

    companion object{
        const val TAG = "ProfileFragment"
    }



}
