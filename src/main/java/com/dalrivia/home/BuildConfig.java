package com.dalrivia.home;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalrivia.home";
  public static final String BUILD_TYPE = "release";
}
