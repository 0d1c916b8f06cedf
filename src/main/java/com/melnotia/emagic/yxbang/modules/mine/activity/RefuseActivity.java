package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.permission.PermissionHelper;
import com.melnotia.emagic.common.ui.adapter.PhotoGridAdapter;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.ui.widgets.laevatein.Laevatein;
import com.melnotia.emagic.common.ui.widgets.laevatein.MimeType;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.RefuseResponse;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.modules.mine.presenter.RefusePresenter;
import com.melnotia.emagic.yxbang.modules.mine.view.RefuseView;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

import java.util.List;

import javax.inject.Inject;

/**
 * 拒绝收货: refuses an order's delivery with a reason and up to three photos.
 */
public class RefuseActivity extends ToolBarActivity implements RefuseView {

    private static final String EXTRA_ORDER_ID = "orderId";
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1003;

    @Inject
    RefusePresenter presenter;

    private EditText reasonEdit;
    private GridView photoGrid;
    private TextView submitView;
    private PhotoGridAdapter photoAdapter;
    private ProgressDialog progressDialog;
    private String orderId;

    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, RefuseActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refuse);
        setToolbarTitle("拒绝收货");
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        reasonEdit = findViewById(R.id.et_refuse_reason);
        photoGrid = findViewById(R.id.gv_refuse_photo);
        submitView = findViewById(R.id.tv_refuse_submit);
        presenter.attachView(this);
        initPhotoGrid();
        ViewClicks.clicksThrottled(submitView, 1000L, v -> submit());
    }

    private void initPhotoGrid() {
        photoAdapter = new PhotoGridAdapter(this);
        photoGrid.setAdapter(photoAdapter);
        photoGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (photoAdapter.isAddItem(position)) {
                PermissionHelper.requestPermissions(this, v -> Laevatein.from(RefuseActivity.this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .count(0, 3)
                                .quality(300000, Integer.MAX_VALUE)
                                .capture(true)
                                .enableSelectedView(true)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .resume(photoAdapter.getUris())
                                .forResult(REQUEST_CODE_CHOOSE_PHOTO),
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
    }

    private void submit() {
        String reason = reasonEdit.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show(this, "请填写拒收原因");
            return;
        }
        String userId = EmagicApplication.getInstance().getSessionToken();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(orderId)) {
            presenter.submitRefuse(userId, orderId, reason, photoAdapter.getUris());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> uris = Laevatein.obtainResult(data);
            photoAdapter.clearItems();
            photoAdapter.addUris(uris);
        }
    }

    @Override
    public void showRefuse(RefuseResponse response) {
        ToastUtils.show(this, "已提交拒收申请");
        // MyOrderActivity reloads its list on this event.
        RxBus.getInstance().post(new BankCardChangedEvent());
        finish();
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在提交...");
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
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        presenter.onDestroy();
    }
}
