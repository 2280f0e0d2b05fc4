/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each onChanged value to it. equals
 * and hashCode compare the wrapped function, so two adapters around the same function are equal,
 * which lets a lookup such as removeObserver match them.
 */
package com.example.tvapplication

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PostFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
