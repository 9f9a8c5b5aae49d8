/*
 * Dagger factory that builds a Retrofit instance through
 * NetworkModule.INSTANCE.provideConfigRetrofit. It uses an OkHttpClient and a Gson taken from its
 * two providers. get resolves both providers, then calls the static provideConfigRetrofit, which
 * checks the result for null.
 */
package com.dravaza.ai.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideConfigRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvideConfigRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is read before the Gson provider, once each per get.
    return provideConfigRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideConfigRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideConfigRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideConfigRetrofit(OkHttpClient okHttpClient, Gson gson) {
    // Throws a NullPointerException if the module method returns null, so callers can rely on a
    // non-null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConfigRetrofit(okHttpClient, gson));
  }
}
