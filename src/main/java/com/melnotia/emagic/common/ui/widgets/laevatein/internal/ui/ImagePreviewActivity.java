package com.melnotia.emagic.common.ui.widgets.laevatein.internal.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.melnotia.emagic.common.ui.widgets.laevatein.internal.thirdparty.amalgam.os.BundleUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.photoview.PhotoView;

/**
 * Shows one image of the picker full screen, zoomable; a tap closes it.
 */
public class ImagePreviewActivity extends AppCompatActivity {
    public static final String EXTRA_URI = BundleUtils.buildKey(ImagePreviewActivity.class, "EXTRA_URI");

    public static Intent newIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_URI, uri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.laevatein_activity_image_preview);
        PhotoView image = findViewById(R.id.laevatein_preview_image);
        image.setOnViewTapListener((view, x, y) -> finish());
        Uri uri = getIntent().getParcelableExtra(EXTRA_URI);
        if (uri != null) {
            Glide.with(this).load(uri).into(image);
        }
    }
}
