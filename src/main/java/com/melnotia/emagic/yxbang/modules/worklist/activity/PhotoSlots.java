package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.melnotia.emagic.common.permission.PermissionHelper;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo slots of a work-order form: tapping a slot picks one photo from the gallery and shows
 * it there. A pick's request code is its slot index, so the host's own requests use higher codes.
 */
class PhotoSlots {
    private final Activity activity;
    private final ImageView[] views;
    private final Uri[] photos;

    PhotoSlots(Activity activity, ImageView... views) {
        this.activity = activity;
        this.views = views;
        this.photos = new Uri[views.length];
        for (int i = 0; i < views.length; i++) {
            int slot = i;
            ViewClicks.clicksThrottled(views[i], 1000L, v -> pick(slot));
        }
    }

    private void pick(int slot) {
        PermissionHelper.requestPermissions(activity, o -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, slot);
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Keeps and shows the photo of a slot's pick; other results are left to the host.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                && requestCode >= 0 && requestCode < photos.length) {
            photos[requestCode] = data.getData();
            views[requestCode].setImageURI(data.getData());
        }
    }

    /**
     * The picked photos in slot order, empty slots left out.
     */
    List<Uri> getUris() {
        List<Uri> uris = new ArrayList<>();
        for (Uri photo : photos) {
            if (photo != null) {
                uris.add(photo);
            }
        }
        return uris;
    }
}
