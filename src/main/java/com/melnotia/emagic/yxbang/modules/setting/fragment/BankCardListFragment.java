/*
 * Shows the signed-in user's bank cards in a list that an injected BankCardListPresenter fills
 * through the ListDataView callbacks. onViewCreated attaches the view and loads the first page
 * only when a session token exists. It also subscribes to BankCardChangedEvent on RxBus, so any
 * card change reloads the list. Whether the list is empty is mirrored to the host
 * BankListActivity. onDestroy releases both the presenter and the event subscription.
 */
package com.melnotia.emagic.yxbang.modules.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.mvp.view.ListDataView;
import com.melnotia.emagic.common.ui.base.BaseListFragment;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.data.entities.response.BankCardListResponse;
import com.melnotia.emagic.yxbang.modules.setting.activity.BankListActivity;
import com.melnotia.emagic.yxbang.modules.setting.adapter.BankCardItemAdapter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.BankCardListPresenter;
import com.melnotia.library.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class BankCardListFragment extends BaseListFragment implements ListDataView<BankCardListResponse> {

    /**
     * Set by BankCardListFragmentInjector.injectPresenter. It must be in place before
     * onViewCreated, which uses it without a null check.
     */
    @Inject
    BankCardListPresenter presenter;
    /**
     * Card-change subscription. It is replaced on each onViewCreated and released in onDestroy.
     */
    private Subscription subscription;
    /**
     * Host captured in onAttach so showData can switch the activity's empty state.
     */
    private BankListActivity activity;
    private BankCardItemAdapter adapter;

    public static BankCardListFragment newInstance() {
        Bundle args = new Bundle();
        BankCardListFragment fragment = new BankCardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BankListActivity.
        activity = (BankListActivity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        String token = EmagicApplication.getInstance().getSessionToken();
        // With a null or empty token nothing loads here; the list fills only after a card-change
        // event or a pull-to-refresh.
        if (!TextUtils.isEmpty(token)) {
            presenter.setUserId(token);
            presenter.loadFirstPage();
        }
        //订阅银行卡变化消息
        if (subscription != null && !subscription.isUnsubscribed()) {
            // Drops the subscription from an earlier view, so one event does not trigger one
            // reload per past onViewCreated call.
            subscription.unsubscribe();
        }
        // An empty adapter (for example before the first card was added) gets loadFirstPage,
        // otherwise refresh. Events that arrive before setupRecyclerView has created the adapter
        // are ignored.
        subscription = RxBus.getInstance().toObservable(BankCardChangedEvent.class).subscribe(bankCardChangedEvent -> {
            if (presenter != null && adapter != null) {
                if (adapter.getData().isEmpty()) {
                    presenter.loadFirstPage();
                } else {
                    presenter.refresh();
                }
            }
        });
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; showData later swaps in whole lists with setNewData.
        adapter = new BankCardItemAdapter(new ArrayList<BankCardListResponse.ListBean>());
        recyclerView.setAdapter(adapter);
        setOnRefreshListener(() -> {
            presenter.refresh();
        });
        // Reacts to clicks on a child view of a row, not on the row itself. It passes that card's
        // name, number, bank name and bank number to openBank, and does nothing if no item exists
        // at the position.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            BankCardListResponse.ListBean bean = (BankCardListResponse.ListBean) adapter.getItem(position);
            if (bean != null) {
                getNavigator().openBank(getContext(), bean.getCardName(), bean.getCardNo(),
                        bean.getCardBankName(), bean.getCardBankNo());
            }
        });
    }

    @Override
    public void showData(BankCardListResponse bankCardListResponse) {
        // A null response leaves both the list and the activity's empty state unchanged.
        if (bankCardListResponse == null) {
            return;
        }
        List<BankCardListResponse.ListBean> list = bankCardListResponse.getList();
        // A null or empty list shows the base empty view and the activity's empty state, and
        // leaves the adapter's old rows in place.
        if (list == null || list.isEmpty()) {
            showEmptyView(null, null);
            if (activity != null) {
                activity.setEmptyVisible(true);
            }
            return;
        }
        adapter.setNewData(bankCardListResponse.getList());
        if (activity != null) {
            activity.setEmptyVisible(false);
        }
    }

    @Override
    public void showRefreshedData(BankCardListResponse response) {
        // Stops the refresh spinner before rendering, so it stops even when the response is null.
        setRefreshing(false);
        showData(response);
    }

    @Override
    public void showMoreData(BankCardListResponse response) {

    }

    @Override
    public void showMessage(String msg) {
        // The message text is not shown; this only ends the refresh indicator so a failed refresh
        // does not keep spinning.
        setRefreshing(false);
    }

    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Unsubscribing stops later card-change events from reaching this destroyed fragment.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
