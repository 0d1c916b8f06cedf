/*
 * Feeds a ViewPager from two parallel lists that hold one fragment and one title per page, in the
 * order addFragment was called. getItem, getCount and getPageTitle all read by the same position,
 * so the two lists must stay the same length.
 */
package com.melnotia.emagic.common.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends to both lists in one call, so index i of titles always labels the fragment at index
     * i.
     */
    public void addFragment(@NonNull Fragment fragment, @NonNull String title) {
        fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
