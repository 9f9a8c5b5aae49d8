/*
 * Supplies the OkHttpClient of the refresh chain. The factory holds four providers, one for each
 * interceptor the client needs. get() resolves all four before calling
 * NetworkModule.provideRefreshOkHttpClient, which builds the client. checkNotNullFromProvides
 * rejects a null client. create and the static provideRefreshOkHttpClient let callers build either
 * the factory or the client directly.
 */
package com.dravaza.ai.di;

import com.dravaza.ai.network.BusinessBaseUrlInterceptor;
import com.dravaza.ai.network.CurlLoggingInterceptor;
import com.dravaza.ai.network.NetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideRefreshOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The providers are held unresolved, so no interceptor is obtained until get() runs.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private final Provider<BusinessBaseUrlInterceptor> businessBaseUrlInterceptorProvider;

  private NetworkModule_ProvideRefreshOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<BusinessBaseUrlInterceptor> businessBaseUrlInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.businessBaseUrlInterceptorProvider = businessBaseUrlInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() resolves every provider again and builds a new client. Arguments follow
    // NetworkModule's parameter order: logging, curl logging, network, base URL. The order of the
    // add calls in NetworkModule, not the order of these arguments, decides the interceptor chain.
    return provideRefreshOkHttpClient(loggingInterceptorProvider.get(), curlLoggingInterceptorProvider.get(), networkInterceptorProvider.get(), businessBaseUrlInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRefreshOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<BusinessBaseUrlInterceptor> businessBaseUrlInterceptorProvider) {
    return new NetworkModule_ProvideRefreshOkHttpClientFactory(loggingInterceptorProvider, curlLoggingInterceptorProvider, networkInterceptorProvider, businessBaseUrlInterceptorProvider);
  }

  /**
   * The four parameters have distinct types, so passing them in the wrong order fails to compile
   * rather than building a misordered client.
   */
  public static OkHttpClient provideRefreshOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      CurlLoggingInterceptor curlLoggingInterceptor, NetworkInterceptor networkInterceptor,
      BusinessBaseUrlInterceptor businessBaseUrlInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRefreshOkHttpClient(loggingInterceptor, curlLoggingInterceptor, networkInterceptor, businessBaseUrlInterceptor));
  }
}
