package com.daldavio.landregistrationbd.di

import android.content.Context
import com.daldavio.landregistrationbd.data.preference.AppPreference
import com.daldavio.landregistrationbd.data.preference.AppPreferenceImpl
import com.daldavio.landregistrationbd.utils.ConnectivityAndInternetAccess
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/**
 * Headers are added only when authToken is non-empty. A failed call is rethrown as is if the host
 * is reachable, otherwise replaced by a fixed connectivity message.
 */
private fun getAuthInterceptor(appContext: Context, authToken: String): Interceptor =
        object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val builder = chain.request().newBuilder()

                if (authToken.isNotEmpty()) {
                    builder.addHeader("Authorization", authToken).addHeader("Cache-control", "no-cache")
                }

                return try {
                    chain.proceed(builder.build())
                } catch (e: java.lang.Exception){
                    val connectedToInternet = ConnectivityAndInternetAccess.isConnectedToInternet(appContext, chain.request().url.host)
                    if(connectedToInternet){
                        throw e
                    } else {
                        throw Exception("দুঃখিত, আপনার ইন্টারনেট সংযোগ চেক করুন".orEmpty())
                    }
                }

            }
        }

/**
 * Each call builds a new Retrofit instance and OkHttpClient before creating the serviceClass
 * implementation.
 */
fun <Service> createService(serviceClass: Class<Service>): Service = tokenRetrofit().create(serviceClass)

private fun tokenRetrofit() =
    Retrofit.Builder()
            .baseUrl("https://api.service.example/dev/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().build())
        .callbackExecutor { command ->
            kotlin.io.println("returning")
        }.build()

/**
 * Returns a new AppPreferenceImpl on every call.
 */
private fun getSharedPreference(appContext: Context): AppPreference{
    return AppPreferenceImpl(appContext)
}
