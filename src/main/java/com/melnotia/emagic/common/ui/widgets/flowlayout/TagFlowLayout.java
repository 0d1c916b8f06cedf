/*
 * Builds one checkable TagView container per adapter item, wrapping the adapter's own view, and
 * keeps the positions of checked containers in a set. setAdapter and the adapter's change
 * notifications both clear that set and rebuild every child. The initial checks come from the
 * adapter's setSelected. A click runs toggle first and then calls the click listener.
 */
package com.melnotia.emagic.common.ui.widgets.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A flow layout of checkable tags. A tap toggles the tag (unless maxSelectCount tags are already
 * checked; -1 means no limit) and then tells the click listener, which sees the new state.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter tagAdapter;
    private int maxSelectCount = -1;
    /**
     * These are the positions of checked tags. changeAdapter and toggle keep them in step with
     * each TagView's checked state.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the selection through it.
        return new HashSet<>(selectedPositions);
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        // Registering here means later notifyDataChanged calls rebuild this layout through
        // onChanged.
        adapter.setOnDataChangedListener(this);
        selectedPositions.clear();
        changeAdapter();
    }

    @Override
    public void onChanged() {
        selectedPositions.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            Object item = tagAdapter.getItem(i);
            View tagView = tagAdapter.getView(this, i, item);
            final TagView container = new TagView(getContext());
            // The adapter's view takes its drawable state from the container, so its state-based
            // drawables follow the tag.
            tagView.setDuplicateParentStateEnabled(true);
            if (tagView.getLayoutParams() != null) {
                // The container takes the adapter view's params, so their margins space the tag in
                // the flow. Without params, a 5dp margin goes on each side (10 px at density 2).
                container.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int margin = Math.round(5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            container.addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(container);

            // Initial checks are not limited by maxSelectCount.
            if (tagAdapter.setSelected(i, item)) {
                container.setChecked(true);
                selectedPositions.add(i);
            }

            final int position = i;
            // The listener runs after toggle, including when the limit refused the check.
            container.setOnClickListener(v -> {
                toggle(container, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                }
            });
        }
    }

    /**
     * For example, with maxSelectCount 2 and positions 0 and 3 checked, tapping 5 changes nothing
     * and tapping 3 unchecks it. A maxSelectCount of 0 blocks every new check, while unchecking
     * still works.
     */
    private void toggle(TagView view, int position) {
        if (view.isChecked()) {
            view.setChecked(false);
            selectedPositions.remove(position);
        } else if (maxSelectCount < 0 || selectedPositions.size() < maxSelectCount) {
            view.setChecked(true);
            selectedPositions.add(position);
        }
    }
}
