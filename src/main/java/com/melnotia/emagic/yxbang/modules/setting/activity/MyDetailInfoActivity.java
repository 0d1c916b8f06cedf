package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.GetIdCardInfoResponse;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MyDetailInfoPresenter;
import com.melnotia.emagic.yxbang.modules.mine.view.IdCardView;
import com.melnotia.library.rx.ViewClicks;

import javax.inject.Inject;

/**
 * Shows the user's submitted certification: name, ID number, review state and both card photos.
 * A rejected one (status "2") shows the reason and a button back to the certification form.
 */
public class MyDetailInfoActivity extends ToolBarActivity implements IdCardView {

    @Inject
    MyDetailInfoPresenter presenter;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard_num)
    TextView tvIdCardNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.layout_reason)
    View reasonLayout;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdCardBack;
    @BindView(R.id.tv_recertify)
    TextView tvRecertify;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyDetailInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_detail_info);
        ButterKnife.bind(this);
        setToolbarTitle("认证信息");
        presenter.attachView(this);
        presenter.loadDetailInfo(EmagicApplication.getInstance().getSessionToken());
        ViewClicks.clicksThrottled(tvRecertify, 1000L, aVoid -> {
            getNavigator().openUploadIdCard(this, false);
            finish();
        });
    }

    @Override
    public void showIdCardInfo(GetIdCardInfoResponse response) {
        if (response == null) {
            return;
        }
        tvName.setText(response.getUserName());
        tvIdCardNum.setText(response.getIdCard());
        tvStatus.setText(response.getStatusValue());
        boolean rejected = "2".equals(response.getStatus());
        reasonLayout.setVisibility(rejected ? View.VISIBLE : View.GONE);
        tvRecertify.setVisibility(rejected ? View.VISIBLE : View.GONE);
        tvReason.setText(response.getReason());
        if (!TextUtils.isEmpty(response.getImgFront())) {
            GlideImageLoader.with(this).load(OssService.buildUrl(response.getImgFront())).placeholder(R.mipmap.idcardfront).error(R.mipmap.idcardfront).into(ivIdCardFront);
        }
        if (!TextUtils.isEmpty(response.getImgReverse())) {
            GlideImageLoader.with(this).load(OssService.buildUrl(response.getImgReverse())).placeholder(R.mipmap.idcardback).error(R.mipmap.idcardback).into(ivIdCardBack);
        }
    }

    @Override
    public void showEmpty(Empty response) {
        // MyDetailInfoPresenter only loads; nothing is submitted from this screen.
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
