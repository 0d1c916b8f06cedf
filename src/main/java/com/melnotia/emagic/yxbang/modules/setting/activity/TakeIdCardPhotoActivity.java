package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.BaseActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.utils.CameraSurfaceView;
import com.melnotia.library.rx.ViewClicks;

/**
 * Takes an ID-card photo and returns it to the caller as the "path" extra with RESULT_OK.
 */
public class TakeIdCardPhotoActivity extends BaseActivity {
    @BindView(R.id.cameraSurfaceView)
    CameraSurfaceView cameraSurfaceView;
    @BindView(R.id.takePic)
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_id_card_photo);
        ButterKnife.bind(this);
        init();
        setupCaptureButton();
    }

    private void init() {

    }

    private void setupCaptureButton(){
        ViewClicks.clicksThrottled(button,1000,aVoid -> {
            cameraSurfaceView.takePicture();
            // The listener is set again on every tap and replaces the previous one. The screen
            // closes only once a path is reported.
            cameraSurfaceView.setOnPathChangedListener(path -> {
                Intent intent = new Intent();
                intent.putExtra("path",path);
                setResult(RESULT_OK,intent);
                finish();
            });
        });
    }
}
