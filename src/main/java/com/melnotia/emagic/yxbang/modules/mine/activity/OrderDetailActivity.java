/*
 * Shows one order's product, price, buyer and order fields, and lets the user open the product or
 * call the other party. The intent carries an order id and a type string. When both a session
 * token and an order id are present, the presenter loads the detail and returns it through
 * showOrderDetail. That callback fills the views and stores the phone number, online flag and
 * product id that the click handlers read later, so a call click before the data arrives does
 * nothing.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.permission.PermissionHelper;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.OrderDetailResponse;
import com.melnotia.emagic.yxbang.modules.mine.presenter.OrderDetailPresenter;
import com.melnotia.emagic.yxbang.modules.mine.view.OrderDetailView;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;
import com.melnotia.library.rx.ViewClicks;

import javax.inject.Inject;

/**
 * 我买到的/我卖出的 : 详情界面
 *
 */

public class OrderDetailActivity extends ToolBarActivity implements OrderDetailView {

    @Inject
    OrderDetailPresenter presenter;

    @BindView(R.id.layout_prod_detail)
    LinearLayout detailLayout;
    @BindView(R.id.id_market_icon)
    ImageView idMarketIcon;
    @BindView(R.id.id_goods_name)
    TextView idGoodsName;
    @BindView(R.id.id_goods_status)
    TextView idGoodsStatus;
    @BindView(R.id.id_goods_num)
    TextView idGoodsNum;
    @BindView(R.id.id_goods_price)
    TextView idGoodsPrice;
    @BindView(R.id.id_goods_deliver)
    TextView idGoodsDeliver;

    @BindView(R.id.id_buyer)
    TitleIndicator idBuyer;
    @BindView(R.id.id_buyer_phone)
    TitleIndicator idBuyerPhone;
    @BindView(R.id.id_buyer_address)
    TitleIndicator idBuyerAddress;
    @BindView(R.id.id_order_num)
    TitleIndicator idOrderNum;
    @BindView(R.id.id_order_type)
    TitleIndicator idOrderType;
    @BindView(R.id.id_out_order_num)
    TitleIndicator idOutOrderNum;
    @BindView(R.id.id_order_time)
    TitleIndicator idOrderTime;
    @BindView(R.id.btn_call)
    Button btnCall;

    /**
     * Read from the intent; it picks the call button's text and whose phone number is stored.
     */
    private String type;
    /**
     * These three fields are written only by showOrderDetail and read only by the click handlers.
     */
    private int prodId;
    private String phoneNumber;
    private String onLineStatus;

    /**
     * The extra keys "orderId" and "type" must match the ones initData reads back.
     */
    public static Intent createIntent(Context context, String orderId, String type) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_detail);

        ButterKnife.bind(this);

        // Attached before initData, because initData starts the load whose result comes back to
        // this view.
        presenter.attachView(this);

        initData();

        bindClickListeners();
    }


    private void initData() {
        setToolbarTitle("");

        type = getIntent().getStringExtra("type");
        String orderId = getIntent().getStringExtra("orderId");

        btnCall.setText("".concat("buy".equals(type) ? "" : ""));

        String token = EmagicApplication.getInstance().getSessionToken();
        // With no token or no order id nothing is loaded, and the views keep their layout
        // defaults.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(orderId)) {
            presenter.loadOrderDetail(token, orderId);
        }
    }


    private void bindClickListeners() {
        // 点击查询帖子详情
        ViewClicks.clicksThrottled(detailLayout, 1000L, (v) -> {
            if ("".equals(onLineStatus)) {
                getNavigator().openMarketDetail(this, String.valueOf(prodId));
            } else {
                showError("该商品已下架");
            }
        });

        // 点击拨打电话
        ViewClicks.clicksThrottled((View) btnCall, 1000L, (v) -> {
            // An empty or not-yet-loaded number is ignored; otherwise the user must confirm first.
            if (!TextUtils.isEmpty(phoneNumber)) {
                confirmDial(phoneNumber);
            }
        });
    }

    /**
     * 电话拨号
     * @param phoneNo
     */
    private void dialPhone(String phoneNo) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + phoneNo));
        startActivity(intent);
    }

    /**
     * 弹窗确认拨电话
     */
    private void confirmDial(String phoneNo) {
        new MaterialDialog.Builder(getContext())
                .title("").cancelable(true)
                .positiveText("").negativeText("")
                .content(String.format("是否拨打电话:%s", phoneNo))
                .onPositive((dialog, which) -> PermissionHelper.requestPermissions(this, result -> dialPhone(phoneNo), new String[]{}))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    @Override
    public void showOrderDetail(OrderDetailResponse detailResponse) {
        // A null response changes nothing, so the stored phone, flag and product id keep their
        // earlier values.
        if (detailResponse != null) {
            GlideImageLoader.with(this)
                    .load(GlideUrlUtils.getImageUrl(detailResponse.getMarketImg()))
                    .placeholder(R.mipmap.default_goods_image)
                    .error(R.mipmap.default_goods_image)
                    .into(idMarketIcon);
            idGoodsName.setText(detailResponse.getTitle());
            idGoodsStatus.setText(detailResponse.getStatusValue());
            idGoodsNum.setText(String.format("", detailResponse.getCount()));
            idGoodsPrice.setText(String.valueOf(detailResponse.getAmount()));
            idGoodsDeliver.setText(String.format("", detailResponse.getCarriage()));

            idBuyer.setSubtitle(detailResponse.getReceivePerson());
            idBuyerPhone.setSubtitle(detailResponse.getReceivePhone());
            idBuyerAddress.setSubtitle(detailResponse.getReceiveAddr());
            idOrderNum.setSubtitle(detailResponse.getOrderNum());
            idOrderType.setSubtitle(detailResponse.getPayType());
            idOutOrderNum.setSubtitle(detailResponse.getOutTradeNum());
            idOrderTime.setSubtitle(detailResponse.getOrderTime());

            // Picks the seller's or the buyer's phone by comparing type with a fixed literal; the
            // number is converted with String.valueOf before being stored.
            phoneNumber = "".equals(type) ? String.valueOf(detailResponse.getSellerTel()) : String.valueOf(detailResponse.getBuyerTel());
            onLineStatus = detailResponse.getIsOnLine();
            prodId = detailResponse.getProdId();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told after the activity's own teardown, so it can drop this view and
        // its pending work.
        presenter.onDestroy();
    }

}
