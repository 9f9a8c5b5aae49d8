/*
 * Declares the single method that injects fields into a HomeActivity.
 */
package com.dravaza.ai.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
