/*
 * Loads the withdrawable amount and bound bank card through WithdrawPresenter, then validates and
 * submits a withdrawal request. onCreate attaches the view and asks for data, and onRestart asks
 * again. showPutForward stores the amount and card flag that submit checks before calling
 * applyCash. A successful reply shows a toast, posts an event on RxBus and closes the screen.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.PutForwardResponse;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.modules.mine.presenter.WithdrawPresenter;
import com.melnotia.emagic.yxbang.modules.mine.view.PutForwardView;
import com.melnotia.emagic.yxbang.utils.DecimalInputFilter;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * 我要提现: shows the withdrawable amount and the bank card it is paid to, and applies for a
 * withdrawal of the amount entered.
 */
public class PutForwardActivity extends ToolBarActivity implements PutForwardView {

    /**
     * Used without a null check from onCreate on, so it must be injected before onCreate reaches
     * attachView.
     */
    @Inject
    WithdrawPresenter presenter;

    private TitleIndicator bankCardView;
    private TextView cashAmountView;
    private EditText priceEdit;
    private TextView allCashView;
    private TextView submitView;
    private ProgressDialog progressDialog;

    /**
     * Withdrawable amount of the last reply; null until it arrives.
     */
    private BigDecimal cashAmount;
    /**
     * False until a reply carries a non-empty card number; submit refuses while it is false.
     */
    private boolean hasBankCard;

    public static Intent createIntent(Context context) {
        return new Intent(context, PutForwardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_put_forward);
        setToolbarTitle("我要提现");
        bankCardView = findViewById(R.id.ti_put_forward_card);
        cashAmountView = findViewById(R.id.tv_cash_amount);
        priceEdit = findViewById(R.id.et_cash_price);
        allCashView = findViewById(R.id.tv_cash_all);
        submitView = findViewById(R.id.tv_put_forward_submit);
        DecimalInputFilter.applyDecimalFilter(priceEdit);
        // Attached before the first request below, so the reply has a view to go to.
        presenter.attachView(this);
        bindClickListeners();
        loadPutForward();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from binding a card: the card and amount may have changed.
        loadPutForward();
    }

    private void loadPutForward() {
        // The session token is what is sent as the user id; with no token no request is made.
        String userId = EmagicApplication.getInstance().getSessionToken();
        if (!TextUtils.isEmpty(userId)) {
            presenter.putForward(userId);
        }
    }

    private void bindClickListeners() {
        ViewClicks.clicksThrottled(bankCardView, 1000L, v -> getNavigator().openBankList(this));
        ViewClicks.clicksThrottled(allCashView, 1000L, v -> {
            // Null until the first reply, and then the tap does nothing; otherwise a value such as
            // 120.50 fills the field and the cursor moves to its end.
            if (cashAmount != null) {
                priceEdit.setText(cashAmount.toPlainString());
                priceEdit.setSelection(priceEdit.getText().length());
            }
        });
        ViewClicks.clicksThrottled(submitView, 1000L, v -> submit());
    }

    private void submit() {
        String price = priceEdit.getText().toString().trim();
        // Checks run in order: bound card, non-empty text, parseable number, positive, not above
        // the available amount; the first failure shows its toast and stops.
        if (!hasBankCard) {
            ToastUtils.show(this, "请先绑定银行卡");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(this, "请输入提现金额");
            return;
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(price);
        } catch (NumberFormatException e) {
            ToastUtils.show(this, "提现金额不正确");
            return;
        }
        if (amount.signum() <= 0) {
            ToastUtils.show(this, "提现金额不正确");
            return;
        }
        // compareTo ignores scale, so with 100.00 available an entry of 100 passes and 100.01
        // fails; a null cashAmount means no reply yet and blocks too.
        if (cashAmount == null || amount.compareTo(cashAmount) > 0) {
            ToastUtils.show(this, "提现金额不能大于可提现金额");
            return;
        }
        String userId = EmagicApplication.getInstance().getSessionToken();
        if (!TextUtils.isEmpty(userId)) {
            // The trimmed text is sent as typed, not the parsed BigDecimal.
            presenter.applyCash(userId, price);
        }
    }

    @Override
    public void showPutForward(PutForwardResponse response) {
        if (response == null) {
            return;
        }
        // A missing or unparseable money string becomes zero, so the view shows 0 and every
        // positive entry then fails the limit check.
        cashAmount = parseAmount(response.getMoney());
        cashAmountView.setText(cashAmount.toPlainString());
        // Card presence is judged by the card number alone; the bank name is shown as given.
        hasBankCard = !TextUtils.isEmpty(response.getBankCard());
        if (hasBankCard) {
            bankCardView.setTitle(response.getBankName());
            bankCardView.setSubtitle(response.getBankCard());
        } else {
            bankCardView.setTitle("到账银行卡");
            bankCardView.setSubtitle("未绑定，点击添加");
        }
    }

    private static BigDecimal parseAmount(String money) {
        try {
            // Null and empty both yield ZERO; otherwise surrounding spaces are trimmed before
            // parsing.
            return TextUtils.isEmpty(money) ? BigDecimal.ZERO : new BigDecimal(money.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    @Override
    public void showResult(Empty response) {
        ToastUtils.show(this, "提现申请已提交");
        // The generic "data changed" event: open lists reload.
        RxBus.getInstance().post(new BankCardChangedEvent());
        finish();
    }

    @Override
    public void showProgressDialog() {
        // Built once and reused; neither back nor an outside touch cancels it, so it stays up
        // until hideProgressDialog.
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
        // A dialog still showing is dismissed before the presenter is torn down.
        hideProgressDialog();
        presenter.onDestroy();
    }
}
