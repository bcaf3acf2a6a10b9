package com.ralrevex.smart_simulation_soccer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralrevex.smart_simulation_soccer";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.0.7.3";
  public static final int VERSION_CODE = 122;
}
