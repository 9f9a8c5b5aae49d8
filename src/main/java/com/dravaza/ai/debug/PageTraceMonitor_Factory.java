/*
 * Dagger factory that builds a new PageTraceMonitor from the Context its provider returns, on each
 * get call. newInstance lets other code construct one directly from a Context it already holds.
 */
package com.dravaza.ai.debug;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PageTraceMonitor_Factory implements Factory<PageTraceMonitor> {
  private final Provider<Context> contextProvider;

  private PageTraceMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PageTraceMonitor get() {
    return newInstance(contextProvider.get());
  }

  public static PageTraceMonitor_Factory create(Provider<Context> contextProvider) {
    return new PageTraceMonitor_Factory(contextProvider);
  }

  public static PageTraceMonitor newInstance(Context context) {
    return new PageTraceMonitor(context);
  }
}
