package com.melnotia.emagic.common.ui.widgets.laevatein;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.melnotia.emagic.common.ui.widgets.laevatein.ui.PhotoSelectionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point of the photo picker:
 * {@code Laevatein.from(this).choose(MimeType.of(MimeType.JPEG)).count(0, 3).forResult(REQUEST)},
 * then {@code Laevatein.obtainResult(data)} in onActivityResult.
 */
public final class Laevatein {
    private final Activity activity;
    private final Fragment fragment;

    private Laevatein(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Laevatein from(Activity activity) {
        return new Laevatein(activity, null);
    }

    /**
     * The result is delivered to the fragment's onActivityResult.
     */
    public static Laevatein from(Fragment fragment) {
        return new Laevatein(fragment.getActivity(), fragment);
    }

    public SelectionSpecBuilder choose(Set<MimeType> mimeTypes) {
        return new SelectionSpecBuilder(this, mimeTypes);
    }

    /**
     * The chosen images, in the order they were chosen; empty when the intent holds none.
     */
    public static List<Uri> obtainResult(Intent data) {
        ArrayList<Uri> uris = data == null ? null
                : data.<Uri>getParcelableArrayListExtra(PhotoSelectionActivity.EXTRA_RESULT_SELECTION);
        return uris == null ? new ArrayList<Uri>() : uris;
    }

    Activity getActivity() {
        return activity;
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
