/*
 * Lets the user crop an image given by URI. onCreate reads EXTRA_IMAGE_URI from the intent extras,
 * or from saved state when there are none, and loadImage decodes it, scales it and shows it in the
 * ClipImageLayout. The clip menu action saves the clipped bitmap to a temp file and returns its
 * path under "result_clipped_bitmap" with RESULT_OK, then finishes. onSaveInstanceState stores the
 * URI so a recreated activity can reload it.
 */
package com.melnotia.emagic.common.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.clip.ClipImageLayout;
import com.melnotia.library.util.BitmapUtils;
import com.melnotia.library.util.FileNameGenerator;
import com.melnotia.library.util.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ClipImageActivity extends ToolBarActivity {
    public static final String EXTRA_IMAGE_URI = "extra.image.uri";
    private static final String TAG = ClipImageActivity.class.getSimpleName();
    @BindView(R.id.clip_image_layout)
    ClipImageLayout clipImageLayout;
    private Uri imageUri;
    /**
     * Set only after the clipped image was written successfully.
     */
    private String clippedPath;

    public static Intent createIntent(Context context) {
        return new Intent(context, ClipImageActivity.class);
    }

    private void loadImage() {
        setToolbarTitle("裁剪");

        ContentResolver cr = getContentResolver();
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = cr.openInputStream(imageUri);
            bitmap = BitmapFactory.decodeStream(in);
            // The scaled copy, bounded by 720 and 1280, is what the view displays.
            Bitmap newBitmap = BitmapUtils.scale(bitmap, 720, 1280);
            clipImageLayout.getZoomImageView().setImageBitmap(newBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (bitmap != null && bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    private void saveClippedImage() {
        Bitmap bitmap = clipImageLayout.clip();
        // Temp path from the shared generator; createFile returns null when the file cannot be
        // made.
        String tmpFilePath = FileNameGenerator.generateFileName(FileNameGenerator.FileType.FILE_TYPE_TMP);
        try {
            File tempFile = FileNameGenerator.createFile(tmpFilePath);
            if (tempFile == null) {
                Toast.makeText(this, "文件创建失败", Toast.LENGTH_SHORT).show();
                throw new Exception("file cannot be created.");
            }
            // The converted 60 dp value is passed as both the width and height for saveScaled.
            float width = FileNameGenerator.dpToPx(this, 60);
            float height = FileNameGenerator.dpToPx(this, 60);
            BitmapUtils.saveScaled(bitmap, tempFile.getAbsolutePath(),width,height);
            clippedPath = tempFile.getPath();
            Intent data = new Intent();
            data.putExtra("result_clipped_bitmap", clippedPath);
            setResult(RESULT_OK, data);
            finish();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            Toast.makeText(this, "未检测到sdcard，请先插入sdcard", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getIntent().getExtras();
        // Intent extras take priority; saved state is read only when the intent has no extras at
        // all.
        Bundle data = args != null ? args : savedInstanceState;
        imageUri = data.getParcelable(EXTRA_IMAGE_URI);
        Preconditions.checkNotNull(imageUri, "EXTRA_IMAGE_URI argument must be passed");
        setContentView(R.layout.activity_clip_image);
        ButterKnife.bind(this);
        loadImage();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a recreated activity with no extras still find the image.
        outState.putParcelable(EXTRA_IMAGE_URI, imageUri);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clip_image, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_clip:
                saveClippedImage();
                break;
            default:
                break;
        }
        // The super result is returned for the clip action too.
        return super.onOptionsItemSelected(item);
    }
}
