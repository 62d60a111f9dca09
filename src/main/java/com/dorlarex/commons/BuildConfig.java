package com.dorlarex.commons;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.dorlarex.commons";
  public static final String BUILD_TYPE = "debug";
  public static final String API_HOST = "http://203.0.113.10:7777/";
  public static final boolean LOG_DEBUG=true;
  public static final String API_H5_HOST = "http://203.0.113.10:7777/riskManagement/";
}
