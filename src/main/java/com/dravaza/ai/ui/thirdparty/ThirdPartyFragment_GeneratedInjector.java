/*
 * Declares one method that takes a ThirdPartyFragment for member injection.
 */
package com.dravaza.ai.ui.thirdparty;

public interface ThirdPartyFragment_GeneratedInjector {
  void injectThirdPartyFragment(ThirdPartyFragment thirdPartyFragment);
}
