/*
 * Shows the user's favourites in two tabs, posts and goods, by swapping two fragments inside one
 * frame layout. setupViews creates both fragments but adds only the first. After that, the tab
 * listener adds a fragment the first time its tab is selected, only shows it on later selections,
 * and hides the fragment of the tab being left. The fragments list index must match the tab order
 * set by setTabTitles.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.mine.base.CustomTabActivity;
import com.melnotia.emagic.yxbang.modules.mine.fragment.CircleListFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MarketListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectorActivity extends CustomTabActivity {
    /**
     * Index 0 holds the posts fragment and index 1 the goods fragment, matching the tab positions.
     */
    private List<Fragment> fragments;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyCollectorActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framelayout);
        setupViews();
        setupTabListener();
    }

    private void setupViews() {
        setToolbarTitle("我的收藏");
        setTabTitles("帖子","商品");
        // A recreated activity drops the restored fragments; new ones are added below.
        removeRestoredFragments(R.id.layout_frame);
        fragments = new ArrayList<>();
        fragments.add(CircleListFragment.newInstance());
        fragments.add(MarketListFragment.newInstance());
        addFragment(fragments.get(0), R.id.layout_frame);
    }

    private void setupTabListener() {
        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                Fragment fragment = fragments.get(tab.getPosition());
                // A fragment stays in the manager once added, so later selections only show it and
                // leaving its tab only hides it.
                if (fragment.isAdded()) {
                    showFragment(fragment);
                } else {
                    addFragment(fragment, R.id.layout_frame);
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
                hideFragment(fragments.get(tab.getPosition()));
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
