package com.melnotia.emagic.yxbang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera preview with the ID-card frame drawn over it. takePicture saves the part of the photo
 * inside the frame as a JPEG file and reports its path. Meant for a full-screen portrait screen,
 * as the frame overlay is.
 */
public class CameraSurfaceView extends FrameLayout implements SurfaceHolder.Callback {

    public interface OnPathChangedListener {
        void onPathChanged(String path);
    }

    private final CameraTopRectView topView;
    private Camera camera;
    private int cameraOrientation;
    private OnPathChangedListener onPathChangedListener;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        topView = new CameraTopRectView(context, attrs);
        addView(topView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setOnPathChangedListener(OnPathChangedListener listener) {
        this.onPathChangedListener = listener;
    }

    /**
     * Does nothing while no camera is open. The preview restarts once the photo is saved.
     */
    public void takePicture() {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, (data, cam) -> {
            String path = savePicture(data);
            cam.startPreview();
            if (path != null && onPathChangedListener != null) {
                onPathChangedListener.onPathChanged(path);
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            cameraOrientation = info.orientation;
            camera = Camera.open(0);
            camera.setDisplayOrientation(cameraOrientation);
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera != null) {
            camera.stopPreview();
            camera.startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Turns the photo upright, scales it to the overlay's size and keeps the frame's rectangle.
     * Returns null when the photo cannot be decoded or written.
     */
    private String savePicture(byte[] data) {
        Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (photo == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(cameraOrientation);
        Bitmap upright = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
        Bitmap scaled = Bitmap.createScaledBitmap(upright, topView.getViewWidth(), topView.getViewHeight(), true);
        Bitmap card = Bitmap.createBitmap(scaled, topView.getFrameLeft(), topView.getFrameTop(),
                topView.getFrameRight() - topView.getFrameLeft(), topView.getFrameBottom() - topView.getFrameTop());
        File file = new File(getContext().getCacheDir(), "id_card_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
