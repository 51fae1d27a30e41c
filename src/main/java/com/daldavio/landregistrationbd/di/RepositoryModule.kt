/*
 * Maps four interfaces to their implementation classes with @Binds. A request for an interface is
 * served by its Impl, which Dagger builds through that class's own injectable constructor. No
 * scope is given here, so any sharing depends on annotations on the Impl classes.
 */
package com.daldavio.landregistrationbd.di

import com.daldavio.landregistrationbd.data.preference.AppPreference
import com.daldavio.landregistrationbd.data.preference.AppPreferenceImpl
import com.daldavio.landregistrationbd.data.preference.DataStoreRepository
import com.daldavio.landregistrationbd.data.preference.DataStoreRepositoryImpl
import com.daldavio.landregistrationbd.data.source.repository.auth.AuthRepository
import com.daldavio.landregistrationbd.data.source.repository.auth.AuthRepositoryImpl
import com.daldavio.landregistrationbd.data.source.repository.global.LandRepository
import com.daldavio.landregistrationbd.data.source.repository.global.LandRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface RepositoryModule {

    /**
     * TokenInterceptor and TokenAuthenticator get their DataStoreRepository through this binding.
     */
    @Binds
    fun bindDataStoreRepository(repo: DataStoreRepositoryImpl): DataStoreRepository

    @Binds
    fun bindAuthRepository(repo: AuthRepositoryImpl): AuthRepository

    @Binds
    fun bindLandRepository(repo: LandRepositoryImpl): LandRepository

    @Binds
    fun provideAppPreference(preference: AppPreferenceImpl): AppPreference

}
