/*
 * Declares one method that takes a ThirdPartyOpenAppActivity for member injection.
 */
package com.dravaza.ai.ui.thirdparty;

public interface ThirdPartyOpenAppActivity_GeneratedInjector {
  void injectThirdPartyOpenAppActivity(ThirdPartyOpenAppActivity thirdPartyOpenAppActivity);
}
