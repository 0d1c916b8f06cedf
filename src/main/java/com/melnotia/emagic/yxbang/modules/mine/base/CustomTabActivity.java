/*
 * Builds a screen whose app bar has its own title view and a custom tab strip, and adds them to
 * the root view during onCreate. Subclasses reach the toolbar and tabs through the getters and set
 * the title text, title color and tab labels through the setters. The setters only work after
 * super.onCreate has run, because the fields stay null until initViews fills them.
 */
package com.melnotia.emagic.yxbang.modules.mine.base;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.melnotia.emagic.common.ui.base.StateActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.EnhanceTabLayout;

public class CustomTabActivity extends StateActivity {

    private Toolbar toolbar;
    private TextView titleView;
    private EnhanceTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // With a non-null parent, inflate attaches the layout to the root view and returns that
        // root, so the lookups below search the whole root.
        View view = getLayoutInflater().inflate(R.layout.appbar_layout_with_custom_tab, getRootView());
        toolbar = view.findViewById(R.id.id_tool_bar);
        titleView = view.findViewById(R.id.tool_bar_title);
        tabLayout = (EnhanceTabLayout ) view.findViewById(R.id.tab_layout_custom);

        // The toolbar's own title is left blank so that only titleView shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public EnhanceTabLayout getTabLayout() {
        return tabLayout;
    }

    public void setToolbarTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleRes(@StringRes int titleRes) {
        titleView.setText(titleRes);
    }

    public void setTitleColor(@ColorRes int colorRes) {
        int color = getResources().getColor(colorRes);
        titleView.setTextColor(color);
    }

    public void setTabTitles(String ... tabs) {
        for (String tab : tabs) {
            tabLayout.addTab(tab);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home (up) item closes the screen, and the event still goes on to super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
