/*
 * Lets a user record a short video for a work order and send it, with its screenshot, as a
 * technical-support request. onCreate binds the views, attaches the injected presenter, reads the
 * ids from the intent and sets the recorder's cache folder. A tap on the upload image opens the
 * recorder, or plays the video once onActivityResult has stored one. The send menu item checks the
 * paths, token and relation id, passes them to the presenter, and the presenter answers through
 * the progress and success callbacks.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mabeijianxi.smallvideorecord2.DeviceUtils;
import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;
import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportSendParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkSupportSendView;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSupportSendPresenter;
import com.melnotia.library.rx.ViewClicks;

import java.io.File;

import javax.inject.Inject;

public class WorkSupportActivity extends ToolBarActivity implements WorkSupportSendView {

    @Inject
    WorkSupportSendPresenter presenter;
    /**
     * Read from the "extra:workId" extra. It is only displayed in tvOrderNo and is never sent.
     */
    private String workId;
    /**
     * Read from the "rid" extra. This value, not workId, becomes the work id in the send params.
     */
    private String relationId;
    private ProgressDialog progressDialog;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.iv_upload_video)
    ImageView uploadVideoImg;
    @BindView(R.id.tv_des)
    TextView tvDes;
    /**
     * Both stay null until onActivityResult accepts a result. videoUri decides what a tap on the
     * upload image does.
     */
    private String videoUri;
    private String screenshotPath;

    /**
     * These two extra keys must match the ones initData reads back.
     */
    public static Intent createIntent(Context context, String workId, String relationId) {
        Intent intent = new Intent(context, WorkSupportActivity.class);
        intent.putExtra("extra:workId", workId);
        intent.putExtra("rid", relationId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_support);
        // Binding must come before initData, because initData writes to tvOrderNo.
        ButterKnife.bind(this);

        initData();
        setupUploadClick();
    }

    public void initVideoCache() {
        File file = Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_DCIM);
        // Only on devices DeviceUtils reports as ZTE, a missing DCIM folder makes the path swap
        // "/sdcard/" for "/sdcard-ext/". For example, "/sdcard/DCIM" becomes
        // "/sdcard-ext/DCIM/yxbCache/", and a path without "/sdcard/" passes through replace
        // unchanged.
        if (DeviceUtils.isZte()) {
            if (file.exists()) {
                JianXiCamera.setVideoCachePath(file + "/yxbCache/");
            } else {
                JianXiCamera.setVideoCachePath(file.getPath().replace("/sdcard/", "/sdcard-ext/")
                        + "/yxbCache/");
            }
        } else {
            JianXiCamera.setVideoCachePath(file + "/yxbCache/");
        }

        JianXiCamera.initialize(true, null);
    }

    public void openVideoRecorder() {
        // The maximum recording time is 30 * 1000 = 30000 against a minimum of 1500, at 360 by 480
        // with a 600000 bitrate.
        MediaRecorderConfig config = new MediaRecorderConfig.Buidler()
                .fullScreen(false)
                .smallVideoWidth(360)
                .smallVideoHeight(480)
                .recordTimeMax(30 * 1000)
                .recordTimeMin(1500)
                .maxFrameRate(20)
                .videoBitrate(600000)
                .captureThumbnailsTime(1)
                .build();
        MediaRecorderActivity.goSmallVideoRecorder(this, WorkSupportActivity.class.getName(), config);
    }


    private void setupUploadClick() {
        // 1000L is passed as the throttle interval so that quick repeated taps on the image are
        // limited.
        ViewClicks.throttleClick(uploadVideoImg, 1000L, v -> {
                    if (TextUtils.isEmpty(videoUri)) {
                        openVideoRecorder();
                    } else {
                        startActivity(new Intent(this, VideoPlayerActivity.class).putExtra("path", videoUri));
                    }

                });
    }

    private void initData() {
        setToolbarTitle("技术支持");
        presenter.attachView(this);
        workId = getIntent().getStringExtra("extra:workId");
        relationId = getIntent().getStringExtra("rid");
        tvOrderNo.setText(workId);
        initVideoCache();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and non-null data is taken. Any other result keeps
        // the previous video and thumbnail.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    videoUri = data.getStringExtra("video_uri");
                    screenshotPath = data.getStringExtra("video_screenshot");
                    // The preview image is decoded from the screenshot file, not from the video.
                    Bitmap bitmap = BitmapFactory.decodeFile(screenshotPath);
                    uploadVideoImg.setImageBitmap(bitmap);

                }
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == R.id.action_send) {
            // Both paths are required because sendSupport receives both of them.
            if (TextUtils.isEmpty(videoUri) || TextUtils.isEmpty(screenshotPath)) {
                showError("请上传视频");
            } else {
                String token = EmagicApplication.getInstance().getSessionToken();
                // If the token or relationId is empty, nothing is sent and no message is shown,
                // yet the item still returns true.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(relationId)) {
                    WorkSupportSendParams params = new WorkSupportSendParams();
                    params.setUserId(token);
                    params.setWorkId(relationId);
                    // The params are set on the presenter first, then sendSupport is called with
                    // the two paths.
                    presenter.setSendParams(params);
                    presenter.sendSupport(videoUri, screenshotPath);
                }
            }
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void showProgressDialog() {
        // The dialog is created once and then reused. It cannot be cancelled by back or an outside
        // touch, so only hideProgressDialog closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在提交");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSendSuccess(Empty empty) {
        ToastUtils.showToast(this, "发送成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown.
        presenter.onDestroy();
    }


}
