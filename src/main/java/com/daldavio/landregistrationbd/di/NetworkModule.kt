/*
 * Builds the app's singleton HTTP stack for Hilt: an OkHttpClient with an optional server-redirect
 * interceptor, the token interceptor and the token authenticator, then a Retrofit on that client
 * from which both API service interfaces are created. Dagger resolves these in order (client, then
 * Retrofit, then services), so every service built here shares one client and one Retrofit.
 * Top-level helpers outside the module build a separate Gson-based Retrofit on a plain client, and
 * an interceptor that adds an Authorization header.
 */
package com.daldavio.landregistrationbd.di

import android.content.Context
import com.daldavio.landregistrationbd.data.Endpoints
import com.daldavio.landregistrationbd.data.preference.AppPreference
import com.daldavio.landregistrationbd.data.preference.AppPreferenceImpl
import com.daldavio.landregistrationbd.data.preference.DataStoreRepository
import com.daldavio.landregistrationbd.data.source.auth.AuthApiService
import com.daldavio.landregistrationbd.data.source.global.GlobalApiService
import com.daldavio.landregistrationbd.utils.ConnectivityAndInternetAccess
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/**
 * The system property that points every API call at another server (scheme, host and port; the
 * path stays), e.g. a stand-in on this machine. Unset, the code's own URLs are used.
 */
const val API_SERVER_SETTING = "landregistration.api"

/**
 * Its provider methods are static, as the NetworkModule_*Factory classes call them without a module
 * instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @JvmStatic
    @Singleton
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        tokenInterceptor: TokenInterceptor,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The property is read once, when the singleton client is built. An unset or unparsable
        // value gives null, and then no rewrite interceptor is added. A value with scheme http,
        // host localhost and port 8080 sends every request there, and keeps its path and query.
        System.getProperty(API_SERVER_SETTING)?.toHttpUrlOrNull()?.let { server ->
            builder.addInterceptor { chain ->
                val url = chain.request().url.newBuilder()
                    .scheme(server.scheme).host(server.host).port(server.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
        // The token interceptor is added after the rewrite, so it sees the rewritten URL. The
        // authenticator runs only when a response comes back as a 401 challenge.
        return builder.addInterceptor(tokenInterceptor).authenticator(tokenAuthenticator).build()
    }

    /**
     * Relative endpoint paths resolve against Endpoints.BASE_URL. Results are wrapped by the
     * NetworkResponse call adapter, and bodies are decoded with the injected kotlinx Json
     * instance.
     */
    @Provides
    @JvmStatic
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, json: Json): Retrofit =
        Retrofit.Builder()
            .baseUrl(Endpoints.BASE_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    /**
     * Not singleton-scoped, so each injection point gets a new instance that reads the same
     * DataStoreRepository.
     */
    @Provides
    @JvmStatic
    fun provideAuthInterceptor(dataStoreRepository: DataStoreRepository): TokenAuthenticator =
        TokenAuthenticator(dataStoreRepository)

    @Provides
    @JvmStatic
    fun provideTokenInterceptor(dataStoreRepository: DataStoreRepository): TokenInterceptor =
        TokenInterceptor(dataStoreRepository)

    @Provides
    @JvmStatic
    @Singleton
    fun provideGlobalApiService(retrofit: Retrofit): GlobalApiService =
        retrofit.create(GlobalApiService::class.java)

    @Provides
    @JvmStatic
    @Singleton
    fun provideAuthApiService(retrofit: Retrofit): AuthApiService =
        retrofit.create(AuthApiService::class.java)
}

/**
 * Adds Authorization and no-cache headers only when the token is non-empty. If proceeding throws,
 * it checks connectivity to the request's host. When the host is reachable it rethrows the
 * original error; otherwise it throws a plain Exception with a Bengali message asking the user to
 * check their internet connection.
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
                } catch (e: Exception){
                    val connectedToInternet = ConnectivityAndInternetAccess.isConnectedToInternet(appContext, chain.request().url.host)
                    if(connectedToInternet){
                        throw e
                    } else {
                        throw Exception("দুঃখিত, আপনার ইন্টারনেট সংযোগ চেক করুন")
                    }
                }

            }
        }

/**
 * Each call builds a new Retrofit and OkHttpClient. Services created here therefore share no
 * connection pool and carry neither the token interceptor nor the authenticator.
 */
fun <Service> createService(serviceClass: Class<Service>): Service = tokenRetrofit().create(serviceClass)

private fun tokenRetrofit() =
    Retrofit.Builder()
            .baseUrl("https://api.service.example/dev/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().build())
        .callbackExecutor { command ->
            println("returning")
            // Runs each callback directly on the thread that completed the call, after printing.
            // This replaces Retrofit's default main-thread delivery.
            command.run()
        }.build()

/**
 * Returns a new AppPreferenceImpl for the given context on each call.
 */
private fun getSharedPreference(appContext: Context): AppPreference{
    return AppPreferenceImpl(appContext)
}
