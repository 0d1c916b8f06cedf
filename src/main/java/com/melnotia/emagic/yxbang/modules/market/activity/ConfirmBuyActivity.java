/*
 * Confirms the purchase of one market item. It reads the item, unit price, stock and starting
 * count from the launching Intent and shows them with a running total. The user can change the
 * count between 1 and the stock and must pick a receiver address before paying. MarketPayPresenter
 * gets the session user id and loads the default address and wallet balance, which come back
 * through showAddress and showMoney. Tapping buy opens ChoosePayDialog, whose choice goes to
 * submitMarketPay; showPay then routes by pay type, and results reach showPayResult either by a
 * direct query or after a PayEvent arrives on RxBus.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.PayEvent;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketPayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MarketPayResultResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyReceiptAddressResp;
import com.melnotia.emagic.yxbang.modules.forum.dialog.ChoosePayDialog;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketPayPresenter;
import com.melnotia.emagic.yxbang.modules.market.view.MarketPayView;
import com.melnotia.emagic.yxbang.utils.DecimalMath;
import com.melnotia.emagic.yxbang.utils.PayUtils;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 确认购买界面
 */

public class ConfirmBuyActivity extends ToolBarActivity implements MarketPayView {

    /**
     * Request code passed to the address manager; onActivityResult only reads results that carry
     * this code.
     */
    public static final int REQUEST_CODE_ADDRESS = 0x0;

    @BindView(R.id.id_cofirm_fact_pay)//实际支付
            TextView tv_pact_pay;

    @BindView(R.id.id_confirm_buy_textview)//购买按钮
            TextView tv_buy;

    @BindView(R.id.num_add)//数量加
            Button tv_add;

    @BindView(R.id.num_del) //数量减
            Button tv_del;

    @BindView(R.id.num) //商品数量
            TextView tv_num;

    @BindView(R.id.id_confirm_buy_pic)//商品图片
            ImageView img_icon;

    @BindView(R.id.id_confirm_goodsname)//商品名称
            TextView tv_goodsName;

    @BindView(R.id.id_confirm_goodsnum)//商品总数
            TextView tv_goddsNum;

    @BindView(R.id.id_goodsPrice)//商品价格
            TextView tv_goodsPrice;

    @BindView(R.id.id_address_rela)//有收货地址
            RelativeLayout rela_address;

    @BindView(R.id.id_confirm_buy_recive_man)//收货人
            TextView tv_name;

    @BindView(R.id.id_tel_phone)//电话号码
            TextView tv_phone;

    @BindView(R.id.id_address_desc)//地址详情
            TextView tv_address;

    @BindView(R.id.id_choose_address)//没有收货地址
            TextView tv_choose_address;

    @Inject
    MarketPayPresenter presenter;

    /**
     * Current purchase count, first stored by showGoodsInfo from the Intent, then clamped to the
     * range 1 to stock by the minus and plus buttons.
     */
    private int buyNum;//购买数量

    private double price;//商品单价

    /**
     * Upper bound for buyNum; the plus button clamps the count to this value.
     */
    private int stock;//库存

    /**
     * Last computed total as a string; it is recomputed on every count change and handed to the
     * pay dialog.
     */
    private String totalPrice;//购买总额

    /**
     * Wallet balance from showMoney; it stays null until that response arrives, and the pay dialog
     * then gets no pay info.
     */
    private String balance;//钱包余额

    private String marketId;//商品Id

    private ProgressDialog progressDialog;

    /**
     * PayEvent subscription created in initData and unsubscribed in onDestroy, so that events stop
     * reaching a destroyed screen.
     */
    private Subscription rxSubscription;

    /**
     * Session token used as the user id in every presenter call; when it is empty, the address and
     * balance loads are skipped.
     */
    private String userId;

    /**
     * Receiver fields, filled either from the first saved address in showAddress or from the
     * address manager result; while addressId is empty the buy button only shows a toast.
     */
    private String addressId;
    private String receiverName;
    private String receiverPhone;
    private String address;

    /**
     * The extra keys must match the ones read in initData; when absent, stock and buyNum fall back
     * to 0 there and price to 0.0.
     */
    public static Intent newIntent(Context context, String marketId, String icon, String goodsName, int stock, double price, int buyNum) {
        Intent intent = new Intent(context, ConfirmBuyActivity.class);
        intent.putExtra("marketId", marketId);
        intent.putExtra("prodPicture", icon);
        intent.putExtra("prodName", goodsName);
        intent.putExtra("stocks", stock);
        intent.putExtra("price", price);
        intent.putExtra("buyNum", buyNum);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_buy);
        ButterKnife.bind(this);

        // Attached before initData because initData already asks the presenter for data that is
        // delivered back through this view.
        presenter.attachView(this);
        initData();
        setupClickListeners();
    }

    private void initData() {
        setToolbarTitle("购买");
        Intent intent = getIntent();
        if (intent != null) {
            marketId = intent.getStringExtra("marketId");
            String prodPicture = intent.getStringExtra("prodPicture");
            String prodName = intent.getStringExtra("prodName");
            // These locals shadow the price and buyNum fields; only showGoodsInfo stores the
            // values into the fields.
            int total = intent.getIntExtra("stocks", 0);
            double price = intent.getDoubleExtra("price", 0.0);
            int buyNum = intent.getIntExtra("buyNum", 0);
            showGoodsInfo(prodPicture, prodName, total, price, buyNum);
            userId = EmagicApplication.getInstance().getSessionToken();
            if (!TextUtils.isEmpty(userId)) {
                UserIdParams userIdParams = new UserIdParams();
                userIdParams.setUserId(userId);
                presenter.setUserIdParams(userIdParams);

                presenter.loadReceiptAddress();
                presenter.loadMyMoney();
            }

            // Handles payment outcomes posted as PayEvent. Code 1 with a non-empty order number
            // starts a result query, code 1 with an empty order number is ignored, and every other
            // code only shows the cancel toast.
            rxSubscription = RxBus.getInstance().toObservable(PayEvent.class).subscribe(payEvent -> {
                int resultCode = payEvent.getResultCode();
                payEvent.getResultMessage();
                String orderNo = payEvent.getOrderNo();
                // 1：查询支付结果，其余视为取消支付
                switch (resultCode) {
                    case 1:
                        if (!TextUtils.isEmpty(orderNo)) {
                            presenter.queryPayResult(userId, orderNo);
                        }
                        break;
                    default:
                        Toast.makeText(ConfirmBuyActivity.this, "已取消支付", Toast.LENGTH_SHORT).show();
                        break;
                }
            });
        }
    }

    /**
     * 显示商品信息
     *
     * @param icon       商品图片
     * @param goodName   商品名
     * @param buyNum     商品剩余数目
     * @param price      商品单价
     * @param buyNumTemp 购买数量
     */
    private void showGoodsInfo(String icon, String goodName, int buyNum, double price, int buyNumTemp) {
        // The parameter named buyNum carries the stock count from the Intent, while buyNumTemp is
        // the starting purchase count.
        this.stock = buyNum;
        this.price = price;
        this.buyNum = buyNumTemp;
        tv_num.setText(String.valueOf(buyNumTemp));
        tv_goddsNum.setText(String.format("共%s件", buyNum));
        tv_goodsName.setText(goodName);
        // The unit price goes through DecimalMath.addTwoDecimals with "0" so that it appears in
        // that helper's decimal format.
        tv_goodsPrice.setText(DecimalMath.addTwoDecimals(String.valueOf(price), "0"));
        GlideImageLoader.with(getContext()).load(GlideUrlUtils.buildUrl(icon)).placeholder(R.mipmap.default_goods_image).error(R.mipmap.default_goods_image).into(img_icon);
        // The first total uses the same multiplication as the count buttons, so the shown amount
        // matches the one later passed to the pay dialog.
        totalPrice = DecimalMath.multiplyHalfUp2(String.valueOf(price), String.valueOf(buyNumTemp));
        tv_pact_pay.setText(String.format("￥%s", totalPrice));
    }

    /**
     * 设置点击事件
     */
    private void setupClickListeners() {
        // Both the filled address block and the empty-state prompt open the address manager for a
        // result; a one-second throttle stops a double tap from opening it twice.
        ViewClicks.clicksThrottled(rela_address, 1000L, view -> getNavigator().openAddressManagerForResult(this, true, REQUEST_CODE_ADDRESS));
        ViewClicks.clicksThrottled(tv_choose_address, 1000L, view -> getNavigator().openAddressManagerForResult(this, true,REQUEST_CODE_ADDRESS));

        // Payment needs an address id, which only showAddress or onActivityResult set.
        ViewClicks.clicksThrottled(tv_buy, 1000L, view -> {
            if (TextUtils.isEmpty(addressId)) {
                ToastUtils.show(ConfirmBuyActivity.this, "请选择收货地址");
            } else {
                showPayDialog(totalPrice);
            }
        });

        // Decrements, then clamps. For example, buyNum 2 becomes 1, disables minus and stays at 1,
        // while buyNum 3 becomes 2 and only re-enables plus if the stock limit had disabled it.
        // The total is recomputed after every click.
        ViewClicks.clicks(tv_del, view -> {
            --buyNum;
            if (buyNum <= 1) {
                setDelEnabled(false);
                if (!tv_add.isEnabled()) {
                    setAddEnabled(true);
                }
                buyNum = 1;
            } else if (!tv_add.isEnabled()) {
                setAddEnabled(true);
            }
            tv_num.setText(String.valueOf(buyNum));
            totalPrice = DecimalMath.multiplyHalfUp2(String.valueOf(price), String.valueOf(buyNum));
            tv_pact_pay.setText(String.format("￥%s", totalPrice));
        });

        // Increments, then clamps to stock. With stock 5, buyNum 4 becomes 5, shows the stock
        // toast, disables plus and re-enables minus; buyNum 2 becomes 3 and only re-enables minus
        // if it was off. Unlike the address and buy buttons, these clicks are not throttled.
        ViewClicks.clicks(tv_add, view -> {
            ++buyNum;
            if (buyNum >= stock) {
                ToastUtils.show(ConfirmBuyActivity.this, "不能超过库存总量");
                setAddEnabled(false);
                if (!tv_del.isEnabled()) {
                    setDelEnabled(true);
                }
                buyNum = stock;
            } else if (!tv_del.isEnabled()) {
                setDelEnabled(true);
            }
            tv_num.setText(String.valueOf(buyNum));
            totalPrice = DecimalMath.multiplyHalfUp2(String.valueOf(price), String.valueOf(buyNum));
            tv_pact_pay.setText(String.format("￥%s", totalPrice));
        });
    }

    /**
     * Sets both enabled and clickable; the count handlers read isEnabled to decide whether a
     * button needs re-enabling.
     */
    private void setDelEnabled(boolean isEnabled) {
        tv_del.setEnabled(isEnabled);
        tv_del.setClickable(isEnabled);
    }

    private void setAddEnabled(boolean isEnabled) {
        tv_add.setEnabled(isEnabled);
        tv_add.setClickable(isEnabled);
    }

    /**
     * 显示支付对话框
     *
     * @param payAmount 支付金额
     */
    private void showPayDialog(String payAmount) {
        // The dialog callback passes the chosen pay type and the balance password straight to
        // createOrder.
        ChoosePayDialog dialog = new ChoosePayDialog(getContext(), (type, balancePwd) -> {
            createOrder(type, balancePwd);
        });
        // Pay info is only set once showMoney has delivered a balance.
        if (!TextUtils.isEmpty(balance)) {
            dialog.setPayInfo(payAmount, balance);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void createOrder(String payType, String password) {
        // Sends the unit price and the count rather than totalPrice, together with the receiver
        // fields captured when the address was chosen.
        presenter.submitMarketPay(userId, marketId, String.valueOf(price), String.valueOf(buyNum), payType, addressId, address, receiverName, receiverPhone, password);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from another request, with a cancel code or without data are ignored, and the
        // previous address stays in place.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            addressId = data.getStringExtra("addressId");
            receiverName = data.getStringExtra("name");
            receiverPhone = data.getStringExtra("phone");
            address = data.getStringExtra("address");

            // Swaps the empty-address prompt for the filled address block.
            rela_address.setVisibility(View.VISIBLE);
            tv_choose_address.setVisibility(View.GONE);

            showReceiver(receiverName, address, receiverPhone);
        }
    }

    @Override
    public void showPay(MarketPayResponse response) {
        if (response != null) {
            final String orderNo = response.getOrderNo();
            String payUrl = response.getPayUrl();
            final String payType = response.getPayType();
            // A balance payment is queried at once, and alipay queries from the PayUtils callback.
            // Wechatpay only hands over the pay URL and order number, so its query can only come
            // from a PayEvent with code 1. Other types do nothing.
            switch (payType) {
                case "balance":
                    presenter.queryPayResult(userId, orderNo);
                    break;
                case "alipay":
                    PayUtils.payWithAlipay(ConfirmBuyActivity.this, payUrl, () -> presenter.queryPayResult(userId, orderNo));
                    break;
                case "wechatpay":
                    PayUtils.payWithWechat(EmagicApplication.getInstance().getWxApi(), payUrl, orderNo);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showPayResult(MarketPayResultResponse response) {
        // Only pay status "01" opens the success screen and closes this one; any other status
        // leaves the user here.
        if (response != null && "01".equals(response.getPayStatus())) {
            getNavigator().openPaySuccess(this, response.getPayStatusValue());
            finish();
        }
    }

    @Override
    public void showMoney(MyMoneyResponse response) {
        balance = response.getAlreadyCash();
    }

    @Override
    public void showAddress(MyReceiptAddressResp addressResp) {
        if (addressResp != null) {
            List<MyReceiptAddressResp.ListBean> list = addressResp.getList();
            // An empty list shows the choose-address prompt and leaves addressId unset, so buying
            // stays blocked until an address is picked.
            if (list.isEmpty()) {
                rela_address.setVisibility(View.GONE);
                tv_choose_address.setVisibility(View.VISIBLE);
            } else {
                // The first entry of the list becomes the receiver address.
                MyReceiptAddressResp.ListBean bean = list.get(0);
                addressId = String.valueOf(bean.getAddressId());
                address = bean.getAddressDesc();
                receiverName = bean.getLinkName();
                receiverPhone = bean.getLinkTel();

                rela_address.setVisibility(View.VISIBLE);
                tv_choose_address.setVisibility(View.GONE);

                showReceiver(bean.getLinkName(), bean.getAddressDesc(), bean.getLinkTel());
            }
        }
    }

    private void showReceiver(String linkName, String addressDesc, String phone) {
        tv_name.setText(String.format("收货人：%s", linkName));
        tv_address.setText(String.format("收货地址：%s", addressDesc));
        tv_phone.setText(phone);
    }

    @Override
    public void showProgressDialog() {
        // Created on first use and then reused; back and outside touches cannot close it, so it
        // stays until hideProgressDialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在处理...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
    }
}
