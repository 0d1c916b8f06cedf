package com.melnotia.emagic.common.ui.widgets.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tags of a {@link TagFlowLayout}: one view per item, and whether an item starts out
 * selected.
 */
public abstract class TagAdapter<T> {
    private final List<T> tagList;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.tagList = datas != null ? datas : new ArrayList<T>();
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public int getCount() {
        return tagList.size();
    }

    public T getItem(int position) {
        return tagList.get(position);
    }

    public List<T> getTagList() {
        return tagList;
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Whether the item at position starts out checked. Not checked by default.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
