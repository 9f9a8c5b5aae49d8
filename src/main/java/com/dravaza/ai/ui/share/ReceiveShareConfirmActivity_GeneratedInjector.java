/*
 * Declares one method that takes a ReceiveShareConfirmActivity for member injection.
 */
package com.dravaza.ai.ui.share;

public interface ReceiveShareConfirmActivity_GeneratedInjector {
  void injectReceiveShareConfirmActivity(ReceiveShareConfirmActivity receiveShareConfirmActivity);
}
