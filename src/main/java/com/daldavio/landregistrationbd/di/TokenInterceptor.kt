/*
 * Attaches the stored bearer token to outgoing requests. A request goes out untouched when no
 * token is stored, or when its URL matches the public path patterns but none of the payment
 * patterns. Any failure while proceeding triggers a connectivity check on the request's host: if
 * reachable, the original error is rethrown; if not, it becomes an IOException with a Bengali
 * no-internet message.
 */
package com.daldavio.landregistrationbd.di

import com.esafirm.imagepicker.features.ImagePickerComponentsHolder
import com.daldavio.landregistrationbd.data.preference.DataStoreRepository
import com.daldavio.landregistrationbd.utils.ConnectivityAndInternetAccess
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.Utils
import java.io.IOException

class TokenInterceptor(private val dataStoreRepository : DataStoreRepository) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // runBlocking blocks the calling network thread until DataStore emits its first token
        // value.
        val token: String = runBlocking { dataStoreRepository.getToken().first() }

        val original = chain.request()
        // Utils.contains is applied to the full URL string: matching the first pattern set but not
        // the second skips the header.
        if (token.isEmpty() || (Utils.contains(original.url.toString(), "/public|/api/change_password|/playlistItems") &&
                    !Utils.contains(original.url.toString(), "epay-gift-cards|epay-wallet|epay-core|epay-reader|/pay/")) ) {
            return try {
                chain.proceed(original)
            } catch(e : Exception){
                val connectedToInternet = ConnectivityAndInternetAccess.isConnectedToInternet(ImagePickerComponentsHolder.appContext, chain.request().url.host)
                if(connectedToInternet){
                    throw e
                } else {
                    throw IOException("দুঃখিত, আপনার ইন্টারনেট সংযোগ চেক করুন")
                }
            }
        }
        val headerValue = "Bearer $token"

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
        // addHeader appends, so an Authorization header already on the request is kept alongside
        // this one.
        requestBuilder.addHeader("Authorization", headerValue)

        return try {
            chain.proceed(requestBuilder.build())
        } catch (e: Exception){
            val connectedToInternet = ConnectivityAndInternetAccess.isConnectedToInternet(ImagePickerComponentsHolder.appContext, chain.request().url.host)
            if(connectedToInternet){
                throw e
            } else {
                throw IOException("দুঃখিত, আপনার ইন্টারনেট সংযোগ চেক করুন")
            }
        }
    }
}
