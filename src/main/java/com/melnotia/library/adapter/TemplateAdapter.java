package com.melnotia.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 模板适配器
 */
public abstract class TemplateAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Context context;

    public TemplateAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public abstract T getItem(int i);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(inflater, position, parent);
            if (convertView == null) {
                throw new IllegalStateException("newView result must not be null.");
            }
        }
        bindView(getItem(position), position, convertView);
        return convertView;
    }

    /**
     * Instantiates a new view to be bound. Does not bind it. Only called when
     * {@code convertView} is null.
     *
     * @return A new view to be bound per {@link #bindView}. It may not be null.
     */
    public abstract View createView(LayoutInflater inflater, int position,
                                    ViewGroup container);

    @Override
    public final View getDropDownView(int position, View convertView,
                                      ViewGroup parent) {
        if (convertView == null) {
            convertView = createDropDownView(inflater, position, parent);
            if (convertView == null) {
                throw new IllegalStateException("newDropDownView result must not be null.");
            }
        }
        bindDropDownView(getItem(position), position, convertView);
        return convertView;
    }

    /**
     * Instantiates a new dropdown view to be bound. Does not bind it. Only
     * called when {@code convertView} is null.
     *
     * @return A new view to be bound per {@link #bindDropDownView}. It may not
     * be null.
     */
    public View createDropDownView(LayoutInflater inflater, int position,
                                   ViewGroup container) {
        return createView(inflater, position, container);
    }

    /**
     * Binds the data to the view.
     */
    public abstract void bindView(T item, int position, View view);

    public void bindDropDownView(T item, int position, View view) {
        bindView(item, position, view);
    }
}
