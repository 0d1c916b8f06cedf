/*
 * Hosts the app's five bottom tabs, each backed by one fragment created once per activity instance
 * and switched through addFragment, showFragment and hideFragment inside R.id.real_tab_content.
 * onCreate builds the fragments, attaches the presenter and asks it to check the app version, then
 * configures the bar and selects tab 0 by hand. Tab selection consults canSelectTab, so the
 * work-order tab at index 2 needs a passing login guard. The activity receives IM events from
 * JMessageClient between onCreate and onDestroy and resumes stopped push on each resume. Back
 * returns to tab 0, or closes every activity when pressed twice within two seconds there.
 */
package com.melnotia.emagic.yxbang.modules.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.common.ui.base.ActivityStack;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.session.SessionManager;
import com.melnotia.emagic.yxbang.modules.main.fragment.CircleFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.HomeFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.MarketFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.MineFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.WorkListFragment;
import com.melnotia.emagic.yxbang.modules.main.presenter.MainPresenter;
import com.melnotia.emagic.yxbang.modules.main.view.MainView;
import com.melnotia.emagic.yxbang.session.guard.GuardPredicates;
import com.melnotia.library.compat.bottomnavigation.BottomNavigationBar;
import com.melnotia.library.compat.bottomnavigation.BottomNavigationItem;
import com.melnotia.library.util.AppUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

public class MainActivity extends ToolBarActivity implements MainView, BottomNavigationBar.OnTabSelectedListener, BottomNavigationBar.TabSelectionGuard {

    /**
     * Intent extra telling onCreate whether to open login at once; it is read with a default of
     * false.
     */
    private static final String EXTRA_JUMP_LOGIN = "extra.jumpLogin";

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationBar;

    @Inject
    MainPresenter presenter;

    /**
     * Tab fragments indexed by bar position in createFragments order. It is null until onCreate
     * fills it, which is why the tab callbacks check for null.
     */
    private ArrayList<Fragment> fragments;
    private Subscription subscription;
    /**
     * Time of the last back press that showed the exit toast. Because the starting value is 0, the
     * first press always shows the toast.
     */
    private long lastBackPressTime = 0L;
    /**
     * Built on the first IM login-state event and reused for later ones, so its content keeps the
     * first event's reason text.
     */
    private MaterialDialog loginDialog;


    /**
     * Builds the launch intent; with jumpLogin true, onCreate opens login with an empty string and
     * then continues its normal setup.
     */
    public static Intent newIntent(Context context, boolean jumpLogin) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_JUMP_LOGIN, jumpLogin);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        if (getIntent().getBooleanExtra(EXTRA_JUMP_LOGIN, false)) {
            getNavigator().openLogin(getContext(), "");
        }
        // A recreated activity drops the restored tabs; new ones are added below.
        removeRestoredFragments(R.id.real_tab_content);
        // Fragments must exist before setupBottomNavigation, whose onTabSelected(0) adds the first tab's
        // fragment.
        fragments = createFragments();
        // The view must be attached before checkVersion, because the presenter's subscriber
        // captures the view when it is created.
        presenter.attachView(this);
        presenter.checkVersion(AppUtils.getVersionCode(getContext()));
        setupBottomNavigation();
        // The receiver registered here is removed in onDestroy; login-state events arrive in
        // onEvent.
        SessionManager.getInstance().start();
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so push stopped elsewhere restarts whenever this screen comes
        // back.
        resumePush();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JMessageClient.unRegisterEventReceiver(this);
        // Unsubscribes the version check so its callbacks stop touching this destroyed view.
        presenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only the home tab leads toward exit; from any other tab, back first returns to home.
        if (mBottomNavigationBar.getCurrentSelectedPosition() == 0) {
            handleBackPress();
        } else {
            selectTab(0);
        }
    }

    /**
     * Hides the current tab's fragment itself before asking the bar to select index, and the
     * listener callbacks then add or show the target fragment.
     */
    public void selectTab(int index) {
        onTabUnselected(mBottomNavigationBar.getCurrentSelectedPosition());
        mBottomNavigationBar.selectTab(index);
        // Runs the switch now, so a tab shown for the first time hears events posted right after.
        getSupportFragmentManager().executePendingTransactions();
    }


    private void resumePush() {
        if (JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.resumePush(getApplicationContext());
        }
    }

    private void handleBackPress() {
        // Example: after a toast at 10000 ms, a press at 11500 ms (1500 ≤ 2000) exits, while one
        // at 12500 ms (2500 > 2000) shows the toast again and restarts the window.
        long curTime = System.currentTimeMillis();
        if (curTime - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按返回键退出应用", Toast.LENGTH_SHORT).show();
            lastBackPressTime = curTime;
        } else {
            // Notifications are cleared before every activity on the stack is finished.
            JPushInterface.clearAllNotifications(getApplicationContext());
            ActivityStack.getInstance().finishAllActivities();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void setupBottomNavigation() {
        ActionBar actionBar = getSupportActionBar();
        // The action bar is hidden only when present; a null action bar is skipped.
        if (actionBar != null) actionBar.hide();

        mBottomNavigationBar
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setBarBackgroundColor("#ffffff")
                .setActiveColor("#0585F9")
                .setInActiveColor("#b3b3b3");
        // The activity is both guard and listener: canSelectTab decides whether a tab may be
        // chosen, and the listener callbacks move the fragments.
        mBottomNavigationBar.setTabSelectionGuard(this);
        mBottomNavigationBar.setTabSelectedListener(this);
        // Item order must match createFragments, since bar position n shows fragments.get(n), and
        // canSelectTab and onTabReselected hard-code indices 1, 2 and 3.
        mBottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.mainchoose, "首页").setInactiveIconResource(R.drawable.mainnomal))
                .addItem(new BottomNavigationItem(R.drawable.marketchoose, "市场").setInactiveIconResource(R.drawable.marketnomal))
                .addItem(new BottomNavigationItem(R.drawable.worklistchoose, "工单").setInactiveIconResource(R.drawable.worklistnomal))
                .addItem(new BottomNavigationItem(R.drawable.circlechoose, "社区").setInactiveIconResource(R.drawable.circlenomal))
                .addItem(new BottomNavigationItem(R.drawable.minechoose, "我的").setInactiveIconResource(R.drawable.minenomal))
                .initialise();
        // Adds tab 0's fragment directly; canSelectTab would allow it anyway, since only index 2
        // is guarded.
        onTabSelected(0);
    }

    private ArrayList<Fragment> createFragments() {
        // Capacity 5 matches the five bar items added in setupBottomNavigation.
        ArrayList<Fragment> fragments = new ArrayList<>(5);

        fragments.add(HomeFragment.newInstance());
        fragments.add(MarketFragment.newInstance());
        fragments.add(WorkListFragment.newInstance());
        fragments.add(CircleFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        return fragments;
    }

    //工单页需要登录后才能选中
    @Override
    public boolean canSelectTab(int position) {
        // Any position other than 2 returns true without running the guard; for 2, the result is
        // whatever allPass gives over the login guard.
        return position != 2 || GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()));
    }

    @Override
    public void onTabSelected(int position) {
        // Positions at or past the list size, and calls made before createFragments, are ignored.
        if (fragments != null && position < fragments.size()) {
            Fragment fragment = fragments.get(position);
            // The first selection adds the fragment to the container; later ones only show it, so
            // its state survives tab switches.
            if (!fragment.isAdded()) {
                addFragment(fragment, R.id.real_tab_content);
            } else {
                showFragment(fragment);
            }
        }
    }

    @Override
    public void onTabUnselected(int position) {
        if (fragments != null && position < fragments.size()) {
            // Tabs are hidden rather than removed, so every added fragment stays attached while
            // the activity lives.
            hideFragment(fragments.get(position));
        }
    }

    @Override
    public void onTabReselected(int position) {
        // Reselecting market refreshes its list and reselecting community scrolls it to top; other
        // tabs do nothing. The casts rely on createFragments order.
        if (position == 1) {
            MarketFragment fragment = (MarketFragment) fragments.get(position);
            fragment.refreshList();
        }
        if(position==3){
            CircleFragment fragment = (CircleFragment) fragments.get(position);
            fragment.scrollToTop();
        }
    }


    //IM 登录状态变化时弹出提示
    public void onEvent(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        event.getMyInfo();
        if (loginDialog == null) {
            loginDialog = new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content(reason.toString())
                    .neutralText("重新登录")
                    .onNeutral((d, i) -> d.dismiss())
                    .build();
        }
        loginDialog.show();
    }
}
