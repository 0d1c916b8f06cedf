package com.melnotia.emagic.common.ui.widgets.laevatein;

import java.util.EnumSet;
import java.util.Set;

/**
 * Image types the picker can offer.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png");

    private final String key;

    MimeType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
