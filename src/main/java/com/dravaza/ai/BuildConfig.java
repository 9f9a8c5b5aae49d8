/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.dravaza.ai;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.dravaza.ai";
  public static final String VERSION_NAME = "1.0.6";
}
