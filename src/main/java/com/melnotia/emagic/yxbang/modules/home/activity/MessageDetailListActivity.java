/*
 * Shows a paged list of messages for the one category named by the "type" intent extra, using a
 * RecyclerView adapter, a pull-to-refresh layout and an injected MessageListPresenter. onCreate
 * binds the views, attaches the activity to the presenter, and then sets up the list and the
 * refresh gesture. The presenter answers through the ListDataView callbacks. First and refreshed
 * pages replace the adapter data, later pages are appended, and errors either stop the refresh
 * spinner or mark the load-more step as failed.
 */
package com.melnotia.emagic.yxbang.modules.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.mvp.view.ListDataView;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.model.DrillNavigator;
import com.melnotia.emagic.yxbang.data.entities.response.MessageResponse;
import com.melnotia.emagic.yxbang.modules.home.adapter.HomeMessageAdapter;
import com.melnotia.emagic.yxbang.modules.home.presenter.MessageListPresenter;
import com.melnotia.library.compat.widget.XTSwipeRefreshLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class MessageDetailListActivity extends ToolBarActivity
    implements ListDataView<MessageResponse> {

  @BindView(R.id.id_message_recy) RecyclerView rvMessage;
  @BindView(R.id.id_swip_message) XTSwipeRefreshLayout xtSwipeRefreshLayout;

  @Inject
  MessageListPresenter presenter;

  private HomeMessageAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message_detail_list);
    ButterKnife.bind(this);

    presenter.attachView(this);

    setupList();
    setupRefresh();
  }

  private void setupList(){

    String type = getIntent().getStringExtra("type");

    // Calling equals on the literal means a missing extra (null) does not throw. A null or unknown
    // type leaves the title as it is.
    if("circle".equals(type)){
      setToolbarTitle("");
    } else if("work".equals(type)){
      setToolbarTitle("");
    } else if("system".equals(type)){
      setToolbarTitle("");
    } else if("market".equals(type)){
      setToolbarTitle("");
    }

    String USER_ID = EmagicApplication.getInstance().getSessionToken();
    // The first page is requested only when a session token exists. Otherwise nothing is loaded,
    // and no empty view is shown either.
    if(!TextUtils.isEmpty(USER_ID)){
      presenter.setType(type);
      presenter.setUserId(USER_ID);
      presenter.loadFirstPage();
    }

    adapter = new HomeMessageAdapter(new ArrayList<>(0));
    rvMessage.setLayoutManager(new LinearLayoutManager(getContext()));
    rvMessage.setAdapter(adapter);

    adapter.setOnItemClickListener((adapter, view, position) -> {
      MessageResponse.ListBean messageBean = (MessageResponse.ListBean) adapter.getItem(position);
      // Only items whose isDrill is the string "1" navigate. Any exception from DrillNavigator is
      // printed and swallowed inside the click handler.
      if(messageBean != null && "1".equals(messageBean.getIsDrill())){
        try {
          DrillNavigator.navigate(this, messageBean.getDrillType(), "", messageBean.getDrillParam());
        } catch (Exception e){
          e.printStackTrace();
        }
      }
    });

    adapter.setOnLoadMoreListener(() -> presenter.loadNextPage(), rvMessage);
  }

  private void setupRefresh(){
    xtSwipeRefreshLayout.setOnRefreshListener(() -> presenter.refresh());
  }

  @Override public void showData(MessageResponse messageResponse) {
    boolean hasData = messageResponse != null && messageResponse.getList() != null && ! messageResponse.getList().isEmpty();
    if(hasData){
      adapter.setNewData(messageResponse.getList());
      // A full page is taken to be 15 or more items. For example, 15 results keep load-more
      // enabled, while 14 mark the end so no further page is asked for.
      if(messageResponse.getList().size() >= 15){
        adapter.setEnableLoadMore(true);
      } else {
        adapter.loadMoreEnd();
      }
    } else {
      // A null response, a null list and an empty list all reach this branch, and the adapter's
      // current data is left untouched.
      showEmptyView(null, null);
    }
  }

  @Override public void showRefreshedData(MessageResponse messageResponse){
    xtSwipeRefreshLayout.setRefreshing(false);
    showData(messageResponse);
  }

  @Override public void showMoreData(MessageResponse messageResponse){
    // The loading footer is cleared first, whether or not the page has items. A null or empty page
    // then ends paging.
    adapter.loadMoreComplete();
    boolean hasData = messageResponse != null && messageResponse.getList() != null && ! messageResponse.getList().isEmpty();
    if(hasData){
      adapter.addData(messageResponse.getList());
    } else {
      adapter.loadMoreEnd();
    }
  }

  @Override public void showMessage(String e) {
    xtSwipeRefreshLayout.setRefreshing(false);
    showError(e);
  }

  @Override public void showWarning(String e) {
    // A warning only marks the pending load-more as failed; its text is not shown.
    adapter.loadMoreFail();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }
}
