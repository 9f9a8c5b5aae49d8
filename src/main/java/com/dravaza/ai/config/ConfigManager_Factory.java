/*
 * Dagger factory that produces a ConfigManager from a Context and a Gson instance. create wraps
 * the two providers, and get pulls one value from each and hands them to newInstance, so every get
 * call builds a new ConfigManager rather than reusing an earlier one.
 */
package com.dravaza.ai.config;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigManager_Factory implements Factory<ConfigManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private ConfigManager_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigManager get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static ConfigManager_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new ConfigManager_Factory(contextProvider, gsonProvider);
  }

  /**
   * Code that already holds both dependencies can call this directly, without providers.
   */
  public static ConfigManager newInstance(Context context, Gson gson) {
    return new ConfigManager(context, gson);
  }
}
