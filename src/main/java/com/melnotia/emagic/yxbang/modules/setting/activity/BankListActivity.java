/*
 * Hosts BankCardListFragment under a custom toolbar that has a title TextView and an add button.
 * The add button opens the bank form. The fragment is added in initToolbar through
 * addFragmentUnlessRestored, shown in onResume once it is added and hidden again in onPause.
 * setEmptyVisible switches the add button between visible and invisible.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.StateActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.setting.fragment.BankCardListFragment;
import com.melnotia.library.rx.ViewClicks;

public class BankListActivity extends StateActivity {

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;

    @BindView(R.id.id_tool_bar)
    Toolbar toolBar;

    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Set in initToolbar and used by onResume and onPause to show and hide the list.
     */
    private BankCardListFragment bankCardFragment;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, BankListActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        ButterKnife.bind(this);
        initToolbar();
        setupAddButton();
    }

    private void setupAddButton() {
        // throttled to one click per second
        ViewClicks.clicksThrottled(tvAdd, 1000L, aVoid -> {
            getNavigator().openBank(this);
        });
    }

    private void initToolbar() {
        // The toolbar's own title is blanked so only the toolBarTitle TextView shows the heading.
        toolBar.setTitle("");
        toolBarTitle.setText("我的银行卡");
        setSupportActionBar(toolBar);
        // The navigation icon closes this screen.
        toolBar.setNavigationOnClickListener(v -> finish());

        bankCardFragment = addFragmentUnlessRestored(BankCardListFragment.newInstance(),
                R.id.layout_common);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isAdded check keeps showFragment from acting on a fragment that is not attached to
        // this activity.
        if (bankCardFragment != null && bankCardFragment.isAdded()) {
            showFragment(bankCardFragment);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        hideFragment(bankCardFragment);
    }

    /**
     * Shows the add button only while the card list is empty. INVISIBLE rather than GONE keeps the
     * button's space, so the toolbar layout doesn't shift.
     */
    public void setEmptyVisible(boolean visible){
        tvAdd.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
    }
}
