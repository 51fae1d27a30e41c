/*
 * Supplies objects to Hilt's singleton component, so each one is built once and shared by every
 * place that injects it.
 */
package com.daldavio.landregistrationbd.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

/**
 * App-wide singletons: the Json that decodes the server's answers and the stored user, and a
 * scope for work that outlives a screen.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Keys the models don't have are skipped, and a null where a field has a default takes the
     * default.
     */
    @Provides
    @Singleton
    fun json(): Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        // isLenient also accepts input that strict JSON rejects, such as unquoted keys and
        // unquoted string values.
        isLenient = true
    }

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and Dispatchers.IO runs
     * blocking work off the main thread.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
