/*
 * Shows two lists of support requests, one per tab, in a single container. onCreate builds both
 * fragments and adds only the first. A tab listener then adds a fragment the first time its tab is
 * selected, and afterwards only shows or hides it.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.WorkSupportListFragment;

import java.util.ArrayList;
import java.util.List;

public class WorkSupportListActivity extends ToolBarActivity {


    @BindView(R.id.layout_tab_support)
    TabLayout layoutTabSupport;



    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WorkSupportListActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_support_list);
        ButterKnife.bind(this);
        setToolbarTitle("技术支持");
        // A recreated activity drops the restored fragments; new ones are added below.
        removeRestoredFragments(R.id.layout_support_list);
        // Tab positions index this list: 0 is "launch" and 1 is "support". A tab at any other
        // position would fail the get.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WorkSupportListFragment.newInstance("launch"));
        fragments.add(WorkSupportListFragment.newInstance("support"));
        // Only the first fragment is added now. The second is added on the first selection of its
        // tab.
        addFragment(fragments.get(0), R.id.layout_support_list);
        layoutTabSupport.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment fragment = fragments.get(tab.getPosition());
              // isAdded separates a first visit, which needs addFragment, from a return, which
              // needs only showFragment.
              if (!fragment.isAdded()) {
                addFragment(fragment,R.id.layout_support_list);
            } else {
                showFragment(fragment);
            }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The fragment being left goes to hideFragment, so a later return finds it added
                // and takes the showFragment branch.
                hideFragment(fragments.get(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }




}
