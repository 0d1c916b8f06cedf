/*
 * Pages a ViewPager through a fixed list of fragments and manages their transactions itself
 * instead of using the base class's attach and detach. A page being created is shown if its
 * fragment is already added and added to the container if not. A destroyed page's fragment is
 * removed at once. getItemPosition makes every data change rebuild all pages.
 */
package com.melnotia.emagic.yxbang.modules.worklist.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter{
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager=fm;
        this.fragments=fragments;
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
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks each current page as gone, so after notifyDataSetChanged the pager
        // destroys and re-creates every page.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        Fragment fragment=getItem(position);
        // A fragment that is already added is only shown; adding it again would fail. These
        // commits run asynchronously.
        if(fragment.isAdded())
            transaction.show(fragment).commit();
        else
            transaction.add(container.getId(),fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        transaction.remove((Fragment)object);
        // Removal runs at once and does not throw if the host's state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }
}
