/*
 * Base list adapter that holds a list of items, reports the count and the items to the
 * AdapterView, and leaves getView to subclasses. The nested ViewHolder caches child lookups in the
 * parent view's tag, so subclasses can call findView on recycled rows without repeated
 * findViewById searches.
 */
package com.melnotia.library.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter<T> extends BaseAdapter {
	protected Context context;

	/**
	 * Never null after construction, but setData may store null, which getCount and getItem treat
	 * as empty.
	 */
	private List<T> data;

	private LayoutInflater inflater;


	public ListAdapter(List<T> data, Context context){
		if (context == null) {
			throw new IllegalArgumentException("context is not allow null!");
		}

		this.data = data;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		
		if(this.data == null){
			this.data = new ArrayList<T>();
		}
	}

	public LayoutInflater getInflater() {
		return inflater;
	}
	
	public Context getContext() {
		return context;
	}
	
	public <T extends View> T findView(View parentView, int id) {
        return ViewHolder.findView(parentView, id);
    }

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		// An empty or null list yields null; otherwise an out-of-range position throws from
		// List.get.
		return data == null || data.size() <= 0 ? null : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when items move.
		return position;
	}

	public void setData(List<T> data) {
		// Only replaces the reference; the caller must call notifyDataSetChanged for the list to
		// refresh.
		this.data = data;
	}

	public List<T> getData() {
		return this.data;
	}

	public static class ViewHolder {

		@SuppressWarnings("unchecked")
		public static <T extends View> T findView(View parentView, int id) {
			if (parentView == null) {
				return null;
			}
			// The parent's tag is reserved for this cache, and the cast assumes nothing else was
			// stored there.
			SparseArray<View> views = (SparseArray<View>) parentView.getTag();
			if (views == null) {
				views = new SparseArray<View>();
				parentView.setTag(views);
			}
			// Try to find View in Cache
			View view = views.get(id);
			if (view == null) {
				view = parentView.findViewById(id);
				// A missing id caches null, so the next call repeats the search.
				views.put(id, view);
			}
			return (T) view;
		}
	}
}
