/*
 * Form for editing the bank card. newIntent carries the current values in four extras, and
 * fillFields copies them into the edit texts. The save menu item validates the fields and sends
 * them through BankCardPresenter. When the presenter reports success in showResult, a
 * BankCardChangedEvent is posted on RxBus so listening screens can reload, and the activity
 * finishes. The progress dialog shown while the request runs is built once and reused.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.setting.presenter.BankCardPresenter;
import com.melnotia.emagic.yxbang.modules.setting.view.SimpleResultView;
import com.melnotia.library.rx.RxBus;

import javax.inject.Inject;

public class BankActivity extends ToolBarActivity implements SimpleResultView {

    @Inject
    BankCardPresenter presenter;

    @BindView(R.id.id_input_cardname)
    EditText et_bankName;

    @BindView(R.id.id_input_cardnumber)
    EditText et_cardName;

    @BindView(R.id.id_input_opencardname)
    EditText et_openBankName;

    @BindView(R.id.id_input_banknumber)
    EditText et_bankNumber;

    /**
     * Created on first use in showProgressDialog and dismissed in hideProgressDialog and
     * onDestroy.
     */
    private ProgressDialog progressDialog;

    /**
     * Each value is read back by the same key in fillFields.
     */
    public static Intent newIntent(Context context, String cardName, String cardNo, String cardBankName, String cardBankNo) {
        Intent intent = new Intent(context, BankActivity.class);
        intent.putExtra("cardName", cardName);
        intent.putExtra("cardNo", cardNo);
        intent.putExtra("cardBankName", cardBankName);
        intent.putExtra("cardBankNo", cardBankNo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);
        presenter.attachView(this);
        fillFields();
        initData();
    }

    private void initData() {

    }

    private void fillFields() {
        setToolbarTitle("银行卡设置");
        String cardName = getIntent().getStringExtra("cardName");
        String cardNo = getIntent().getStringExtra("cardNo");
        String cardBankName = getIntent().getStringExtra("cardBankName");
        String cardBankNo = getIntent().getStringExtra("cardBankNo");
        et_bankName.setText(cardName);
        // The card number goes into et_cardName, and onOptionsItemSelected reads that field back
        // as cardNo, so values round-trip unchanged.
        et_cardName.setText(cardNo);
        et_openBankName.setText(cardBankName);
        et_bankNumber.setText(cardBankNo);
    }

    @Override
    public void showResult(Empty result) {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        // Posted before finish so subscribers, such as the address list screen, can reload while
        // this screen closes.
        RxBus.getInstance().post(new BankCardChangedEvent());
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            String cardName = et_bankName.getText().toString();
            String cardNo = et_cardName.getText().toString();
            // The bank number is optional. It is left out of validateInput and sent as "" when
            // empty.
            String cardBankNo = et_bankNumber.getText().toString();
            String cardBankName = et_openBankName.getText().toString();
            String session = EmagicApplication.getInstance().getSessionToken();
            // Name, number, opening bank and session must all be non-empty. If any is missing,
            // nothing is sent and an error is shown.
            if (validateInput(cardName, cardNo, cardBankName)) {
                // The session read just above is passed as it is. validateInput has already
                // rejected an empty one.
                presenter.saveBankCard(session, cardName, cardNo, cardBankName, TextUtils.isEmpty(cardBankNo) ? "" : cardBankNo);
            } else {
                showError("信息填写不完整");
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean validateInput(String cardName, String cardNo, String cardBankName) {
        // Read again here so that a missing session also fails validation.
        String session = EmagicApplication.getInstance().getSessionToken();
        return !TextUtils.isEmpty(cardName) && !TextUtils.isEmpty(cardNo) && !TextUtils.isEmpty(cardBankName) && !TextUtils.isEmpty(session);
    }

    @Override
    public void showProgressDialog() {

        // Built once and reused. It isn't cancelable, so only hideProgressDialog dismisses it.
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
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();

        // Lets the presenter release its work once the activity is gone.
        presenter.onDestroy();
    }
}
