/*
 * Composes a comment on a circle post, optionally aimed at an existing comment, and sends it
 * through CircleCommentSendPresenter. Goods picked on a separate screen come back as a
 * SelectedGoodsEvent on RxBus. The subscription made in initData stores their ids and names and
 * shows the names in the selector's subtitle. The send menu action checks the text and the session
 * token, then passes everything to the presenter, which drives the progress dialog and calls
 * showCommentSent. On a non-null response the screen posts a BankCardChangedEvent and closes, and
 * onDestroy ends the bus subscription and the presenter.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.event.SelectedGoodsEvent;
import com.melnotia.emagic.yxbang.data.entities.response.CircleCommentSendResp;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleCommentSendPresenter;
import com.melnotia.emagic.yxbang.modules.forum.view.CircleCommentSendView;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 帖子评论界面
 */
public class CircleTalkActivity extends ToolBarActivity implements CircleCommentSendView{

    /**
     * Both ids travel as extras, which initData reads back.
     */
    public static Intent newIntent(Context context,String circleId, String commentId) {
        Intent intent = new Intent(context, CircleTalkActivity.class);
        intent.putExtra("circleId", circleId);
        intent.putExtra("commentId",commentId);
        return intent;
    }

    @BindView(R.id.message_text)
    EditText et_talk;
    @BindView(R.id.ti_select_my_goods)
    TitleIndicator tiSelectMyGoods;
    @Inject
    CircleCommentSendPresenter presenter;

    private String userId;
    private String circleId;
    private String commentId;
    private ProgressDialog progressDialog;
    private Subscription subscription;
    /**
     * Both lists start empty, so a comment sent without picking goods passes empty lists. Each
     * SelectedGoodsEvent replaces them whole.
     */
    private List<String> selectedGoodsIds;
    private List<String> selectedGoodsNames;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_talk);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initData();
        setupGoodsSelector();
    }

    private void initData() {

        setToolbarTitle("发布评论");
        userId =  EmagicApplication.getInstance().getSessionToken();
        circleId = getIntent().getStringExtra("circleId");
        commentId = getIntent().getStringExtra("commentId");

        selectedGoodsIds = new ArrayList<>();
        selectedGoodsNames = new ArrayList<>();

        // Each event replaces both lists. For example, names A and B build "A,B," and deleting the
        // last comma gives "A,B"; an empty list leaves the subtitle empty.
        subscription = RxBus.getInstance().toObservable(SelectedGoodsEvent.class).subscribe(selectedGoodsEvent -> {
            selectedGoodsIds = selectedGoodsEvent.getSelectedIds();
            selectedGoodsNames = selectedGoodsEvent.getSelectedNames();
            StringBuilder builder = new StringBuilder();
            for (String selectedGoodsName : selectedGoodsNames) {
                builder.append(selectedGoodsName).append(",");
            }
            // Drop the trailing comma, if any names were appended
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.lastIndexOf(","));
            }
            tiSelectMyGoods.setSubtitle(builder.toString());
        });

    }

    private void setupGoodsSelector() {
        // Clicks closer together than 1000 ms are dropped, so one tap opens the goods screen only
        // once.
        ViewClicks.clicksThrottled(tiSelectMyGoods,1 * 1000, v -> getNavigator().openSelectMyGoods(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_talk_send,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean rs;
        // Returning true marks the send action as handled; every other item goes to the
        // superclass.
        if (R.id.action_send == item.getItemId()){
            submitComment();
            rs = true;
        }else {
            rs =  super.onOptionsItemSelected(item);
        }
        return rs;
    }

    /**
     * Empty text shows a toast, and an empty session token makes the tap do nothing. Otherwise the
     * current goods lists are sent along with the text.
     */
    private void submitComment() {

        String commentContent = this.et_talk.getText().toString();

        if (TextUtils.isEmpty(commentContent)){
            ToastUtils.show(this,"请填写评论");
        }else if (!TextUtils.isEmpty(userId)){
            presenter.sendComment(userId, circleId, commentContent, commentId,selectedGoodsIds,selectedGoodsNames);
        }
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog == null){
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在发布...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void showCommentSent(CircleCommentSendResp resp) {
        // A null response shows no toast and keeps the screen open.
        if (resp != null){
            ToastUtils.show(this,"评论成功");
            RxBus.getInstance().post(new BankCardChangedEvent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription, so later SelectedGoodsEvents no longer reach this destroyed
        // activity's views.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        presenter.onDestroy();
    }
}
