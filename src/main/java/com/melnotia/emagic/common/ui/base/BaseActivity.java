package com.melnotia.emagic.common.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.yxbang.navigation.ActivityNavigator;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Root of the app's activities: injected by dagger-android, tracked in the ActivityStack while
 * alive, and opening other screens through the application's ActivityNavigator.
 */
public class BaseActivity extends DaggerAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Must be called before super.onCreate / setContentView.
     */
    protected void requestFeatureFullScreen() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * No title, and the layout drawn under a transparent status bar. Must be called before
     * super.onCreate / setContentView.
     */
    protected void requestFeatureNoTitleWithSystemBarTransparent() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void addFragment(Fragment fragment, @IdRes int containerId) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    /**
     * Returns the fragment that a recreated activity restored into the container; only when there
     * is none is the given one added.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T addFragmentUnlessRestored(T fragment, @IdRes int containerId) {
        Fragment restored = getSupportFragmentManager().findFragmentById(containerId);
        if (restored != null) {
            return (T) restored;
        }
        addFragment(fragment, containerId);
        return fragment;
    }

    /**
     * Drops the fragments that a recreated activity restored into the container, for screens that
     * add new ones.
     */
    protected void removeRestoredFragments(@IdRes int containerId) {
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == containerId) {
                getSupportFragmentManager().beginTransaction().remove(restored).commitNow();
            }
        }
    }

    protected void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    protected void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    protected void requestSoftKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public Context getContext() {
        return this;
    }

    public ActivityNavigator getNavigator() {
        return EmagicApplication.getInstance().getDataComponent();
    }
}
