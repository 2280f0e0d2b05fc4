/*
 * Hosts a TV navigation menu beside one content container and swaps fragments into that container
 * when a menu item receives a DPAD center key-up. All menu items share one key listener. Left and
 * right animate the menu between its collapsed and expanded widths while sliding the container,
 * and center selects the item, routes to its fragment and then collapses the menu. The login state
 * is read once at creation and decides which items are visible and whether favorites and the watch
 * list redirect to login. A back-stack listener hides the menu while the player fragment is
 * showing, and key dispatch sends DPAD keys to the player's controls whenever its controller is
 * hidden.
 */
package com.example.tvapplication

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.example.tvapplication.data.SettingsPreferences
import com.example.tvapplication.databinding.ActivityMainBinding
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.AppLogger
import com.example.tvapplication.utils.EXPAND_COLLAPSE_ANIM_DURATION
import com.example.tvapplication.utils.replaceTo
import com.example.tvapplication.utils.restartAppSmooth
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), View.OnKeyListener {

    private lateinit var binding: ActivityMainBinding

    /**
     * Guards expandMenu and collapseMenu so each animates only on a real state change, and
     * onBackPressed checks it first so back closes an open menu before doing any navigation.
     */
    private var isMenuExpanded = false
    /**
     * Holds the last state applied by updateUiVisibility, so the menu and margin change only when
     * entering or leaving the player, not on every back-stack change.
     */
    private var isPlayerScreen = false

    private val viewModel: MainViewModel by viewModels()

    /**
     * Each lazy fragment is created on first use and then reused for the activity's lifetime, so
     * returning to a menu item reattaches the same instance; menuWatch instead builds a new
     * TvFragment every time.
     */
    private val homeFragment: Fragment by lazy { HomeFragment() }
    private val categoryFragment: Fragment by lazy { CategoryFragment() }
    private val searchFragment: Fragment by lazy { SearchFragment() }
    private val favoriteFragment: Fragment by lazy { FavoriteFragment() }
    private val watchListFragment: Fragment by lazy { WatchListFragment() }
    private val profileFragment: Fragment by lazy { ProfileFragment() }
    private val loginFragment: Fragment by lazy { LoginFragment() }

    /**
     * Taken from the launching intent's "ITEM_ID" extra and stays null when the extra is absent.
     */
    var pendingItemId: String? = null

    /**
     * Read once in onCreate; nothing in this class updates it afterwards.
     */
    private var userIsLogin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pendingItemId = intent.getStringExtra("ITEM_ID")
        viewModel.startViewModel()
        viewModel.getLogout().observe(this){
            // Logout events are observed but not acted upon here
        }

        val menuItems = listOf(
            binding.menuHome,
            binding.menuCategory,
            binding.menuLogin,
            binding.menuSearch,
            binding.menuFavorite,
            binding.menuWatchList,
            binding.menuProfile,
            binding.menuWatch,
            binding.menuLogout
        )

        // Profile, watch and logout are visible only when logged in, and login is visible only
        // when logged out.
        userIsLogin = Repository.userIsLogin()
        binding.menuProfile.visibility = if (userIsLogin)
            View.VISIBLE
        else View.GONE

        binding.menuWatch.visibility = if (userIsLogin)
            View.VISIBLE
        else View.GONE

        binding.menuLogout.visibility = if (userIsLogin)
            View.VISIBLE
        else View.GONE

        binding.menuLogin.visibility = if (userIsLogin)
            View.GONE
        else View.VISIBLE



        // Every item uses this activity as its listener, so onKey tells them apart by view id.
        for (item in menuItems) {
            item.setOnKeyListener(this)
        }

        // On first creation a synthetic center key-up on home runs the normal selection path: mark
        // it selected, place homeFragment and collapse. After recreation the fragment manager
        // restores the container itself, so this step is skipped.
        if (savedInstanceState == null) {
            binding.menuHome.dispatchKeyEvent(
                KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)
            )
        }

        supportFragmentManager.addOnBackStackChangedListener {
            updateUiVisibility()
        }
    }

    /**
     * Given a PlayerFragment in the container, the first call hides the menu and zeroes the
     * container's start margin, and a second call does nothing. When a non-player fragment
     * follows, the menu returns and the margin goes back to the collapsed menu width.
     */
    fun updateUiVisibility() {
        // تشخیص صفحه پلیر فقط با نوع فرگمنت
        val isPlayer = getCurrentFragment() is PlayerFragment

        // مدیریت فقط روی تغییر حالت
        if (isPlayer) {
            if (!isPlayerScreen) {
                // ورود به صفحه پلیر
                isPlayerScreen = true

                binding.menuNav.visibility = View.GONE
                (binding.mainContainer.layoutParams as FrameLayout.LayoutParams).apply {
                    marginStart = 0
                }.also { binding.mainContainer.layoutParams = it }
            }
        } else {
            if (isPlayerScreen) {
                // خروج از صفحه پلیر
                isPlayerScreen = false

                binding.menuNav.visibility = View.VISIBLE
                (binding.mainContainer.layoutParams as FrameLayout.LayoutParams).apply {
                    // The start margin equals the collapsed width, so the content begins just past
                    // the narrow menu.
                    marginStart = resources.getDimension(R.dimen.collapsed_menu_width).toInt()
                }.also { binding.mainContainer.layoutParams = it }
            }
        }
    }

    /**
     * Player shortcuts apply only to ACTION_DOWN while the player's controller is hidden.
     * Returning true consumes the key so focus does not move. Key-ups, other keys, and any key
     * while the controller is shown fall through to normal dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val currentFragment = getCurrentFragment()

        if (currentFragment is PlayerFragment && event.action == KeyEvent.ACTION_DOWN) {
            if (!currentFragment.isControllerVisible()) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                        currentFragment.focusOnSeekbar()
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        currentFragment.seekForward()
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        currentFragment.seekBackward()
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        currentFragment.togglePlayPause()
                        return true
                    }

                }
            }
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * Wraps the caller's callback so the dialog dismisses itself right after passing on the
     * selected value.
     */
    fun showRightSideDialog(title: String, episodes: ArrayList<Episode>, onValueSelected: (Int) -> Unit) {
        val dialog = RightSideDialogFragment.newInstance(title, episodes)
        dialog.setOnValueSelectedListener { selectedValue ->
            onValueSelected(selectedValue)
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, RightSideDialogFragment.TAG)
    }

    /**
     * Left and right react to both down and up events because the action is not checked; the state
     * guards make the repeat call a no-op. Returning false lets default focus handling still run
     * after the menu reacts.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                AppLogger.d("HSH", "Key left pressed!")
                collapseMenu()
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                AppLogger.d("HSH", "Key right pressed!")
                expandMenu()
            }

            KeyEvent.KEYCODE_DPAD_CENTER -> {
                if (event?.action == KeyEvent.ACTION_UP) {
                    AppLogger.d("HSH", "Key center pressed!")
                    manageSelectedItem(view!!)
                    when (view.id) {
                        R.id.menuHome -> replaceTo(R.id.mainContainer, homeFragment)
                        R.id.menuCategory -> replaceTo(R.id.mainContainer, categoryFragment)
                        R.id.menuSearch -> replaceTo(R.id.mainContainer, searchFragment)
                        // When logged out, a synthetic center key-up on menuLogin re-enters onKey,
                        // which selects login and shows loginFragment. The outer collapseMenu then
                        // finds the menu already collapsed and returns.
                        R.id.menuFavorite ->
                            if (userIsLogin)
                                replaceTo(R.id.mainContainer, favoriteFragment)
                            else
                                binding.menuLogin.dispatchKeyEvent(
                                    KeyEvent(
                                        KeyEvent.ACTION_UP,
                                        KeyEvent.KEYCODE_DPAD_CENTER
                                    )
                                )

                        R.id.menuWatchList ->
                            if (userIsLogin)
                                replaceTo(R.id.mainContainer, watchListFragment)
                            else
                                binding.menuLogin.dispatchKeyEvent(
                                    KeyEvent(
                                        KeyEvent.ACTION_UP,
                                        KeyEvent.KEYCODE_DPAD_CENTER
                                    )
                                )

                        R.id.menuWatch ->
                            replaceTo(R.id.mainContainer, TvFragment())

                        R.id.menuProfile -> replaceTo(R.id.mainContainer, profileFragment)
                        R.id.menuLogin -> replaceTo(R.id.mainContainer, loginFragment)

                        R.id.menuLogout -> logout()
                    }
                    // Runs after every center selection, logout included.
                    collapseMenu()
                }
            }
        }

        return false
    }

    /**
     * Keeps a single item marked selected: the new view is set, the previous one cleared and
     * remembered as lastSelectedItem. Choosing the same item again changes nothing.
     */
    private fun manageSelectedItem(view: View) {
        if (lastSelectedItem != view) {
            view.isSelected = true
            lastSelectedItem?.isSelected = false
            lastSelectedItem = view
        }
    }

    /**
     * The stored token is cleared before the restart.
     */
    private fun logout() {
        SettingsPreferences.clearToken(this)
        restartAppSmooth()
    }

    private var lastSelectedItem: View? = null

    @SuppressLint("GestureBackNavigation")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is handled in priority order: close the open menu, handle an empty back stack, pop
        // when more than one entry exists, and otherwise use the default behaviour.
        when {
            isMenuExpanded -> collapseMenu()
            // With an empty back stack, home asks for confirmation and finishes only on the
            // positive action. Any other screen returns to home through a synthetic center key on
            // menuHome.
            !hasFragmentsInBackStack() -> {
                if (getCurrentFragment() is HomeFragment) {
                    val confirm = ConfirmFragment.getInstance(
                        title = "خروج از برنامه",
                        text = "آیا مطمئن هستید که می خواهید از برنامه خارج شوید؟",
                        positiveText = "بله",
                        negativeText = "خیر"
                    )
                    confirm.setOnConfirmActionClick {
                        finish()
                    }
                    confirm.show(supportFragmentManager, "")
                } else
                    binding.menuHome.dispatchKeyEvent(
                        KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)
                    )
            }

            // Exactly one entry is not popped here; it reaches super.onBackPressed.
            supportFragmentManager.backStackEntryCount > 1 -> supportFragmentManager.popBackStack()
            else -> super.onBackPressed()
        }
    }

    /**
     * Animates the menu width from the collapsed to the expanded dimension and slides the
     * container left by their difference. For example, with 80 and 240 pixels, the width grows
     * from 80 to 240 while translationX goes to -160, both with the same duration and easing.
     */
    private fun expandMenu() {
        if (isMenuExpanded) return
        isMenuExpanded = true
        binding.menuNav.requestLayout()
        val animator = ValueAnimator.ofInt(
            resources.getDimension(R.dimen.collapsed_menu_width).toInt(),
            resources.getDimension(R.dimen.expanded_menu_width).toInt()
        ).apply {
            addUpdateListener { animation ->
                binding.menuNav.layoutParams.width = animation.animatedValue as Int
                // Reassigning the same layoutParams object makes the view lay out again with the
                // new width on each frame.
                binding.menuNav.layoutParams = binding.menuNav.layoutParams
            }
            duration = EXPAND_COLLAPSE_ANIM_DURATION
            interpolator = AccelerateDecelerateInterpolator()
        }
        animator.start()
        binding.mainContainer.animate()
            .translationX(-(resources.getDimension(R.dimen.expanded_menu_width) - resources.getDimension(
                R.dimen.collapsed_menu_width
            )))
            .setDuration(EXPAND_COLLAPSE_ANIM_DURATION)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        AppLogger.d("HSH", "focused? $lastSelectedItem")
    }

    /**
     * Reverses expandMenu: the width shrinks back to the collapsed size and the container returns
     * to translationX 0.
     */
    private fun collapseMenu() {
        if (!isMenuExpanded) return
        isMenuExpanded = false
        binding.menuNav.requestLayout()
        val animator = ValueAnimator.ofInt(
            resources.getDimension(R.dimen.expanded_menu_width).toInt(),
            resources.getDimension(R.dimen.collapsed_menu_width).toInt()
        ).apply {
            addUpdateListener { animation ->
                binding.menuNav.layoutParams.width = animation.animatedValue as Int
                binding.menuNav.layoutParams = binding.menuNav.layoutParams
            }
            duration = EXPAND_COLLAPSE_ANIM_DURATION
            interpolator = DecelerateInterpolator()
        }
        animator.start()

        binding.mainContainer.animate()
            .translationX(0f)
            .setDuration(EXPAND_COLLAPSE_ANIM_DURATION)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    fun hasFragmentsInBackStack(): Boolean = supportFragmentManager.backStackEntryCount > 0

    /**
     * Returns whichever fragment currently occupies mainContainer, or null before the first
     * replacement.
     */
    fun getCurrentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.mainContainer)

    /**
     * Passing false leaves the visibility unchanged; hiding goes through hideProgress.
     */
    fun showProgress(show: Boolean) {
        if (show)
            binding.progressbar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        if (binding.progressbar.visibility != View.INVISIBLE)
            binding.progressbar.visibility = View.INVISIBLE
    }

    /**
     * Delegates the favorite lookup to the view model.
     */
    fun isFavorite(id: Int) = viewModel.isFavorite(id)

}
