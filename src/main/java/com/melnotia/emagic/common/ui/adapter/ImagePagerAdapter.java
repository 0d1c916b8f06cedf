/*
 * Pages through a list of views supplied by the caller. Each view is attached to the pager
 * container when its page is created and detached when the page is destroyed, and the view itself
 * serves as the page's key object. Every page reports the same selector drawable as its indicator
 * icon.
 */
package com.melnotia.emagic.common.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter implements IconPagerAdapter {
    private ArrayList<View> views;

    public ImagePagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity check is enough to
        // match a page to its view.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks the view up by position, which finds the same view that instantiateItem attached
        // as long as the list has not changed in between.
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getIconResId(int position) {
        return R.drawable.ic_state_selector;
    }
}
