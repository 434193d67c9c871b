package com.dalrivia.resoures;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalrivia.resoures";
  public static final String BUILD_TYPE = "release";
}
