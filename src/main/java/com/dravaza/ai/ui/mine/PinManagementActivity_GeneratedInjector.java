/*
 * Declares the single method that injects fields into a PinManagementActivity.
 */
package com.dravaza.ai.ui.mine;

public interface PinManagementActivity_GeneratedInjector {
  void injectPinManagementActivity(PinManagementActivity pinManagementActivity);
}
