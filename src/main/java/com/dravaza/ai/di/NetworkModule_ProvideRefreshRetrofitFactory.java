/*
 * Supplies the Retrofit of the refresh chain. get() takes a client and a Gson from its providers
 * and passes them to NetworkModule.provideRefreshRetrofit. The client provider given to create
 * must yield the "refresh" client, because this factory's own types cannot tell it from the main
 * one.
 */
package com.dravaza.ai.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRefreshRetrofitFactory implements Factory<Retrofit> {
  /**
   * Typed only as OkHttpClient; the qualifier that selects the refresh client lies with whatever
   * supplies this provider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvideRefreshRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRefreshRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRefreshRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRefreshRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRefreshRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRefreshRetrofit(okHttpClient, gson));
  }
}
