/*
 * Prints each outgoing request's method and URL to standard output, then forwards the request;
 * rebuilding it with its own URL leaves it unchanged.
 */
package com.daldavio.landregistrationbd.di

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class HttpRequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        request = request.newBuilder().url(request.url).build()
        println(chain.request().method + ": " + chain.request().url)
        return chain.proceed(request)
    }
}
