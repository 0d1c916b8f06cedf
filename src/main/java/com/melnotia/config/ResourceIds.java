/*
 * Groups integer resource identifiers as compile-time constants that code can reference by name.
 */
package com.melnotia.config;

public final class ResourceIds {
  public static final class StringResources {
    public static final int app_name = 2131296348;
  }

}
