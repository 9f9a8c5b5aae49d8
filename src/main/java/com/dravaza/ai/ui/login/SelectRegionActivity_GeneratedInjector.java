/*
 * Declares the single method that injects fields into a SelectRegionActivity.
 */
package com.dravaza.ai.ui.login;

public interface SelectRegionActivity_GeneratedInjector {
  void injectSelectRegionActivity(SelectRegionActivity selectRegionActivity);
}
