/*
 * Adds an app bar with a toolbar and a separate title view on top of StateActivity's base layout,
 * inflating it into the root right after the base is built in onCreate. The toolbar becomes the
 * support action bar, the navigation icon closes the activity, and the title setters write to the
 * separate title view.
 */
package com.melnotia.emagic.common.ui.base;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.melnotia.emagic.yxbang.R;

public class ToolBarActivity extends StateActivity {

    public Toolbar mToolbar;
    private TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
    }

    private void initToolBar() {
        // Inflating with the root as parent attaches the app bar and returns the root, so the
        // lookups search the whole base layout.
        View appBarView = getLayoutInflater().inflate(R.layout.appbar_layout, getRootView());
        mToolbar = appBarView.findViewById(R.id.id_tool_bar);
        mToolbarTitle = appBarView.findViewById(R.id.tool_bar_title);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // Closes the activity from a navigation click directly, without going through
        // onOptionsItemSelected.
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void setToolbarTitle(String msg){
        mToolbarTitle.setText(msg);
    }

    public void setToolbarTitle(@StringRes int msg){
        mToolbarTitle.setText(msg);
    }

    public void setToolbarTitleColor(@ColorInt int colot){
        // Takes a color value directly, whereas setToolbarTitleColorRes first resolves a resource
        // id.
        mToolbarTitle.setTextColor(colot);
    }

    public void setToolbarTitleColorRes(@ColorRes int color){
        int colorValue = getResources().getColor(color);
        mToolbarTitle.setTextColor(colorValue);
    }
}
