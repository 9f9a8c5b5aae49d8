/*
 * Holds the view model's qualified class name as the string key for KeyModule's lazily keyed map
 * entry.
 */
package com.dravaza.ai.viewmodel.verify;

public final class AuthRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.verify.AuthRequestViewModel";

  static AuthRequestViewModel keepFieldType;
}
