/*
 * Supplies the wrapped activity's default ViewModelProvider factory lazily, as a no-argument
 * function read again on each invoke.
 */
package com.example.tvapplication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
