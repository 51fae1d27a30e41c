// Stand-in for the NetworkResponse call adapter library (com.haroldadmin.cnradapter), which no
// registry here serves: the result type of the app's Retrofit endpoints.
package com.haroldadmin.cnradapter

/**
 * No ServerError, NetworkError or UnknownError subtypes here, unlike the library.
 */
sealed class NetworkResponse<out S : Any, out E : Any> {

    /** A 2xx response, with its body decoded. */
    data class Success<S : Any>(val body: S) : NetworkResponse<S, Nothing>()

    /**
     * Any failure. For a non-2xx response, body is the server's error body (null if it could not be
     * decoded) and error a retrofit2.HttpException; for a network or decoding failure, body is null
     * and error the cause.
     */
    data class Error<E : Any>(val body: E?, val error: Throwable?) : NetworkResponse<Nothing, E>()
}
