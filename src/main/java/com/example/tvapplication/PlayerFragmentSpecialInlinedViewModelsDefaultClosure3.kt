/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is resolved on the first
 * call, not when this object is constructed.
 */
package com.example.tvapplication

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PlayerFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
