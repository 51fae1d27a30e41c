package com.daldavio.landregistrationbd.di

import com.daldavio.landregistrationbd.data.preference.DataStoreRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val dataStoreRepository : DataStoreRepository) : Authenticator {

    /**
     * Retries a challenged request with the Authorization header set through header(), which
     * replaces any existing value instead of adding a second one; gives up (null) once that same
     * header has been refused, so the server's answer reaches the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val accessToken = ""
        if (response.request.header("Authorization") == "Bearer $accessToken") return null
        return response.request.newBuilder()
            .header(
                "Authorization",
                "Bearer $accessToken"
            )
            .build()
    }
}
