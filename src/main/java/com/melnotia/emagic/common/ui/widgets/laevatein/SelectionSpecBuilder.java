package com.melnotia.emagic.common.ui.widgets.laevatein;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.melnotia.emagic.common.ui.widgets.laevatein.ui.PhotoSelectionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * What the picker offers and how many images may be chosen; forResult opens it.
 */
public final class SelectionSpecBuilder {
    private final Laevatein laevatein;
    private final Set<MimeType> mimeTypes;
    private int minCount = 0;
    private int maxCount = 1;
    private int minPixels = 0;
    private int maxPixels = Integer.MAX_VALUE;
    private boolean capture;
    private boolean enableSelectedView;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private ArrayList<Uri> resumed = new ArrayList<>();

    SelectionSpecBuilder(Laevatein laevatein, Set<MimeType> mimeTypes) {
        this.laevatein = laevatein;
        this.mimeTypes = mimeTypes;
    }

    public SelectionSpecBuilder count(int min, int max) {
        this.minCount = min;
        this.maxCount = max;
        return this;
    }

    /**
     * Only images whose known size (width x height) lies between these pixel counts are offered.
     */
    public SelectionSpecBuilder quality(int minPixels, int maxPixels) {
        this.minPixels = minPixels;
        this.maxPixels = maxPixels;
        return this;
    }

    /**
     * Offers taking a new photo with the camera.
     */
    public SelectionSpecBuilder capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    /**
     * Shows how many images are chosen out of the allowed number.
     */
    public SelectionSpecBuilder enableSelectedView(boolean enable) {
        this.enableSelectedView = enable;
        return this;
    }

    /**
     * An ActivityInfo.SCREEN_ORIENTATION_* value the picker is fixed to.
     */
    public SelectionSpecBuilder restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * Images already chosen, shown as chosen when the picker opens.
     */
    public SelectionSpecBuilder resume(List<Uri> uris) {
        this.resumed = uris == null ? new ArrayList<Uri>() : new ArrayList<>(uris);
        return this;
    }

    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.getKey();
        }
        Intent intent = new Intent(laevatein.getActivity(), PhotoSelectionActivity.class);
        intent.putExtra(PhotoSelectionActivity.EXTRA_MIME_TYPES, types);
        intent.putExtra(PhotoSelectionActivity.EXTRA_MIN_COUNT, minCount);
        intent.putExtra(PhotoSelectionActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(PhotoSelectionActivity.EXTRA_MIN_PIXELS, minPixels);
        intent.putExtra(PhotoSelectionActivity.EXTRA_MAX_PIXELS, maxPixels);
        intent.putExtra(PhotoSelectionActivity.EXTRA_CAPTURE, capture);
        intent.putExtra(PhotoSelectionActivity.EXTRA_SELECTED_VIEW, enableSelectedView);
        intent.putExtra(PhotoSelectionActivity.EXTRA_ORIENTATION, orientation);
        intent.putParcelableArrayListExtra(PhotoSelectionActivity.EXTRA_RESUMED, resumed);
        laevatein.startForResult(intent, requestCode);
    }
}
