/*
 * Holds the string key of the KeyModule entry. The field typed PersonalInfoViewModel keeps the
 * class referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PersonalInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel";
}
