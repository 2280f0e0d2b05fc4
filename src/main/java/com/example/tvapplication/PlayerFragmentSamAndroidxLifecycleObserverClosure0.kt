/*
 * Adapts a Kotlin function to a LiveData Observer and passes each observed value straight to that
 * function. Equality and hashing both use the wrapped function, so two adapters around the same
 * function count as the same observer, for example when an observer is removed.
 */
package com.example.tvapplication

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PlayerFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (value: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
