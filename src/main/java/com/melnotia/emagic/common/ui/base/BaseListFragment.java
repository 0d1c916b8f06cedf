package com.melnotia.emagic.common.ui.base;

/**
 * List screen base: a RecyclerView inside a SwipeRefreshLayout, set up by subclasses through
 * setupRecyclerView.
 */
public abstract class BaseListFragment extends RecyclerFragment {
}
