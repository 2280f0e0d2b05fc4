/*
 * Function object that returns the same Fragment it was built with each time it is invoked.
 */
package com.example.tvapplication

import androidx.fragment.app.Fragment

class PlayerFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
