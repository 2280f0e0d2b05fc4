/*
 * Function object that calls the given producer on every invocation, so the owner is looked up
 * fresh each time rather than stored.
 */
package com.example.tvapplication

import androidx.lifecycle.ViewModelStoreOwner

class PlayerFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
