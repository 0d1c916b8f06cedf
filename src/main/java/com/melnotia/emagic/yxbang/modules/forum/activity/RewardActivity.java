/*
 * Screen for tipping a post. It reads a circle id, a user id and one more id from the intent and
 * loads the user's balance. The user picks a preset amount or types one, then opens a payment
 * dialog whose amount and password go to PayPresenter.payReward. The presenter's reply picks the
 * payment channel: balance payments, and Alipay payments once their callback runs, are confirmed
 * through rewardResult. WeChat payments are handed to the WeChat API. A pay status of "01" opens
 * the success screen and closes this one.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;
import com.melnotia.emagic.yxbang.modules.forum.dialog.ChoosePayDialog;
import com.melnotia.emagic.yxbang.modules.forum.presenter.PayPresenter;
import com.melnotia.emagic.yxbang.modules.forum.view.RewardView;
import com.melnotia.emagic.yxbang.utils.PayUtils;
import com.melnotia.library.rx.ViewClicks;

import javax.inject.Inject;

/**
 *打赏
 */
public class RewardActivity extends ToolBarActivity implements RewardView {

    @Inject
    PayPresenter presenter;

    @BindView(R.id.id_pay_reward)
    TextView tv_reward;
    @BindView(R.id.id_pay_1)
    TextView tv_pay1;
    @BindView(R.id.id_pay_2)
    TextView tv_pay2;
    @BindView(R.id.id_pay_5)
    TextView tv_pay5;
    @BindView(R.id.id_pay_10)
    TextView tv_pay10;
    @BindView(R.id.id_pay_20)
    TextView tv_pay20;
    @BindView(R.id.pay_et)
    EditText et_payNum;


    private  ProgressDialog progressDialog;

    /**
     * The third id is stored under the same key that initData reads it back with; the two must
     * stay equal.
     */
    public static Intent newIntent(Context context,String circleId,String userId,String auditingId){
        Intent intent = new Intent(context,RewardActivity.class);
        intent.putExtra("circleId",circleId);
        intent.putExtra("userId",userId);
        intent.putExtra("",auditingId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        ButterKnife.bind(this);
        // Attached before initData, because initData already calls the presenter.
        presenter.attachView(this);
        initData();
        initListeners();
    }

    private String userId;
    private String circleId;
    private String extraId;
    /**
     * If the intent has no extras, all three ids stay null and loadMyMoney is called with null.
     */
    private void initData(){
        setToolbarTitle("");
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            circleId = bundle.getString("circleId");
            userId = bundle.getString("userId");
            extraId = bundle.getString("");
        }
        presenter.loadMyMoney(userId);
        // The first preset is highlighted by default.
        tv_pay1.setSelected(true);
    }

    /**
     * Set by showMyMoney; stays null until the balance arrives.
     */
    private String alreadyCash;
    /**
     * The dialog supplies the amount and password sent to payReward. payAmount is only shown
     * through setPayInfo, which runs only once the balance is known.
     */
    private void showPayDialog(String payAmount){
        ChoosePayDialog dialog = new ChoosePayDialog(getContext(), (payNum, payPassword) -> {
            presenter.payReward(userId,circleId,extraId,payNum,payPassword);
        });
        if (!TextUtils.isEmpty(alreadyCash)) {
            dialog.setPayInfo(payAmount, alreadyCash);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The typed amount. It is reset to "" when a preset is tapped or the field is cleared.
     */
    private String payAmount = "";
    private void initListeners(){

        ViewClicks.clicksThrottled(tv_reward, 1000, v -> {
            String inputPayNum = et_payNum.getText().toString();

            // Examples: "0" gets its own toast, "05" and "0.5" are refused, and "5" becomes
            // payAmount. Empty input keeps the current payAmount, which is "" after a preset tap.
            if (!TextUtils.isEmpty(inputPayNum)) {
                if ("0".equals(inputPayNum)) {
                    ToastUtils.show(this, "打赏0元，我会伤心的~");
                    return;
                } else if (inputPayNum.startsWith("0") && inputPayNum.length() >= 2) {
                    ToastUtils.show(this, "输入的金额不正确");
                    return;
                } else {
                    payAmount = inputPayNum;
                }
            }

            showPayDialog(payAmount);

        });

        et_payNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears every preset highlight. Clearing the field resets payAmount and
                // highlights the first preset again.
                if (!TextUtils.isEmpty(s)) {
                    resetPaySelection();
                } else {
                    payAmount = "";
                    tv_pay1.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each preset clears the typed amount and highlights only itself; which preset was chosen
        // is kept only as that view's selected state.
        ViewClicks.clicks(tv_pay1,v -> {
            payAmount = "";
            resetPaySelection();
            tv_pay1.setSelected(true);
        });
        ViewClicks.clicks(tv_pay2,v -> {
            payAmount = "";
            resetPaySelection();
            tv_pay2.setSelected(true);
        });
        ViewClicks.clicks(tv_pay5,v -> {
            payAmount = "";
            resetPaySelection();
            tv_pay5.setSelected(true);
        });
        ViewClicks.clicks(tv_pay10,v -> {
            payAmount = "";
            resetPaySelection();
            tv_pay10.setSelected(true);
        });
        ViewClicks.clicks(tv_pay20,v -> {
            payAmount = "";
            resetPaySelection();
            tv_pay20.setSelected(true);
        });

    }

    /**
     * Clears all five preset highlights; the callers then select the one they want.
     */
    private void resetPaySelection() {
        tv_pay1.setSelected(false);
        tv_pay2.setSelected(false);
        tv_pay5.setSelected(false);
        tv_pay10.setSelected(false);
        tv_pay20.setSelected(false);
    }


    @Override
    public void showPayResult(CirclePayResponse payResponse) {
        if (payResponse != null) {
            String orderNo = payResponse.getOrderNo();
            String payUrl = payResponse.getPayUrl();
            // Pay types other than these three are ignored.
            switch (payResponse.getPayType()) {
                case "balance":
                    presenter.rewardResult(userId,orderNo);
                    break;
                case "alipay":
                    // rewardResult runs only from the callback given to payWithAlipay.
                    PayUtils.payWithAlipay(this, payUrl, () -> {
                        presenter.rewardResult(userId,orderNo);
                    });
                    break;
                case "wechatpay":
                    // No rewardResult call is made on this path.
                    PayUtils.payWithWechat(EmagicApplication.getInstance().getWxApi(), payUrl, orderNo);
                    break;
            }
        }
    }

    @Override
    public void showRewardResult(RewardResultResponse resultResponse) {
        if (resultResponse != null) {
            // Any other status leaves the screen open.
            if ("01".equals(resultResponse.getPayStatus())) {
                getNavigator().openPaySuccess(this, resultResponse.getPayStatusValue());
                finish();
            }
        }
    }

    @Override
    public void showMyMoney(MyMoneyResponse moneyResponse) {
        if (moneyResponse != null) {
            alreadyCash = moneyResponse.getAlreadyCash();
        }
    }

    @Override
    public void showProgressDialog() {
        // Built once and reused. It cannot be cancelled, so the user cannot dismiss it while a
        // request runs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("");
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
        // Lets the presenter release what it holds for this screen.
        presenter.onDestroy();
    }
}
