package com.tech.catti_camera;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.minenex.icamera.ioscamera15";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 30;

  public static final String VERSION_NAME = "30";

  public static final boolean ERROR_REPORTS_ENABLED_BY_DEFAULT = true;
}
