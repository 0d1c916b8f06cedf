/*
 * Keeps a grid of up to three picked images, held as local Uris or path strings, plus an
 * add-button cell that sits last while there is room. New images are inserted before the last cell
 * and the list is trimmed back to three entries, so the add cell drops out once three images are
 * present. Removing an image brings the add cell back. Each cell's delete button removes its item
 * and then posts a DeleteEvent on RxBus. getUris and getUrls read the images back, filtered by
 * type.
 */
package com.melnotia.emagic.common.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.common.ui.beans.MediaItem;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.adapter.TemplateAdapter;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class PhotoGridAdapter extends TemplateAdapter {
    public static final int TYPE_ADD = 1; //上传类型
    public static final int TYPE_URI = 2; //Uri类型
    public static final int TYPE_STRING = 3;// String类型

    /**
     * List order is display order. When the add cell is present it is always the last entry.
     */
    private ArrayList<MediaItem> items = new ArrayList<>(3);
    /**
     * A single shared add-button item, built from the upload icon resource and TYPE_ADD.
     * clearItems and removeItem reuse it.
     */
    private MediaItem addButtonItem = new MediaItem(R.mipmap.ic_upload_pic, TYPE_ADD);

    private final Func1<Uri, MediaItem> uriToItem = uri -> new MediaItem(uri, TYPE_URI);
    private final Func1<String, MediaItem> stringToItem = path -> new MediaItem(path, TYPE_STRING);

    public PhotoGridAdapter(Context context) {
        super(context);
        items.add(addButtonItem);
    }

    /**
     * An item's type constant is stored in its index field, so this compares that field with
     * TYPE_ADD.
     */
    public boolean isAddItem(int position) {
        return items.get(position).getIndex() == TYPE_ADD;
    }

    public void addUri(Uri uri) {
        // Inserts before the last cell. For example, [A] becomes [U1,A], then [U1,U2,A], then
        // [U1,U2,U3,A], and the trim removes A. Once the list is full, [U1,U2,U3] plus U4 becomes
        // [U1,U2,U4,U3], and the trim drops U3.
        items.add(items.size() - 1, uriToItem.call(uri));
        if (items.size() > 3) {
            items.remove(3);
        }
        notifyDataSetChanged();
    }

    public void addUris(List<Uri> uris) {
        // Maps every Uri synchronously on the calling thread through toBlocking and inserts them
        // as one block before the last cell. An empty list inserts nothing.
        items.addAll(items.size() - 1, Observable.from(uris)
                .map(uriToItem)
                .toList()
                .toBlocking()
                .first());
        // Removes index 3 until three entries remain. For example, [A] plus four Uris gives
        // [U1,U2,U3,U4,A], and the loop removes U4 and then A.
        while (items.size() > 3) {
            items.remove(3);
        }
        notifyDataSetChanged();
    }

    public void addUrls(List<String> urls) {
        items.addAll(items.size() - 1, Observable.from(urls)
                .map(stringToItem)
                .toList()
                .toBlocking()
                .first());
        // Trims exactly as addUris does, so surplus paths and the add cell are dropped the same
        // way.
        while (items.size() > 3) {
            items.remove(3);
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Resets the grid to just the add cell, discarding both Uri and path images.
        items.clear();
        items.add(addButtonItem);
        notifyDataSetChanged();
    }

    public List<Uri> getUris() {
        // Keeps only TYPE_URI items, so the add cell and path items are skipped.
        List<Uri> uris = new ArrayList<>(items.size());
        for (MediaItem item : items) {
            if (item.getIndex() == TYPE_URI)
                uris.add(item.getUri());
        }
        return uris;
    }

    public List<String> getUrls() {
        List<String> strings = new ArrayList<>(items.size());
        for (MediaItem item : items) {
            if (item.getIndex() == TYPE_STRING) {
                strings.add(item.getPath());
            }
        }
        return strings;
    }

    public void removeItem(int position) {
        // Re-adds the add cell only when the new last entry is an image, which happens when the
        // list was full. For example, [U1,U2,U3] minus U2 gives [U1,U3,A], while [U1,A] minus U1
        // stays [A].
        items.remove(position);
        MediaItem item = items.get(items.size() - 1);
        if (item != null && (item.getIndex() == TYPE_URI || item.getIndex() == TYPE_STRING)) {
            items.add(addButtonItem);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public MediaItem getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(LayoutInflater inflater, int position, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_photo_list_item, parent, false);
        // Stores the holder in the view's tag so bindItem can reuse the looked-up child views when
        // a cell is rebound.
        view.setTag(new ViewHolder(view));
        return view;
    }

    @Override
    public void bindView(Object item, int position, View view) {
        bindItem((MediaItem) item, position, view);
    }

    public void bindItem(MediaItem item, int pos, View view) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        // Captures pos at bind time. The click removes that position first and only then posts
        // DeleteEvent, so receivers see the list after the change.
        viewHolder.bind(item, aVoid -> {
            removeItem(pos);
            RxBus.getInstance().post(new DeleteEvent());
        });
    }

    /**
     * Carries no data, so receivers learn only that some image was removed.
     */
    public static class DeleteEvent {
    }

    private class ViewHolder {
        ImageView imageView;
        ImageView deleteButton;

        public ViewHolder(View view) {
            this.imageView = view.findViewById(R.id.default_grid_image);
            this.deleteButton = view.findViewById(R.id.delete_button);
        }

        public void bind(MediaItem item, Action1<Void> deleteEvent) {
            // The add cell hides its delete button and gets no click binding. Only the two image
            // types wire deleteEvent.
            if (TYPE_ADD == item.getIndex()) {
                Glide.with(getContext()).load(item.getMediaType()).into(imageView);
                deleteButton.setVisibility(View.GONE);
            } else if (TYPE_URI == item.getIndex()) {
                Glide.with(getContext()).load(item.getUri().toString()).into(imageView);
                deleteButton.setVisibility(View.VISIBLE);
                ViewClicks.clicks(deleteButton, deleteEvent);
            } else if (TYPE_STRING == item.getIndex()) {
                // Path items are turned into an OSS download URL before Glide loads them, while
                // Uri items are loaded by their string form.
                Glide.with(getContext()).load(GlideUrlUtils.getOssDownloadUrl(item.getPath())).into(imageView);
                deleteButton.setVisibility(View.VISIBLE);
                ViewClicks.clicks(deleteButton, deleteEvent);
            }
        }
    }
}
