package com.melnotia.library.compat.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide tabs (icon over title) at the bottom of a screen. Configure it, add the
 * items, then call initialise(); the first tab starts selected without any callback.
 */
public class BottomNavigationBar extends FrameLayout {

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_SHIFTING = 2;

    public static final int BACKGROUND_STYLE_DEFAULT = 0;
    public static final int BACKGROUND_STYLE_STATIC = 1;
    public static final int BACKGROUND_STYLE_RIPPLE = 2;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    /**
     * Asked before a tab is selected; returning false leaves the current tab selected.
     */
    public interface TabSelectionGuard {
        boolean canSelectTab(int position);
    }

    private final List<BottomNavigationItem> items = new ArrayList<>();
    private final List<LinearLayout> tabViews = new ArrayList<>();
    private final LinearLayout container;
    private int mode = MODE_DEFAULT;
    private int backgroundStyle = BACKGROUND_STYLE_DEFAULT;
    private int activeColor = Color.parseColor("#0585F9");
    private int inActiveColor = Color.GRAY;
    private int selectedPosition = -1;
    private OnTabSelectedListener tabSelectedListener;
    private TabSelectionGuard tabSelectionGuard;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Tabs are always laid out with equal widths here.
     */
    public BottomNavigationBar setMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * The bar keeps its background colour whichever tab is selected.
     */
    public BottomNavigationBar setBackgroundStyle(int backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
        return this;
    }

    public BottomNavigationBar setBarBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
        return this;
    }

    public BottomNavigationBar setActiveColor(String color) {
        this.activeColor = Color.parseColor(color);
        return this;
    }

    public BottomNavigationBar setInActiveColor(String color) {
        this.inActiveColor = Color.parseColor(color);
        return this;
    }

    public BottomNavigationBar setTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
        return this;
    }

    public BottomNavigationBar setTabSelectionGuard(TabSelectionGuard guard) {
        this.tabSelectionGuard = guard;
        return this;
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        items.add(item);
        return this;
    }

    /**
     * Builds the tabs from the added items and selects the first one.
     */
    public void initialise() {
        container.removeAllViews();
        tabViews.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            BottomNavigationItem item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int iconSize = (int) (24 * density);
            tab.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> selectTabInternal(position, true));
            container.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabViews.add(tab);
        }
        selectedPosition = items.isEmpty() ? -1 : 0;
        updateTabs();
    }

    /**
     * Selects a tab as a tap on it would, with the same callbacks.
     */
    public void selectTab(int position) {
        selectTabInternal(position, true);
    }

    public int getCurrentSelectedPosition() {
        return selectedPosition;
    }

    private void selectTabInternal(int position, boolean callListener) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (tabSelectionGuard != null && !tabSelectionGuard.canSelectTab(position)) {
            return;
        }
        int oldPosition = selectedPosition;
        selectedPosition = position;
        updateTabs();
        if (!callListener || tabSelectedListener == null) {
            return;
        }
        if (oldPosition == position) {
            tabSelectedListener.onTabReselected(position);
        } else {
            if (oldPosition != -1) {
                tabSelectedListener.onTabUnselected(oldPosition);
            }
            tabSelectedListener.onTabSelected(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < tabViews.size(); i++) {
            LinearLayout tab = tabViews.get(i);
            BottomNavigationItem item = items.get(i);
            boolean selected = i == selectedPosition;
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? item.getIconResource() : item.getInactiveIconResource());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? activeColor : inActiveColor);
            tab.setSelected(selected);
        }
    }
}
