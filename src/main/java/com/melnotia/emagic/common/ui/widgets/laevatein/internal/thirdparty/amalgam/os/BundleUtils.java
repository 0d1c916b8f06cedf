package com.melnotia.emagic.common.ui.widgets.laevatein.internal.thirdparty.amalgam.os;

/**
 * Helpers for Bundle and Intent extras.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * A key unique to the class: "com.example.Foo.extra.name" for (Foo.class, "extra.name").
     */
    public static String buildKey(Class<?> clazz, String name) {
        return clazz.getCanonicalName() + "." + name;
    }
}
