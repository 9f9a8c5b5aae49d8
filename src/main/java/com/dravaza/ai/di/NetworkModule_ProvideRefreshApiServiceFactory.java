/*
 * Supplies the ApiService of the refresh chain. get() asks its provider for a Retrofit and passes
 * it to NetworkModule.provideRefreshApiService. The factory's types cannot tell Retrofits apart,
 * so which one arrives depends entirely on the provider given to create.
 */
package com.dravaza.ai.di;

import com.dravaza.ai.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRefreshApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideRefreshApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideRefreshApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRefreshApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRefreshApiServiceFactory(retrofitProvider);
  }

  /**
   * Can be called without a factory, and a null service raises instead of being returned.
   */
  public static ApiService provideRefreshApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRefreshApiService(retrofit));
  }
}
