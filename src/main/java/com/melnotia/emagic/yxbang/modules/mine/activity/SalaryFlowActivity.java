package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.mine.base.CustomTabActivity;
import com.melnotia.emagic.yxbang.modules.mine.fragment.SalaryFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.WaitPutForwardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收入: the income already received and the withdrawals still being processed.
 */
public class SalaryFlowActivity extends CustomTabActivity {
    private List<Fragment> fragments;

    public static Intent createIntent(Context context) {
        return new Intent(context, SalaryFlowActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framelayout);
        setupViews();
        setupTabListener();
    }

    /**
     * Fragment order matches the tab titles: tab position indexes fragments.
     */
    private void setupViews() {
        setToolbarTitle("我的收入");
        setTabTitles("已到账", "提现中");
        fragments = new ArrayList<>();
        Fragment salary = null;
        Fragment waiting = null;
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment f : restored) {
                if (f instanceof SalaryFragment) {
                    salary = f;
                } else if (f instanceof WaitPutForwardFragment) {
                    waiting = f;
                }
            }
        }
        fragments.add(salary != null ? salary : SalaryFragment.newInstance());
        fragments.add(waiting != null ? waiting : WaitPutForwardFragment.newInstance());
        if (fragments.get(0).isAdded()) {
            showFragment(fragments.get(0));
            if (fragments.get(1).isAdded()) {
                hideFragment(fragments.get(1));
            }
        } else {
            addFragment(fragments.get(0), R.id.layout_frame);
        }
    }

    private void setupTabListener() {
        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment fragment = fragments.get(tab.getPosition());
                if (fragment.isAdded()) {
                    showFragment(fragment);
                } else {
                    addFragment(fragment, R.id.layout_frame);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                hideFragment(fragments.get(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
