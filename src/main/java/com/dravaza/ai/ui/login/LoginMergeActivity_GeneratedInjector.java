/*
 * Declares the single method that injects fields into a LoginMergeActivity.
 */
package com.dravaza.ai.ui.login;

public interface LoginMergeActivity_GeneratedInjector {
  void injectLoginMergeActivity(LoginMergeActivity loginMergeActivity);
}
