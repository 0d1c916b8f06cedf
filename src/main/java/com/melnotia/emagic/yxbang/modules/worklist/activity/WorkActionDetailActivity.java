package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionClockResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionCompleteResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionFaultResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionFeedBackResp;
import com.melnotia.emagic.yxbang.modules.worklist.adapter.ImageGridAdapter;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.AccApplyFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.AccessoryBackFragment;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkActionPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkActionView;
import com.melnotia.emagic.yxbang.widgets.NoScrollGridView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Details of one step of the work log, chosen by its title: the accessory lists are hosted as
 * fragments, the other four actions are loaded through the presenter, and a punch-in is shown on
 * the map.
 */
public class WorkActionDetailActivity extends ToolBarActivity implements WorkActionView {

    @BindView(R.id.layout_action_info)
    ScrollView layoutActionInfo;
    @BindView(R.id.tv_action_info)
    TextView tvActionInfo;
    @BindView(R.id.gv_images)
    NoScrollGridView gvImages;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.id_baidumap_action)
    MapView mapView;
    @BindView(R.id.layout_action_fragment)
    FrameLayout layoutActionFragment;

    @Inject
    WorkActionPresenter presenter;

    /**
     * relationId is taken for the navigator's signature; the step is found by work id and action
     * id alone.
     */
    public static Intent createIntent(Context context, String actionType, String relationId, String workId, String actionId) {
        Intent intent = new Intent(context, WorkActionDetailActivity.class);
        intent.putExtra("actionType", actionType);
        intent.putExtra("extra:workId", workId);
        intent.putExtra("workActionId", actionId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_action_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        String actionType = getIntent().getStringExtra("actionType");
        String workId = getIntent().getStringExtra("extra:workId");
        String actionId = getIntent().getStringExtra("workActionId");
        setToolbarTitle(TextUtils.isEmpty(actionType) ? "" : actionType);
        presenter.attachView(this);

        if ("配件申请".equals(actionType)) {
            showFragmentHost();
            addFragmentUnlessRestored(AccApplyFragment.newInstance(workId, actionId),
                    R.id.layout_action_fragment);
            return;
        }
        if ("配件寄回".equals(actionType)) {
            showFragmentHost();
            addFragmentUnlessRestored(AccessoryBackFragment.newInstance(workId, actionId),
                    R.id.layout_action_fragment);
            return;
        }
        String userId = EmagicApplication.getInstance().getSessionToken();
        if (TextUtils.isEmpty(actionType) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(workId) || TextUtils.isEmpty(actionId)) {
            return;
        }
        WorkActionDetailParams params = new WorkActionDetailParams();
        params.setUserId(userId);
        params.setWorkId(workId);
        params.setWorkActionId(actionId);
        switch (actionType) {
            case "工单反馈":
                presenter.submitFeedback(params);
                break;
            case "故障确认":
                presenter.reportFault(params);
                break;
            case "打卡":
                presenter.clockIn(params);
                break;
            case "完工证明":
                presenter.completeAction(params);
                break;
            default:
                break;
        }
    }

    private void showFragmentHost() {
        layoutActionInfo.setVisibility(View.GONE);
        layoutActionFragment.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFeedback(ActionFeedBackResp response) {
        if (response != null && response.getActionFeedBack() != null) {
            ActionFeedBackResp.ActionFeedBackBean bean = response.getActionFeedBack();
            tvActionInfo.setText(String.format("单号：%s\n到达时间：%s\n处理方式：%s\n反馈内容：%s",
                    response.getORDER_NUM(), bean.getArriveTime(), bean.getMethod(), bean.getDes()));
        }
    }

    @Override
    public void showFault(ActionFaultResp response) {
        if (response != null && response.getActionFault() != null) {
            ActionFaultResp.ActionFaultBean bean = response.getActionFault();
            tvActionInfo.setText(String.format("单号：%s\n故障说明：%s", response.getORDER_NUM(), bean.getDes()));
            showImages(bean.getUrlOne(), bean.getUrlTwo(), bean.getUrlThree());
        }
    }

    @Override
    public void showClock(ActionClockResp response) {
        if (response != null && response.getActionClock() != null) {
            ActionClockResp.ActionClockBean bean = response.getActionClock();
            tvActionInfo.setText(String.format("单号：%s", response.getORDER_NUM()));
            LatLng point = new LatLng(bean.getLat(), bean.getLng());
            BaiduMap baiduMap = mapView.getMap();
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(18).build()));
            baiduMap.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker)));
            mapView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showComplete(ActionCompleteResp response) {
        if (response != null && response.getActionComplete() != null) {
            ActionCompleteResp.ActionCompleteBean bean = response.getActionComplete();
            tvActionInfo.setText(String.format("单号：%s\n完工方式：%s\n机号：%s\n客户电话：%s\n客户邮箱：%s\n完工说明：%s",
                    response.getORDER_NUM(), bean.getFinishMethod(), bean.getMechineNum(),
                    bean.getCustomerPhone(), bean.getCustomerEmail(), bean.getDes()));
            showImages(bean.getUrlOne(), bean.getUrlTwo(), bean.getUrlThree());
            if (!TextUtils.isEmpty(bean.getCustomerSign())) {
                ivSign.setVisibility(View.VISIBLE);
                GlideImageLoader.with(this).load(OssService.buildUrl(bean.getCustomerSign())).into(ivSign);
            }
        }
    }

    /**
     * Empty slots are skipped; a tap opens the photos full screen.
     */
    private void showImages(String... keys) {
        ArrayList<String> urls = new ArrayList<>();
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                urls.add(OssService.buildUrl(key));
            }
        }
        ImageGridAdapter imageAdapter = new ImageGridAdapter(this, urls);
        imageAdapter.setOnImageClickListener((images, position) -> getNavigator().openPhotoViewPager(this, images, position));
        gvImages.setAdapter(imageAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        mapView.onDestroy();
    }
}
