/*
 * Drives avatar selection for a host activity. showPickerDialog offers camera or gallery; the
 * chosen item requests runtime permissions and launches the camera or picker. The host must
 * forward onActivityResult here. The picked or captured image is copied into a temp file on the io
 * scheduler, uCrop is launched on the copy, and the crop's output path reaches the callback.
 * mLastTmpUri tracks the latest copy, so the previous copy is deleted when a new one is made and
 * on release. mCameraFilePath is set when the camera starts and read when it returns.
 */
package com.melnotia.emagic.common.ui.avatar;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.runtime.permission.PermissionRequester;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.library.util.BitmapUtils;
import com.melnotia.library.util.FileNameGenerator;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AvatarPicker {
    /**
     * Request codes the host must route back to onActivityResult; its switch handles only these
     * three.
     */
    public static final int REQUEST_CAMERA = 0x001;
    public static final int REQUEST_PICK = 0x002;
    public static final int REQUEST_CROP = 0x003;

    private static final String TAG = AvatarPicker.class.getSimpleName();

    private Context context;

    /**
     * Receives the cropped file's path; it is skipped when null.
     */
    private Action1<String> callback;
    private MaterialDialog mPickerDialog;
    private PhotoCaptureHelper mImageHelper;
    private String mCameraFilePath;
    /**
     * Set for each crop launch; the result path is read from uCrop's result intent instead.
     */
    private Uri mOutputUri;
    private Uri mLastTmpUri;
    private PermissionRequester rxpermissions;

    /**
     * An Activity is required because later steps cast the context to start activities for
     * results.
     */
    public AvatarPicker(Activity context, Action1<String> callback) {
        this.context = context;
        // The helper gets a handler bound to the main looper.
        mImageHelper = new PhotoCaptureHelper(context, new Handler(Looper.getMainLooper()));
        this.callback = callback;
        rxpermissions = new PermissionRequester(context);
    }

    /**
     * The host should call this when done; it also deletes the last temp copy.
     */
    public void release() {
        mImageHelper.release();
        deleteLastTmpFile();
    }

    public void showPickerDialog() {
        // Built once on first use and reused afterwards.
        if (mPickerDialog == null) {
            mPickerDialog = new MaterialDialog.Builder(context)
                    .title("上传头像")
                    .items(new CharSequence[]{"拍照", "从手机相册选取"})
                    .itemsCallback(new PickerCallback())
                    .cancelable(true)
                    .build();
        }
        mPickerDialog.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes the picker dialog if it is still showing when a result arrives.
        if (mPickerDialog != null && mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();
        }

        switch (requestCode) {
            case REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    handleCameraResult(data);
                }
                break;
            case REQUEST_PICK:
                // A gallery result without data is ignored.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    processPickedUri(data.getData());
                }
                break;
            case REQUEST_CROP:
                // 96 is the result code uCrop reports on a cropping error
                if (resultCode == 96) {
                    final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                    Log.e(TAG, cropError.getMessage(), cropError);
                } else if (resultCode == Activity.RESULT_OK && this.callback != null) {
                    Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    // The output URI is turned into a file system path before being handed to the
                    // callback.
                    String path = FileNameGenerator.getPath(context, resultUri);
                    this.callback.call(path);
                }
                break;
        }
    }

    private void handleCameraResult(final Intent data) {
        final ProgressDialog dialog = ProgressDialog.show(context, "提示", "图片处理中...", true, false);
        // getPhotoUri runs on the calling thread while just() is being built; only the map step
        // runs on the io scheduler.
        Observable.just(mImageHelper.getPhotoUri(data, mCameraFilePath))
                .subscribeOn(Schedulers.io())
                .map(uri -> {
                    File tmpFile = null;
                    Bitmap bitmap = null;
                    try {
                        // Decodes the image through MediaStore and rewrites it to a new temp file;
                        // the bitmap is recycled in finally on success or failure.
                        tmpFile = createTmpFile(FileNameGenerator.generateFileName(FileNameGenerator.FileType.FILE_TYPE_TMP));
                        bitmap = MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), uri);
                        BitmapUtils.saveToFile(bitmap, tmpFile);
                    } catch (Exception e) {
                        Log.e(TAG, "processPickPhoto:" + e.getMessage(), e);
                        // Rethrowing routes the failure to the error lambda, which dismisses the
                        // progress dialog and shows a toast.
                        throw new RuntimeException(e);
                    } finally {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                    return Uri.fromFile(tmpFile);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newUri -> {
                    dialog.dismiss();
                    // The crop starts on the new copy first; only then is the previous copy
                    // deleted and the new one recorded, so the file uCrop reads is kept.
                    startCrop(newUri);
                    deleteLastTmpFile();
                    this.mLastTmpUri = newUri;
                }, e -> {
                    dialog.dismiss();
                    Log.e(TAG, "processPickPhoto:" + e.getMessage(), e);
                    Toast.makeText(this.context, "文件创建失败", Toast.LENGTH_SHORT).show();
                });
    }

    private void startCrop(Uri newUri) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtra("com.yalantis.ucrop.InputUri", newUri);
        File tmpFile = null;
        try {
            // A random UUID name gives each crop its own output file.
            tmpFile = createTmpFile(UUID.randomUUID().toString() + ".jpg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mOutputUri = Uri.fromFile(tmpFile);
        intent.putExtra("com.yalantis.ucrop.OutputUri", mOutputUri);
        intent.putExtra("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("com.yalantis.ucrop.CompressionQuality", 100);
        // Caps the cropped bitmap at 720*720 = 518400 pixels, saved as JPEG at quality 100.
        intent.putExtra("com.yalantis.ucrop.MaxBitmapSize", 720 * 720);
        ((Activity) context).startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Same copy-then-crop pipeline as the camera path, but the source URI comes from the gallery
     * result.
     */
    private void processPickedUri(Uri uri) {
        final ProgressDialog dialog = ProgressDialog.show(context, "提示", "图片处理中...", true, false);
        Observable.just(uri)
                .subscribeOn(Schedulers.io())
                .map(pickedUri -> {
                    File tmpFile = null;
                    Bitmap bitmap = null;
                    try {
                        tmpFile = createTmpFile(FileNameGenerator.generateFileName(FileNameGenerator.FileType.FILE_TYPE_TMP));
                        bitmap = MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), pickedUri);
                        BitmapUtils.saveToFile(bitmap, tmpFile);
                    } catch (Exception e) {
                        Log.e(TAG, "processPickPhoto: " + e.getMessage(), e);
                        throw new RuntimeException(e);
                    } finally {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                    return Uri.fromFile(tmpFile);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newUri -> {
                    dialog.dismiss();
                    startCrop(newUri);
                    deleteLastTmpFile();
                    this.mLastTmpUri = newUri;
                }, e -> {
                    dialog.dismiss();
                    Log.e(TAG, "processPickPhoto: " + e.getMessage(), e);
                    Toast.makeText(this.context, "文件创建失败", Toast.LENGTH_SHORT).show();
                });
    }

    private File createTmpFile(String file) throws Exception {
        return FileNameGenerator.createFile(file);
    }

    private void deleteLastTmpFile() {
        if (mLastTmpUri != null) {
            // getPath yields the file path because mLastTmpUri always comes from Uri.fromFile.
            File lastFile = new File(mLastTmpUri.getPath());
            if (lastFile.exists()) {
                Log.d(TAG, "deleteLastTmpFile :" + lastFile.getPath());
                lastFile.delete();
            }
        }
    }

    private class PickerCallback implements MaterialDialog.ListCallback {
        // counts granted permissions; the camera starts once both are granted
        private AtomicInteger permissionCount;

        @Override
        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
            switch (position) {
                case 0:
                    // Reset on each camera choice so earlier grants don't count; requestEach
                    // reports each permission separately and the camera starts when the count
                    // reaches 2. For example, camera granted and storage denied gives 1: no photo,
                    // only the storage toast.
                    permissionCount = new AtomicInteger(0);
                    rxpermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(perm -> {
                        if(perm.granted) {
                            if(permissionCount.addAndGet(1) == 2) {
                                mCameraFilePath = mImageHelper.takePhoto((Activity) context, REQUEST_CAMERA);
                            }
                        }else{
                            String appName = context.getString(R.string.app_name);
                            if(perm.name.equals(Manifest.permission.CAMERA)) {
                                ToastUtils.show(context, "请在设置-应用-" + appName + "-权限管理中开启摄像头权限");
                            }else if (perm.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                ToastUtils.show(context, "请在设置-应用-" + appName + "-权限管理中开启存储空间信息权限");
                            }
                        }
                    });
                    break;
                case 1:
                    // Picking from the gallery needs only storage read permission.
                    rxpermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            pickIntent.setType("image/*");
                            ((Activity) context).startActivityForResult(pickIntent, REQUEST_PICK);
                        }else{
                            String appName = context.getString(R.string.app_name);
                            ToastUtils.show(context, "请在设置-应用-" + appName + "-权限管理中开启存储空间信息权限");
                        }
                    });
                    break;
            }
        }
    }
}
