/*
 * Declares the single method that injects fields into a HomeContentFragment.
 */
package com.dravaza.ai.ui.home;

public interface HomeContentFragment_GeneratedInjector {
  void injectHomeContentFragment(HomeContentFragment homeContentFragment);
}
