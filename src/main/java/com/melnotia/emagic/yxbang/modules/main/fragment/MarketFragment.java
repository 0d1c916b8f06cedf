/*
 * Hosts the market list as a child fragment under a search bar and a publish button, and forwards
 * every search and refresh to that child. setupListFragment must run before initListeners, since
 * every listener calls into listFragment. The publish button opens the release screen only for
 * logged-in users.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.BaseFragment;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.market.fragment.MarketListFragment;
import com.melnotia.emagic.yxbang.session.guard.GuardPredicates;
import com.melnotia.library.rx.ViewClicks;

public class MarketFragment extends BaseFragment {

    @BindView(R.id.id_put_up_goods)
    ImageView img_put_up;

    @BindView(R.id.id_search_edittext)
    EditText et_search;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Set on every view creation, either to the child already in the container or to a new one.
     */
    private MarketListFragment listFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market;
    }

    public static MarketFragment newInstance() {
        Bundle args = new Bundle();
        MarketFragment fragment = new MarketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(getActivity() instanceof MainActivity)) {
            throw new RuntimeException("this fragment must be attach to MainActivity...");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        setupListFragment();
        initListeners();
    }

    private void setupListFragment() {
        // After the fragment is recreated, the child manager may already hold a MarketListFragment
        // in the container; it is reused so a second copy isn't added on top.
        if (getChildFragmentManager().findFragmentById(R.id.layout_market) instanceof MarketListFragment) {
            listFragment = (MarketListFragment) getChildFragmentManager().findFragmentById(R.id.layout_market);
            return;
        }
        listFragment = MarketListFragment.newInstance("default");
        getChildFragmentManager().beginTransaction()
                .add(R.id.layout_market, listFragment).commit();
    }

    /**
     * Only scrolls the child list to its top.
     */
    public void refreshList() {
        listFragment.scrollToTop();
    }

    private void initListeners() {
        ViewClicks.clicksThrottled(img_put_up, 1000L, v -> {
            //跳转到发布物品界面
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                getNavigator().openReleaseGoods(getContext());
            }
        });
        // Search taps within 1000 ms of the last handled one are dropped; the text is sent as
        // typed, even when empty.
        ViewClicks.clicksThrottled((View) tvSearch, 1000L, v -> {
            String searchInfo = et_search.getText().toString();
            listFragment.search(searchInfo);
        });
        // Returning false leaves the editor action unconsumed.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            listFragment.search(v.getText().toString());
            return false;
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box calls the child's refreshList.
                if (TextUtils.isEmpty(s)) {
                    listFragment.refreshList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again calls the child's refreshList.
        if (!hidden) {
            //显示时，刷新界面
            listFragment.refreshList();
        }
    }
}
