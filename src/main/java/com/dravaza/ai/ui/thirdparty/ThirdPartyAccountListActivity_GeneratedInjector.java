/*
 * Declares one method that takes a ThirdPartyAccountListActivity for member injection.
 */
package com.dravaza.ai.ui.thirdparty;

public interface ThirdPartyAccountListActivity_GeneratedInjector {
  void injectThirdPartyAccountListActivity(
      ThirdPartyAccountListActivity thirdPartyAccountListActivity);
}
