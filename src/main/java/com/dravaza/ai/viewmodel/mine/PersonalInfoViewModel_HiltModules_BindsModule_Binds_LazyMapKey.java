/*
 * Holds the string key of the BindsModule entry, beside a field typed PersonalInfoViewModel that
 * keeps the class referenced.
 */
package com.dravaza.ai.viewmodel.mine;

public final class PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PersonalInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel";
}
