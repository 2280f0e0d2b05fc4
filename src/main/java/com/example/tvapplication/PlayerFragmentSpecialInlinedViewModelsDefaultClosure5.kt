/*
 * Chooses the ViewModel factory: the lazily resolved owner's default factory when the owner is a
 * HasDefaultViewModelProviderFactory, and otherwise the fragment's own default factory. For
 * example, an owner without a default factory falls back to the fragment.
 */
package com.example.tvapplication

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PlayerFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
