/*
 * Adds an app bar with a toolbar, a separate title view and a TabLayout on top of StateActivity's
 * base layout, inflating it into the root right after the base is built in onCreate. The toolbar
 * becomes the support action bar with its own title set empty, so setTitleText writes to the
 * separate title view. A home press finishes the activity.
 */
package com.melnotia.emagic.common.ui.base;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.melnotia.emagic.yxbang.R;

public class TabActivity extends StateActivity {

    protected Toolbar toolbar;
    private TextView titleView;
    protected TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabBar();
    }

    private void initTabBar() {
        // Inflating with the root as parent attaches the app bar and returns the root, so the
        // lookups below search the whole base layout.
        View appBarView = getLayoutInflater().inflate(R.layout.appbar_layout_with_tab, getRootView());
        this.toolbar = appBarView.findViewById(R.id.id_tool_bar);
        this.titleView = appBarView.findViewById(R.id.tool_bar_title);
        this.tabLayout = appBarView.findViewById(R.id.id_tab_layout);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setTitleText(@StringRes int text){
        titleView.setText(text);
    }

    public void setTitleColorRes(@ColorRes int color){
        // Converts the color resource to a color int before applying it, unlike setTitleText,
        // which takes text or a string resource.
        int colorValue = getResources().getColor(color);
        titleView.setTextColor(colorValue);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // Still delegates to super after finishing, returning its result rather than true.
        return super.onOptionsItemSelected(item);
    }
}
