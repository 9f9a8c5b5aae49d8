/*
 * Keeps ConfirmNewPinViewModel's qualified class name as the string key for its key-module map
 * entry.
 */
package com.dravaza.ai.viewmodel.pin;

public final class ConfirmNewPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConfirmNewPinViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel";
}
