/*
 * Collects a user's name, ID number and front and back ID card photos and submits them through the
 * injected presenter. On view creation it loads existing card info unless the cached user's
 * idCardState is "-1". showIdCardInfo then fills the fields, keeps the server image paths and may
 * lock the form. A photo tap requests permissions and opens the Laevatein picker, and
 * onActivityResult stores the picked Uri for that side and updates imageCount. The confirm tap
 * checks name, number and imageCount before submitting both Uris and both stored paths, and
 * showEmpty sets the cached state to "0" and moves the host activity on.
 */
package com.melnotia.emagic.yxbang.modules.setting.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.permission.PermissionHelper;
import com.melnotia.emagic.common.ui.base.BaseFragment;
import com.melnotia.emagic.common.ui.widgets.laevatein.Laevatein;
import com.melnotia.emagic.common.ui.widgets.laevatein.MimeType;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.GetIdCardInfoResponse;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;
import com.melnotia.emagic.yxbang.modules.mine.view.IdCardView;
import com.melnotia.emagic.yxbang.modules.setting.activity.UploadIDCardActivity;
import com.melnotia.emagic.yxbang.modules.setting.presenter.IdCardPresenter;
import com.melnotia.library.rx.ViewClicks;

import java.util.List;

import javax.inject.Inject;

public class UploadIDCardFragment extends BaseFragment implements IdCardView {
    @Inject
    IdCardPresenter presenter;
    @BindView(R.id.id_idcard_front)
    ImageView img_id_front;
    @BindView(R.id.id_idcard_behind)
    ImageView img_id_behind;
    @BindView(R.id.id_confirm_upload)
    TextView tv_confirm;
    @BindView(R.id.id_name)
    EditText et_name;
    @BindView(R.id.id_idcard_num)
    EditText et_idcardNum;
    @BindView(R.id.id_shenhezhuangtai)
    TextView tv_shenhe;
    @BindView(R.id.id_tips)
    TextView tv_tips;
    @BindView(R.id.layout_check)
    RelativeLayout checkLayout;
    @BindView(R.id.id_reason)
    TextView tv_reason;
    @BindView(R.id.layout_reason)
    RelativeLayout reasonLayout;

    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    private ProgressDialog progressDialog;
    /**
     * Host activity, cast in onAttach; attaching to any other activity type throws
     * ClassCastException.
     */
    private UploadIDCardActivity activity;
    /**
     * Photos picked on the device; each stays null until that side is chosen.
     */
    private Uri frontUri, backUri;
    /**
     * Server image paths kept from showIdCardInfo and submitted along with the Uris.
     */
    private String frontImageUrl;
    private String reverseImageUrl;
    /**
     * Number of card sides that have an image, from 0 to 2; isInputValid needs 2.
     */
    private int imageCount;
    /**
     * Request codes for the two picker launches; onActivityResult matches them as the literals 1
     * and 2, so changing these means changing that switch.
     */
    private final int requestCodeFront = 1;
    private final int requestCodeBack = 2;
    /**
     * Reason text from a status "2" response, shown in the dialog opened from reasonLayout; null
     * until such a response arrives.
     */
    private String reason;

    public static UploadIDCardFragment newInstance() {
        Bundle args = new Bundle();
        UploadIDCardFragment fragment = new UploadIDCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (UploadIDCardActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        UserInfoResponse userInfo = EmagicApplication.getInstance().getUserInfo();
        // A null user info also takes the else branch: the check layout is hidden and nothing is
        // fetched.
        if (userInfo != null && !"-1".equals(userInfo.getIdCardState())) {
            presenter.getIdCardInfo(EmagicApplication.getInstance().getSessionToken());
        } else {
            checkLayout.setVisibility(View.GONE);
        }
        bindClickListeners();

    }

    private void bindClickListeners() {
        // All four taps go through ViewClicks.clicksThrottled with a 1,000 ms window.
        ViewClicks.clicksThrottled(reasonLayout, 1000L, v -> {
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(getContext());
            dialog.title("");
            dialog.content(reason);
            dialog.positiveText("");
            dialog.autoDismiss(true);
            dialog.show();
        });
        ViewClicks.clicksThrottled((View) tv_confirm, 1000L, v -> {
            String name = et_name.getText().toString();
            String idCard = et_idcardNum.getText().toString();
            // Fails with a toast when the name is empty, the number is empty, or fewer than two
            // images are present.
            if (!isInputValid(name, idCard)) {
                ToastUtils.show(getContext(), "信息填写不完整");
                return;
            }
            String token = EmagicApplication.getInstance().getSessionToken();
            // With no session token the tap is ignored without feedback.
            if (!TextUtils.isEmpty(token)) {
                presenter.submitIdCardInfo(token, name, idCard, frontUri, backUri, frontImageUrl, reverseImageUrl);
            }

        });
        ViewClicks.clicksThrottled(img_id_front, 1000L, v -> {
            // The picker opens from the permission callback, set for JPEG and PNG with count(0, 1)
            // and capture on; it returns to onActivityResult with requestCodeFront.
            PermissionHelper.requestPermissions(getActivity(), granted -> {
                Laevatein.from(UploadIDCardFragment.this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .count(0, 1)
                        .quality(300000, Integer.MAX_VALUE)
                        .capture(true)
                        .enableSelectedView(true)
                        .restrictOrientation(Configuration.ORIENTATION_PORTRAIT)
                        .forResult(requestCodeFront);
            }, new String[]{});

        });
        // Same picker setup as the front side; only the request code, requestCodeBack, differs.
        ViewClicks.clicksThrottled(img_id_behind, 1000L, v -> {
            PermissionHelper.requestPermissions(getActivity(), granted -> {
                Laevatein.from(UploadIDCardFragment.this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .count(0, 1)
                        .quality(300000, Integer.MAX_VALUE)
                        .capture(true)
                        .enableSelectedView(true)
                        .restrictOrientation(Configuration.ORIENTATION_PORTRAIT)
                        .forResult(requestCodeBack);
            }, new String[]{});
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_upload_idcard;
    }

    /**
     * TextUtils.isEmpty does not trim, so text made only of spaces counts as filled.
     */
    private boolean isInputValid(String name, String idCard) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        if (imageCount < 2) {
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent leaves the current images as they are; only the
        // first Uri of a result is used.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> uriList = Laevatein.obtainResult(data);
            if (uriList.isEmpty()) {
                return;
            }
            switch (requestCode) {
                case 1:
                    frontUri = uriList.get(0);
                    GlideImageLoader.with(getContext()).load(uriList.get(0)).placeholder(R.mipmap.idcardfront).error(R.mipmap.idcardfront).into(img_id_front);
                    break;
                case 2:
                    backUri = uriList.get(0);
                    GlideImageLoader.with(getContext()).load(uriList.get(0)).placeholder(R.mipmap.idcardback).error(R.mipmap.idcardback).into(img_id_behind);
                    break;
            }
            // The count never goes down. With no prior info, picking the front gives max(0, 1) =
            // 1, then the back gives max(1, 2) = 2. After showIdCardInfo has set 2, picking one
            // new side keeps it at 2.
            imageCount = Math.max(imageCount, (frontUri == null ? 0 : 1) + (backUri == null ? 0 : 1));
        }
    }

    @Override
    public void showProgressDialog() {
        // Built once, cannot be cancelled by back or an outside touch, and reused.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing when there is no dialog or it is already hidden, so onDestroy can call it
        // at any time.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showEmpty(Empty response) {
        // This callback is treated as a successful submit.
        ToastUtils.show(getContext(), "");
        UserInfoResponse userInfo = EmagicApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            // Updates the cached user so the "-1" check in onViewCreated reads the new state next
            // time.
            userInfo.setIdCardState("0");
        }
        if (activity != null) {
            activity.jumpToNextPage();
        }
    }

    @Override
    public void showIdCardInfo(GetIdCardInfoResponse getIdCardInfoResponse) {
        // A null response changes nothing on screen.
        if (getIdCardInfoResponse != null) {
            et_name.setText(getIdCardInfoResponse.getUserName());
            et_idcardNum.setText(getIdCardInfoResponse.getIdCard());
            tv_shenhe.setText(getIdCardInfoResponse.getStatusValue());
            // Status "1" makes the form read-only, hides the tips and confirm views, makes both
            // photos unclickable and asks the host to hide its jump control.
            if ("1".equals(getIdCardInfoResponse.getStatus())) {
                setInputEnabled(false);
                tv_tips.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.GONE);
                img_id_behind.setClickable(false);
                img_id_front.setClickable(false);
                if (activity != null) {
                    activity.setJumpVisible(false);
                }
            } else {
                setInputEnabled(true);
                // Any other status turns input back on; status "2" also shows the reason row and
                // keeps the text for the dialog.
                if ("2".equals(getIdCardInfoResponse.getStatus())) {
                    reasonLayout.setVisibility(View.VISIBLE);
                    tv_reason.setText(getIdCardInfoResponse.getReason());
                    reason = getIdCardInfoResponse.getReason();
                }
            }
            frontImageUrl = getIdCardInfoResponse.getImgFront();
            reverseImageUrl = getIdCardInfoResponse.getImgReverse();
            // Any non-null response counts both sides as present, even when a path is empty, so
            // validation passes without new picks.
            imageCount = 2;
            if (!TextUtils.isEmpty(getIdCardInfoResponse.getImgFront())) {
                // Each non-empty path becomes a full URL through OssService.buildUrl with a fixed
                // image-processing query appended, and loads with that side's placeholder.
                GlideImageLoader.with(getContext()).load(OssService.buildUrl(getIdCardInfoResponse.getImgFront()).concat("?x-oss-process=image/auto-orient,1/quality,q_70/bright,-9/contrast,-3/watermark,text_5Yy75L-u5biu5Lia5Yqh5LiT55So,type_ZmFuZ3poZW5naGVpdGk,color_afb6b9,size_32,rotate_45,g_center,x_10,y_10")).placeholder(R.mipmap.idcardfront).error(R.mipmap.idcardfront).into(img_id_front);
            }
            if (!TextUtils.isEmpty(getIdCardInfoResponse.getImgReverse())) {
                GlideImageLoader.with(getContext()).load(OssService.buildUrl(getIdCardInfoResponse.getImgReverse()).concat("?x-oss-process=image/auto-orient,1/quality,q_70/bright,-9/contrast,-3/watermark,text_5Yy75L-u5biu5Lia5Yqh5LiT55So,type_ZmFuZ3poZW5naGVpdGk,color_afb6b9,size_32,rotate_45,g_center,x_10,y_10")).placeholder(R.mipmap.idcardback).error(R.mipmap.idcardback).into(img_id_behind);
            }
        }
    }

    /**
     * Changes focus and click handling on both text fields; their enabled state is left as it is.
     */
    private void setInputEnabled(boolean b) {
        et_name.setFocusable(b);
        et_name.setFocusableInTouchMode(b);
        et_name.setClickable(b);

        et_idcardNum.setFocusable(b);
        et_idcardNum.setFocusableInTouchMode(b);
        et_idcardNum.setClickable(b);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing so it does not outlive the fragment.
        hideProgressDialog();
        presenter.onDestroy();
    }

}
