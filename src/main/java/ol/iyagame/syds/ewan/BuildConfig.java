package ol.iyagame.syds.ewan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ol.iyagame.syds.ewan";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.31";
  public static final int VERSION_CODE = 208;
}
