package com.melnotia.emagic.common.ui.avatar;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;

/**
 * Starts the system camera with its output going to a new MediaStore image, and gives back where
 * the photo was written. release() removes that image again, since callers keep their own copy.
 */
public class PhotoCaptureHelper {
    private static final String TAG = PhotoCaptureHelper.class.getSimpleName();

    private final Context context;
    private Uri lastPhotoUri;

    /**
     * The handler is not needed: every step runs on the caller's thread.
     */
    public PhotoCaptureHelper(Context context, Handler handler) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the photo's location (a content Uri string) to pass to getPhotoUri, or null when no
     * camera app or no storage is available.
     */
    public String takePhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Log.w(TAG, "takePhoto: no camera app");
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "avatar_" + System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            Log.e(TAG, "takePhoto: " + e.getMessage(), e);
            return null;
        }
        if (uri == null) {
            return null;
        }
        lastPhotoUri = uri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return uri.toString();
    }

    /**
     * The camera's result Uri if it gave one, else the location takePhoto returned.
     */
    public Uri getPhotoUri(Intent data, String cameraFilePath) {
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        return cameraFilePath == null ? null : Uri.parse(cameraFilePath);
    }

    public void release() {
        if (lastPhotoUri != null) {
            try {
                context.getContentResolver().delete(lastPhotoUri, null, null);
            } catch (Exception e) {
                Log.e(TAG, "release: " + e.getMessage(), e);
            }
            lastPhotoUri = null;
        }
    }
}
