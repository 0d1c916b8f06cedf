/*
 * Hosts three work-list child fragments behind a three-tab EnhanceTabLayout and swaps the one
 * shown in its container as tabs change. Tab positions and the fragments list share the same
 * order, so tab i always shows fragments.get(i). Selecting a tab replaces the container's content,
 * and unselecting one removes its fragment. Other code can switch tabs by posting a TabSwitchEvent
 * on RxBus; that subscription is made when the view is created and ended in onDestroyView.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.BaseFragment;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.TabSwitchEvent;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.FinishListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.ReceiptListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.WaitListFragment;
import com.melnotia.emagic.yxbang.widgets.EnhanceTabLayout;
import com.melnotia.library.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class WorkListFragment extends BaseFragment {
    @BindView(R.id.enhance_tab_layout)
    EnhanceTabLayout mTabLayout;
    /**
     * Indexed by tab position, and rebuilt with new instances each time the view is created.
     */
    private List<Fragment> fragments;
    /**
     * Kept so onDestroyView can end the RxBus subscription.
     */
    private Subscription tabSwitchSubscription;


    public static WorkListFragment newInstance() {
        Bundle args = new Bundle();
        WorkListFragment fragment = new WorkListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaching to any host other than MainActivity throws RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(getActivity() instanceof MainActivity)) {
            throw new RuntimeException("this fragment must be attach to MainActivity...");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_work_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setupTabs uses the tab layout right away.
        ButterKnife.bind(WorkListFragment.this, view);
        setupTabs();
        setupListeners();
    }

    private void setupTabs() {
        // The titles and the fragments below must stay in the same order and the same count;
        // adding a tab means extending both.
        String[] titles = new String[]{"接单", "待处理", "已完成"};
        for (String title : titles) {
            mTabLayout.addTab(title);
        }
        fragments = new ArrayList<Fragment>();
        fragments.add(ReceiptListFragment.newInstance());
        fragments.add(WaitListFragment.newInstance());
        fragments.add(FinishListFragment.newInstance());
        // Only the first fragment is placed at the start; the others are created now but shown
        // only when their tab is selected.
        addChildFragment(fragments.get(0));
    }

    private void setupListeners() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Replace swaps out whatever is currently in the container, so only one list is
                // shown at a time.
                addChildFragment(fragments.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Uses the position of the tab being left, so the fragment that was showing is the
                // one removed.
                removeChildFragment(fragments.get(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Other screens can switch tabs by posting a TabSwitchEvent that carries the tab index.
        tabSwitchSubscription = RxBus.getInstance().toObservable(TabSwitchEvent.class).subscribe(tabEvent ->
                selectTab(tabEvent.getTabIndex())
        );
    }

    /**
     * The superclass call runs first, then the bus subscription is ended if it is still active, so
     * later events cannot select tabs on a view that no longer exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tabSwitchSubscription != null && !tabSwitchSubscription.isUnsubscribed()) {
            tabSwitchSubscription.unsubscribe();
        }
    }

    /**
     * The transaction is committed asynchronously, so the swap shows up on a later pass of the
     * main thread, not when this returns.
     */
    private void addChildFragment(Fragment childFragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.layout_work_list, childFragment)
                .commit();
    }

    private void removeChildFragment(Fragment childFragment) {
        getChildFragmentManager().beginTransaction()
                .remove(childFragment)
                .commit();
    }

    /**
     * Out-of-range indexes are ignored: getTabAt returns null, so an index of 5 with three tabs
     * selects nothing. Selecting a tab fires the listener above, which swaps the child fragment.
     */
    private void selectTab(int index) {
        if (mTabLayout != null && mTabLayout.getTabLayout() != null) {
            TabLayout.Tab tab = mTabLayout.getTabLayout().getTabAt(index);
            if (tab != null) {
                tab.select();
            }
        }
    }
}
