/*
 * Hosts two fragment pages in a single frame layout and switches between them with two tabs.
 * onCreate builds the fragment list and adds the first page, then installs a tab listener. The
 * listener hides the page being left and shows or adds the page being entered, so a page is added
 * only on its first selection.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.mine.fragment.CircleListFragment2;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MarketOffShelfFragment;
import com.melnotia.emagic.yxbang.modules.mine.base.CustomTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发出的
 *
 */
public class MySendActivity extends CustomTabActivity {

    /**
     * Indexed by tab position; entries 0 and 1 must line up with the two tab titles.
     */
    private List<Fragment> fragments;

    public static Intent createIntent(Context context){
        return new Intent(context , MySendActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_framelayout);

        initFragments();
        initTabs();
    }

    private void initFragments(){
        setToolbarTitle("");

        setTabTitles("" , "");

        // A recreated activity drops the restored fragments; new ones are added below.
        removeRestoredFragments(R.id.layout_frame);
        fragments  = new ArrayList<>();
        fragments.add(CircleListFragment2.newInstance());
        fragments.add(MarketOffShelfFragment.newInstance());

        // Only the first page is added up front; the second is added the first time its tab is
        // selected.
        addFragment(fragments.get(0),R.id.layout_frame);
    }

    private void initTabs(){
       getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
           @Override
           public void onTabSelected(TabLayout.Tab tab) {
               Fragment fragment = fragments.get(tab.getPosition());
               // isAdded separates a page shown before, which only needs showing, from one that
               // has never been added.
               if(fragment.isAdded()){
                   showFragment(fragment);
               }else{
                   addFragment(fragment , R.id.layout_frame);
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
