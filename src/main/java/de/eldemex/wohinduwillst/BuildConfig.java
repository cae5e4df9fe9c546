package de.eldemex.wohinduwillst;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.eldemex.wohinduwillst";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "play";
  public static final int VERSION_CODE = 379;
  public static final String VERSION_NAME = "3.9.1";
  // Field from default config.
  public static final String ANALYTICS_TRACKING_ID = "YOUR_ANALYTICS_TRACKING_ID";
  public static final String BACKEND="prod";
  public static final String VERSION_CODE_RAW="379";
  public static final String VERSION_NAME_RAW="3.9.1";
}
