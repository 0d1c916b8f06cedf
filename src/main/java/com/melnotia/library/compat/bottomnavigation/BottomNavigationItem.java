package com.melnotia.library.compat.bottomnavigation;

import android.support.annotation.DrawableRes;

/**
 * One tab of a BottomNavigationBar: its title, the icon shown while selected and, optionally, the
 * icon shown while not selected.
 */
public class BottomNavigationItem {
    private final int iconResource;
    private final String title;
    private int inactiveIconResource;

    public BottomNavigationItem(@DrawableRes int iconResource, String title) {
        this.iconResource = iconResource;
        this.title = title;
    }

    public BottomNavigationItem setInactiveIconResource(@DrawableRes int inactiveIconResource) {
        this.inactiveIconResource = inactiveIconResource;
        return this;
    }

    int getIconResource() {
        return iconResource;
    }

    /**
     * The selected icon when no inactive icon was set.
     */
    int getInactiveIconResource() {
        return inactiveIconResource != 0 ? inactiveIconResource : iconResource;
    }

    String getTitle() {
        return title;
    }
}
