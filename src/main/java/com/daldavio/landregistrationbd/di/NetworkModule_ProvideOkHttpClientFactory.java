/*
 * Assembles the OkHttpClient from an Android Context plus the TokenInterceptor and
 * TokenAuthenticator types that the other NetworkModule factories in this package produce. The
 * three Providers are stored unresolved by create() and the constructor, resolved together in
 * get(), and passed to NetworkModule.INSTANCE, whose result must not be null.
 */
package com.daldavio.landregistrationbd.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.contextProvider = contextProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three dependencies are fetched anew on each call, in the same order as the module
    // method's parameters; swapping the interceptor and authenticator arguments would not compile,
    // since their types differ.
    return provideOkHttpClient(contextProvider.get(), tokenInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(contextProvider, tokenInterceptorProvider, tokenAuthenticatorProvider);
  }

  /**
   * Static entry point that lets a caller that already holds the three objects build the client
   * without any Providers.
   */
  public static OkHttpClient provideOkHttpClient(Context context, TokenInterceptor tokenInterceptor,
      TokenAuthenticator tokenAuthenticator) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(context, tokenInterceptor, tokenAuthenticator));
  }
}
