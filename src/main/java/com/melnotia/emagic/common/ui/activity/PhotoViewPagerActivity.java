/*
 * Full-screen pager that shows a list of image paths, one page per path, starting at a chosen
 * index. onCreate takes the list and index from the launch intent, or from saved state when the
 * intent has no extras, and validates them. initViews then inflates one photo page per path and
 * wires up the pager. Images load lazily: onPageSelected loads the selected page's path with Glide
 * and shows the shared spinner until the load succeeds or fails. Tapping a photo or pressing back
 * closes the screen.
 */
package com.melnotia.emagic.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melnotia.emagic.common.ui.adapter.ImagePagerAdapter;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.ui.widgets.MultipleTouchViewPager;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.photoview.PhotoView;

import timber.log.Timber;

import java.util.ArrayList;

public class PhotoViewPagerActivity extends ToolBarActivity implements ViewPager.OnPageChangeListener {
    public static final String EXTRA_INDEX = "extra:mIndex";
    public static final String EXTRA_PHOTO_PATHS = "extra:mPhotoPaths";
    private static final String TAG = PhotoViewPagerActivity.class.getSimpleName();
    private static final String OSS_URL_PREFIX = "http://media-bucket.example/";
    @BindView(R.id.pager)
    MultipleTouchViewPager pager;
    @BindView(R.id.count)
    TextView mCountText;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.progress_bar)
    ProgressBar      progressBar;
    private ImagePagerAdapter adapter;
    private int               index;
    private ArrayList<String> photoPaths;
    private ArrayList<View>   pageViews;


    /**
     * index is the zero-based page shown first; onCreate resets it to 0 if it falls outside the
     * list.
     */
    public static Intent newIntent(Context context, ArrayList<String> photoPaths, int index) {
        Intent intent = new Intent(context, PhotoViewPagerActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        intent.putStringArrayListExtra(EXTRA_PHOTO_PATHS, photoPaths);
        return intent;
    }

    private void initViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        pageViews = new ArrayList<>();
        int size = photoPaths.size();
        // One view is created per path, so pageViews and photoPaths share indexes; onPageSelected
        // relies on this to pair view i with path i.
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_photo_view, null);
            PhotoView image = view.findViewById(R.id.image);
            // A tap anywhere on the photo closes the viewer.
            image.setOnViewTapListener((view1, v, v1) -> finish());
            view.setTag(false);
            pageViews.add(view);
        }
        adapter = new ImagePagerAdapter(pageViews);
        pager.setAdapter(adapter);
        pager.setCurrentItem(index);
        // The listener is added after setCurrentItem, so the initial page does not reach
        // onPageSelected through the pager; onCreate calls it directly instead.
        pager.addOnPageChangeListener(this);
        // The counter is one-based: index 0 with 5 paths shows "1/5".
        mCountText.setText(String.format("%s/%s", index + 1, photoPaths.size()));
    }

    private void loadPhoto(View view, String path) {
        // One spinner serves every page; glideListener hides it when this load finishes either
        // way.
        progressBar.setVisibility(View.VISIBLE);
        PhotoView image = view.findViewById(R.id.image);
        Glide.with(getContext()).load(path).listener(glideListener).into(image);
    }

    /**
     * Both callbacks return false, so Glide still delivers the image or the failure to the
     * PhotoView target itself.
     */
    RequestListener<Drawable> glideListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable  GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is only a fallback, because launch-intent extras take priority whenever they
        // exist.
        Bundle extras = savedInstanceState;
        if (getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
        }
        photoPaths = extras.getStringArrayList(EXTRA_PHOTO_PATHS);
        index = extras.getInt(EXTRA_INDEX, 0);

        if (photoPaths == null || photoPaths.size() == 0) {
            finish();
            throw new IllegalArgumentException("Argument invalid");
        }
        // A start index outside the list falls back to the first page; for example, index 7 with 3
        // paths becomes 0.
        if (index < 0 || index > photoPaths.size() - 1)
            index = 0;

        Timber.tag(TAG);
        setContentView(R.layout.activity_view_pager);
        // Must follow setContentView so the bound views exist before initViews uses them.
        ButterKnife.bind(this);
        initViews();
        onPageSelected(index);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the intent so onCreate can read from either source.
        outState.putStringArrayList(EXTRA_PHOTO_PATHS, photoPaths);
        outState.putInt(EXTRA_INDEX, index);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the pager's views and finishes, and the key event is still passed on to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != pager)
                pager.removeAllViews();
            pager = null;
            PhotoViewPagerActivity.this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != pager)
            pager.removeAllViews();
        pager = null;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Every selection starts a new Glide load for page i, even for a page that was shown
        // before.
        mCountText.setText(String.format("%s/%s", i + 1, photoPaths.size()));
        View view = pageViews.get(i);
        String path = photoPaths.get(i);
        loadPhoto(view, path);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
