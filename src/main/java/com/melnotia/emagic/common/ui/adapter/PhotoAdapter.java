/*
 * Backs a photo grid with its own list of picked Uris rather than the template's items. getCount
 * adds one slot for the add tile while fewer than three are picked, and getItem returns null for
 * that slot. bindView then draws either the picked image or the upload icon.
 */
package com.melnotia.emagic.common.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.adapter.TemplateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked photos (at most 3) followed by an add tile while there is room. The picked
 * list is replaced as a whole by clear() and addAll().
 */
public class PhotoAdapter extends TemplateAdapter<Uri> {
    private static final int MAX_COUNT = 3;

    private final List<Uri> selected = new ArrayList<>();

    public PhotoAdapter(Context context) {
        super(context);
    }

    /**
     * The add tile is the slot just past the last picked photo. With three picked, getCount stops
     * at 3, so position 3 is never bound.
     */
    public boolean isAddItem(int position) {
        return position == selected.size();
    }

    public List<Uri> getSelected() {
        // This returns the live list, so changes made through it do not call notifyDataSetChanged.
        return selected;
    }

    public void clear() {
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Uris beyond the third are ignored.
     */
    public void addAll(List<Uri> uris) {
        // For example, with one photo picked and four Uris passed, two are added and the last two
        // are dropped.
        for (Uri uri : uris) {
            if (selected.size() >= MAX_COUNT) {
                break;
            }
            selected.add(uri);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 2 picked gives 3 slots (two photos plus the add tile), and 3 picked gives 3
        // slots with no add tile.
        return selected.size() < MAX_COUNT ? selected.size() + 1 : selected.size();
    }

    /**
     * null for the add tile.
     */
    @Override
    public Uri getItem(int position) {
        return isAddItem(position) ? null : selected.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(R.layout.view_photo_list_item, container, false);
    }

    @Override
    public void bindView(Uri item, int position, View view) {
        ImageView imageView = view.findViewById(R.id.default_grid_image);
        // The delete button is hidden on every cell, photos included.
        view.findViewById(R.id.delete_button).setVisibility(View.GONE);
        if (item == null) {
            Glide.with(getContext()).load(R.mipmap.ic_upload_pic).into(imageView);
        } else {
            Glide.with(getContext()).load(item).into(imageView);
        }
    }
}
