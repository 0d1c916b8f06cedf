/*
 * Holds fixed build constants: a debug flag, the application id, the build type, an empty flavour,
 * the version code and name, base addresses for the API and web site, and an empty alternate
 * address.
 */
package com.melnotia.emagic.yxbang.data;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melnotia.emagic.yxbang.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 104;
  public static final String VERSION_NAME = "v1.0.4";
  public static final String API_URL = "https://service.example/platform-interface";
  public static final String WEB_URL = "http://service.example/site";
  public static final String ALT_URL = "";
}
