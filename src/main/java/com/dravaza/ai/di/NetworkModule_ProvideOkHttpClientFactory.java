/*
 * Dagger factory for the OkHttpClient built by NetworkModule.INSTANCE.provideOkHttpClient from
 * eight dependencies. These are two logging interceptors, a NetworkInterceptor, a
 * TokenAuthenticator, an UnauthorizedInterceptor, a LoginOnOtherDeviceInterceptor, a
 * BusinessUnauthorizedRefreshInterceptor and a BusinessBaseUrlInterceptor. create only stores the
 * eight providers. get resolves each one and passes the results in a fixed order to the static
 * provideOkHttpClient, which delegates to the module and rejects a null result. How the parts are
 * installed on the client is decided by the module method.
 */
package com.dravaza.ai.di;

import com.dravaza.ai.network.BusinessBaseUrlInterceptor;
import com.dravaza.ai.network.BusinessUnauthorizedRefreshInterceptor;
import com.dravaza.ai.network.CurlLoggingInterceptor;
import com.dravaza.ai.network.LoginOnOtherDeviceInterceptor;
import com.dravaza.ai.network.NetworkInterceptor;
import com.dravaza.ai.network.TokenAuthenticator;
import com.dravaza.ai.network.UnauthorizedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  /**
   * Of the eight providers, this is the only one whose type is an authenticator rather than a
   * logging or other interceptor class.
   */
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  private final Provider<LoginOnOtherDeviceInterceptor> loginOnOtherDeviceInterceptorProvider;

  private final Provider<BusinessUnauthorizedRefreshInterceptor> businessUnauthorizedRefreshInterceptorProvider;

  private final Provider<BusinessBaseUrlInterceptor> businessBaseUrlInterceptorProvider;

  /**
   * Private, so instances come only through create, and the field order here matches the parameter
   * order used everywhere else in the class.
   */
  private NetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
      Provider<LoginOnOtherDeviceInterceptor> loginOnOtherDeviceInterceptorProvider,
      Provider<BusinessUnauthorizedRefreshInterceptor> businessUnauthorizedRefreshInterceptorProvider,
      Provider<BusinessBaseUrlInterceptor> businessBaseUrlInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
    this.loginOnOtherDeviceInterceptorProvider = loginOnOtherDeviceInterceptorProvider;
    this.businessUnauthorizedRefreshInterceptorProvider = businessUnauthorizedRefreshInterceptorProvider;
    this.businessBaseUrlInterceptorProvider = businessBaseUrlInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each of the eight providers is read exactly once per get, left to right in parameter order,
    // so a change to one provider's behaviour affects every client this factory produces.
    return provideOkHttpClient(loggingInterceptorProvider.get(), curlLoggingInterceptorProvider.get(), networkInterceptorProvider.get(), tokenAuthenticatorProvider.get(), unauthorizedInterceptorProvider.get(), loginOnOtherDeviceInterceptorProvider.get(), businessUnauthorizedRefreshInterceptorProvider.get(), businessBaseUrlInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
      Provider<LoginOnOtherDeviceInterceptor> loginOnOtherDeviceInterceptorProvider,
      Provider<BusinessUnauthorizedRefreshInterceptor> businessUnauthorizedRefreshInterceptorProvider,
      Provider<BusinessBaseUrlInterceptor> businessBaseUrlInterceptorProvider) {
    // Resolves nothing; a dependency is first requested when get is called.
    return new NetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, curlLoggingInterceptorProvider, networkInterceptorProvider, tokenAuthenticatorProvider, unauthorizedInterceptorProvider, loginOnOtherDeviceInterceptorProvider, businessUnauthorizedRefreshInterceptorProvider, businessBaseUrlInterceptorProvider);
  }

  /**
   * Can be called directly with already built parts. The argument order must match the module
   * method's parameters, because several of them could be swapped only by type.
   */
  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      CurlLoggingInterceptor curlLoggingInterceptor, NetworkInterceptor networkInterceptor,
      TokenAuthenticator tokenAuthenticator, UnauthorizedInterceptor unauthorizedInterceptor,
      LoginOnOtherDeviceInterceptor loginOnOtherDeviceInterceptor,
      BusinessUnauthorizedRefreshInterceptor businessUnauthorizedRefreshInterceptor,
      BusinessBaseUrlInterceptor businessBaseUrlInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller receives a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, curlLoggingInterceptor, networkInterceptor, tokenAuthenticator, unauthorizedInterceptor, loginOnOtherDeviceInterceptor, businessUnauthorizedRefreshInterceptor, businessBaseUrlInterceptor));
  }
}
