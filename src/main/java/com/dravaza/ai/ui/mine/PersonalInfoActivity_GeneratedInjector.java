/*
 * Declares the single method that injects fields into a PersonalInfoActivity.
 */
package com.dravaza.ai.ui.mine;

public interface PersonalInfoActivity_GeneratedInjector {
  void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity);
}
