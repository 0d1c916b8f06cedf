package com.melnotia.emagic.yxbang.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down with one list of options. Picking an option reports it and closes the popup.
 */
public class FilterListPopup extends PopupWindow {

    private final ArrayAdapter<String> adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public FilterListPopup(int width, int height, Context context) {
        super(width, height);
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
            dismiss();
        });
        setContentView(listView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Replaces the options; null shows none.
     */
    public void setList(List<String> list) {
        adapter.clear();
        if (list != null) {
            adapter.addAll(list);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
