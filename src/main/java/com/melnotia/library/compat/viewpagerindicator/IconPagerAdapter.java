package com.melnotia.library.compat.viewpagerindicator;

/**
 * A pager adapter that also gives the indicator icon of each page.
 */
public interface IconPagerAdapter {
    int getIconResId(int index);

    int getCount();
}
