/*
 * Shows a refreshable, paged list of goods loaded by MarketDownPresenter for the session's user.
 * When the save action is chosen, it posts the adapter's selected ids and names on RxBus as a
 * SelectedGoodsEvent and closes the host activity. Requests go out as presenter calls
 * (loadFirstPage, refresh, loadNextPage). Results come back through the MarketListView callbacks:
 * showResult for a first page, showRefreshedData after a refresh, showMoreData or showMoreError
 * for later pages, and showFailure. The presenter must be injected before onViewCreated attaches
 * this view, and the resume, pause and destroy lifecycle calls are forwarded to it.
 */
package com.melnotia.emagic.yxbang.modules.market.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.RecyclerFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.SelectedGoodsEvent;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.modules.market.activity.SelectMyGoodsActivity;
import com.melnotia.emagic.yxbang.modules.market.adapter.SelectMyGoodsAdapter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MarketDownPresenter;
import com.melnotia.emagic.yxbang.modules.mine.view.MarketListView;
import com.melnotia.library.rx.RxBus;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectMyGoodsFragment extends RecyclerFragment implements MarketListView {

    /**
     * Set in onAttach and used only to finish the host after a save.
     */
    private SelectMyGoodsActivity activity;


    public static SelectMyGoodsFragment newInstance() {
        Bundle args = new Bundle();
        SelectMyGoodsFragment fragment = new SelectMyGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (SelectMyGoodsActivity) context;
    }

    /**
     * Created in setupRecyclerView; it holds the selection state that onOptionsItemSelected reads.
     */
    private SelectMyGoodsAdapter adapter;
    /**
     * Package-visible so SelectMyGoodsFragmentMembersInjector can assign it directly; it must be
     * set before onViewCreated runs.
     */
    @Inject
    MarketDownPresenter presenter;

    /**
     * Created lazily on the first showProgressDialog and reused after that.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider, false, false));
        // The adapter starts with an empty list. Rows arrive only through showResult and
        // showMoreData.
        adapter = new SelectMyGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The refresh result returns through showRefreshedData, or through showFailure, which only
        // stops the spinner.
        setOnRefreshListener(() -> presenter.refresh());
        // Each next page arrives through showMoreData or showMoreError.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadNextPage();
        },recyclerView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked, and the save item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attach first so the callbacks triggered by loadFirstPage have a view to reach.
        presenter.attachView(this);

        String session = EmagicApplication.getInstance().getSessionToken();
        // With no session token nothing is loaded, and the list stays empty until a refresh.
        if (!TextUtils.isEmpty(session)) {
            presenter.setUserId(session);
            presenter.loadFirstPage();
        }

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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean r = false;
        // The ids and names are read from the adapter at the moment of the tap, so the event
        // reflects the current selection.
        if (R.id.action_save == item.getItemId()) {
            SelectedGoodsEvent event = new SelectedGoodsEvent();
            event.setSelectedIds(adapter.getSelectedIds());
            event.setSelectedNames(adapter.getSelectedNames());
            RxBus.getInstance().post(event);
            if (activity != null) {
                activity.finish();
            }
            r = true;
        } else {
            r = super.onOptionsItemSelected(item);
        }
        return r;
    }

    @Override
    public void showResult(MarketListResponse goods) {
        // The first page replaces the rows; a page of 15 or more items (e.g. 15) keeps load-more
        // on, while 14 or fewer ends paging. An empty page shows the empty view and leaves the
        // adapter's rows as they are.
        if (!goods.getList().isEmpty()) {
            adapter.setNewData(goods.getList());
            if (goods.getList().size() >= 15) {
                adapter.setEnableLoadMore(true);
            }else{
                adapter.loadMoreEnd();
            }
        } else {
            showEmptyView(null,null);
        }
    }

    @Override
    public void showRefreshedData(MarketListResponse response) {
        // The refresh indicator is stopped before the data is applied, on the same path as a first
        // load.
        setRefreshing(false);
        showResult(response);
    }

    @Override
    public void showMoreData(MarketListResponse response) {
        // The pending load-more state is cleared first; an empty page then marks the end so no
        // further page is requested.
        showLoadMoreComplete();
         if(!response.getList().isEmpty()){
             adapter.addData(response.getList());
         }else{
             showLoadMoreEnd();
         }
    }

    @Override
    public void showFailure(String error) {
        setRefreshing(false);
    }

    @Override
    public void showMoreError(String error) {
        adapter.loadMoreFail();
    }

    @Override
    public void showProgressDialog() {
        // Not cancellable by back or an outside touch, so the dialog stays up until
        // hideProgressDialog.
        if(progressDialog==null){
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("正在下架...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void showResult(Empty empty) {
         ToastUtils.show(getContext(),"下架成功");
         presenter.refresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed while its window still exists, before the presenter is released.
        hideProgressDialog();
        presenter.onDestroy();
    }
}
