/*
 * Pairs an optional value with a status and an optional error. Only error(...) sets the error;
 * success and loading always leave it null.
 */
package com.daldavio.landregistrationbd.core

/**
 * A result with its [Status]: data on SUCCESS, error (and possibly data) on ERROR, and whatever is
 * known so far while LOADING.
 */
data class Resource<out T, out E>(val status: Status, val data: T?, val error: E?) {
    companion object {
        fun <T, E> success(data: T?): Resource<T, E> = Resource(Status.SUCCESS, data, null)

        fun <T, E> error(data: T?, error: E?): Resource<T, E> = Resource(Status.ERROR, data, error)

        fun <T, E> loading(data: T?): Resource<T, E> = Resource(Status.LOADING, data, null)
    }
}
