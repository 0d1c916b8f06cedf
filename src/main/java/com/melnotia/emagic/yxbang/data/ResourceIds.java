/*
 * Holds a single integer resource identifier for the application name.
 */
package com.melnotia.emagic.yxbang.data;

public final class ResourceIds {
  public static final class StringIds {
    public static final int app_name = 2131296348;
  }
}
