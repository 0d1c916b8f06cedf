/*
 * Lets the user write a comment on a market entry, optionally attach some of their own goods, and
 * submit it through the injected presenter. Goods arrive asynchronously: tapping the selector
 * opens another screen, and the chosen ids and names come back as a SelectedGoodsEvent on the
 * RxBus subscription made in initData, which replaces both lists and the subtitle. The send menu
 * item checks the text and the session token, then hands everything to submitTalk. The presenter
 * drives showProgressDialog, hideProgressDialog and showEmpty, and onDestroy releases both the
 * presenter and the bus subscription.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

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
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.event.SelectedGoodsEvent;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketTalkPresenter;
import com.melnotia.emagic.yxbang.modules.market.view.MarketEmptyView;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class MarketTalkActivity extends ToolBarActivity implements MarketEmptyView {

    @Inject
    MarketTalkPresenter talkPresenter;
    @BindView(R.id.ti_select_my_goods)
    TitleIndicator tiSelectMyGoods;
    @BindView(R.id.message_text)
    EditText et_content;
    private ProgressDialog progressDialog;
    private String marketId;
    private String userId;
    private String commentId;
    private Subscription subscription;
    private List<String> selectedGoods;//选择的商品
    private List<String> selectedGoodsNames;

    /**
     * The extra keys must match the ones read back in initData; an absent extra comes back as null
     * and is passed on to the presenter as null.
     */
    public static Intent newIntent(Context context, String marketId, String commentId) {
        Intent intent = new Intent(context, MarketTalkActivity.class);
        intent.putExtra("marketId", marketId);
        intent.putExtra("commentId", commentId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_talk);
        ButterKnife.bind(this);
        // The view is attached before initData and the click binding, so presenter callbacks can
        // reach this activity by the time a send is possible.
        talkPresenter.attachView(this);
        initData();
        bindClickListeners();

    }


    private void initData() {
        setToolbarTitle("");
        marketId = getIntent().getStringExtra("marketId");
        commentId = getIntent().getStringExtra("commentId");
        // The session token serves as the user id; sendTalk silently returns when it is null or
        // empty.
        userId = EmagicApplication.getInstance().getSessionToken();
        // Starting with empty lists means a send with no goods chosen passes empty lists rather
        // than null.
        selectedGoods = new ArrayList<>();
        selectedGoodsNames = new ArrayList<>();
        subscription = RxBus.getInstance().toObservable(SelectedGoodsEvent.class)
                .subscribe(selectedGoodsEvent -> {
                    // Each event replaces both lists wholesale instead of merging, so the latest
                    // selection wins.
                    selectedGoods = selectedGoodsEvent.getSelectedIds();
                    selectedGoodsNames = selectedGoodsEvent.getSelectedNames();
                    // Joins the names with commas, then deletes the trailing one: [A, B] gives
                    // "A,B," and then "A,B"; an empty list skips the delete and leaves an empty
                    // subtitle.
                    StringBuilder sb = new StringBuilder();
                    for (String name : selectedGoodsNames) {
                        sb.append(name).append(",");
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.lastIndexOf(","));
                    }
                    tiSelectMyGoods.setSubtitle(sb.toString());
                });
    }

    private void bindClickListeners() {
        // Throttled to one click per 1000 ms, so a quick double tap opens the selection screen
        // once.
        ViewClicks.clicksThrottled(tiSelectMyGoods, 1000L, v -> {
            getNavigator().openSelectMyGoods(MarketTalkActivity.this);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_talk_send, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The send item is reported as handled with true; every other item, such as toolbar
        // navigation, goes to the superclass.
        boolean result = true;
        if (R.id.action_send == item.getItemId()) {
            sendTalk();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void sendTalk() {
        String content = et_content.getText().toString();
        // TextUtils.isEmpty checks only null or zero length, so text made of spaces passes and is
        // sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "");
            return;
        }
        // Without a session token the send is dropped with no message shown.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        talkPresenter.submitTalk(userId, marketId, content, commentId, selectedGoods, selectedGoodsNames);
    }


    @Override
    public void showEmpty(Empty empty) {
        // Success path: toast, then a BankCardChangedEvent for any bus subscribers, then the
        // screen closes.
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        RxBus.getInstance().post(new BankCardChangedEvent());
        finish();
    }


    @Override
    public void showProgressDialog() {
        // The dialog is built once and reused; back and outside touches cannot cancel it, so only
        // hideProgressDialog closes it.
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
        talkPresenter.onDestroy();
        // Unsubscribing stops later SelectedGoodsEvents from updating views of a destroyed
        // activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
