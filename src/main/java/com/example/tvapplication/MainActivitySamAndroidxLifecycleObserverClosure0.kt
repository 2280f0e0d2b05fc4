package com.example.tvapplication

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Internal helper class for adapting a function that takes the observed value
 * to the [Observer] interface.
 *
 * This class acts as a bridge between a lambda function that takes an observed value
 * and the standard `Observer` interface from the LiveData library. It implements the
 * `Observer` interface to receive updates and then invokes the provided function with
 * the observed value.
 *
 * @constructor Creates a `MainActivitySamAndroidxLifecycleObserverClosure0` that wraps a given function.
 * @param function The function to be executed when the underlying LiveData value changes.
 * This function takes a single parameter of type [T], which represents the new value
 * emitted by the LiveData. The return value of this function is ignored.
 */
internal class MainActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    /**
     * The delegate function, required by the [FunctionAdapter] interface.
     *
     * In this implementation, we simply return the lambda function that this adapter wraps.
     * This allows for comparison of adapted observers based on their underlying function.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * This method is called when the observed LiveData value is changed.
     *
     * It retrieves the new value and passes it to the wrapped function for execution.
     *
     * @param value The new value that the observed LiveData has emitted.
     */
    override fun onChanged(value: T) {
        // LiveData calls onChanged on the main thread, so the wrapped function always runs there;
        // the value is passed through unchanged, including null when T allows it.
        this.function.invoke(value)
    }

    /**
     * Checks if two [MainActivitySamAndroidxLifecycleObserverClosure0] instances are equal.
     *
     * Equality is determined by comparing their underlying [functionDelegate] instances.
     * This ensures that two adapters wrapping the same lambda are considered equal.
     *
     * @param other The object to compare against.
     * @return `true` if the other object is an [Observer] that also implements [FunctionAdapter]
     * and has a `functionDelegate` equal to this one's; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only this class, and the
        // FunctionAdapter check is what allows getFunctionDelegate to be called on it.
        if (other is Observer<*> && other is FunctionAdapter) {
            // Two lambdas with the same body are still distinct objects, so adapters are equal
            // only when the function objects' own equals says so.
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Returns the hash code for this [MainActivitySamAndroidxLifecycleObserverClosure0].
     *
     * The hash code is derived from the hash code of the underlying [functionDelegate],
     * ensuring that it is consistent with the `equals` method.
     *
     * @return The hash code of the wrapped function.
     */
    override fun hashCode(): Int {
        // Keeping hashCode tied to the delegate lets a fresh adapter around the same function find
        // one already registered, for example when removing an observer.
        return this.getFunctionDelegate().hashCode()
    }
}
