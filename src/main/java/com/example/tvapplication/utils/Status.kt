/*
 * Holds optional data and a message across four states; Error takes its message first, while
 * Loading and Initial carry neither.
 */
package com.example.tvapplication.utils

sealed class Status<T>(val data: T? = null, val message: String? = null) {
     class Success<T>(data:T?, message: String? = null) : Status<T>(data, message)
     class Error<T>(message: String?,data:T? = null) : Status<T>(data=data, message=message)
     class Loading<T> : Status<T>()
     class Initial<T> : Status<T>()
}
