package com.dorlarex.commons;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.dorlarex.commons";
  public static final String BUILD_TYPE = "debug";
  public static final String API_HOST = System.getProperty("dorlarex.backend", "http://127.0.0.1:7777/");
  public static final boolean LOG_DEBUG=true;
  public static final String API_H5_HOST = API_HOST + "riskManagement/";
  public static final String API_FIRE_H5_HOST = System.getProperty("dorlarex.backend.fire", API_HOST);
  public static final String VIDEO_ROOM_HOST = System.getProperty("dorlarex.video", API_HOST);
  public static final String SOCKET_HOST = System.getProperty("dorlarex.socket", API_HOST);
}
