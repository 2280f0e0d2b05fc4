/*
 * Supplies the wrapped activity's ViewModelStore lazily, as a no-argument function that reads it
 * again on each invoke.
 */
package com.example.tvapplication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
