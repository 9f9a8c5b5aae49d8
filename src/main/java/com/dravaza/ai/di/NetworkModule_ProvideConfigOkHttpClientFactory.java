/*
 * Dagger factory for an OkHttpClient built by NetworkModule.INSTANCE.provideConfigOkHttpClient
 * from only two inputs: an HttpLoggingInterceptor and a CurlLoggingInterceptor. create stores the
 * two providers. get reads both providers and passes the interceptors, in that order, to the
 * static provideConfigOkHttpClient, which forwards them to the module.
 */
package com.dravaza.ai.di;

import com.dravaza.ai.network.CurlLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideConfigOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  private NetworkModule_ProvideConfigOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider is queried once per get, the logging interceptor first, since Java evaluates
    // arguments left to right.
    return provideConfigOkHttpClient(loggingInterceptorProvider.get(), curlLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideConfigOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider) {
    return new NetworkModule_ProvideConfigOkHttpClientFactory(loggingInterceptorProvider, curlLoggingInterceptorProvider);
  }

  public static OkHttpClient provideConfigOkHttpClient(
      HttpLoggingInterceptor loggingInterceptor, CurlLoggingInterceptor curlLoggingInterceptor) {
    // A null client from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConfigOkHttpClient(loggingInterceptor, curlLoggingInterceptor));
  }
}
