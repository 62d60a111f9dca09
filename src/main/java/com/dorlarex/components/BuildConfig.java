package com.dorlarex.components;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.dorlarex.components";
  public static final String BUILD_TYPE = "debug";
}
