/*
 * Dagger factory that builds a ResourcePackManager from a ConfigManager and an OkHttpClient.
 * create stores both providers, and each get resolves them in that order and forwards them to
 * newInstance, which constructs a new manager on every call.
 */
package com.dravaza.ai.config;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ResourcePackManager_Factory implements Factory<ResourcePackManager> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The constructor is private, so create is the only way to get this factory.
   */
  private ResourcePackManager_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.configManagerProvider = configManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ResourcePackManager get() {
    return newInstance(configManagerProvider.get(), okHttpClientProvider.get());
  }

  public static ResourcePackManager_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ResourcePackManager_Factory(configManagerProvider, okHttpClientProvider);
  }

  /**
   * Does the construction itself and needs no providers, so callers that already hold both
   * dependencies can use it directly.
   */
  public static ResourcePackManager newInstance(ConfigManager configManager,
      OkHttpClient okHttpClient) {
    return new ResourcePackManager(configManager, okHttpClient);
  }
}
