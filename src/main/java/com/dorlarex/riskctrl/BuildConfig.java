package com.dorlarex.riskctrl;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "cn.com.picc.riskcontrol";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 46;
  public static final String VERSION_NAME = "FCFKV1.2.11.0_C00_debug";
}
