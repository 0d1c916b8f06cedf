/*
 * Shows the signed-in user's name, avatar and identity-verification state along with four money
 * and point counters, and routes taps on its rows to other screens. The injected presenter is
 * attached in onViewCreated, and before each load it is handed a UserIdParams that carries the
 * session token. Results come back through showUserInfo and showMoney. When there is no token, the
 * counters are reset to "0" and the name label shows a login prompt, which opens the login screen
 * when tapped. The presenter's onResume, onPause and onDestroy follow the fragment's own resume,
 * pause and view-destroy callbacks.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.ui.base.BaseFragment;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;
import com.melnotia.emagic.yxbang.data.network.ApiConfig;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MinePresenter;
import com.melnotia.emagic.yxbang.modules.mine.view.UserMoneyView;
import com.melnotia.emagic.yxbang.session.guard.GuardPredicates;
import com.melnotia.library.rx.ViewClicks;

import javax.inject.Inject;

public class MineFragment extends BaseFragment implements UserMoneyView {
    private static final String TAG = MineFragment.class.getSimpleName();
    /**
     * Injected before the view exists and used first in onViewCreated, so injection must run
     * before that point.
     */
    @Inject
    MinePresenter presenter;
    @BindView(R.id.id_setting)
    ImageView img_setting;//设置
    @BindView(R.id.id_user_name_tv)
    TextView tv_username;//用户的名字
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.id_user_avata_img)
    ImageView img_userIcon;//用户的图像
    @BindView(R.id.id_alredy_get)
    TextView tv_alredy_get;//已提线
    @BindView(R.id.id_point)
    TextView tv_point;//积分
    @BindView(R.id.id_wait_get)
    TextView tv_wait_get;//待提现
    @BindView(R.id.id_total_get)
    TextView tv_total;//合计
    @BindView(R.id.ll_putforward)
    LinearLayout llPutForward;//我要提现
    @BindView(R.id.ll_my_send)
    LinearLayout llMySend;//我发出的工作
    @BindView(R.id.ll_my_collection)
    LinearLayout llMyCollection;//我的收藏
    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;//我的订单
    @BindView(R.id.ll_my_sale_order)
    LinearLayout llMySaleOrder;//我的销售订单
    @BindView(R.id.layout_already_cash)
    LinearLayout alreadyCashLayout;
    @BindView(R.id.layout_point)
    LinearLayout pointLayout;
    @BindView(R.id.ll_user_case)
    LinearLayout userCaseLayout;

    /**
     * The arguments Bundle is empty, and nothing here reads it back.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaching to any host other than MainActivity throws RuntimeException and stops the fragment
     * from starting.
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

    /**
     * This layout must contain every id bound above, because the binding looks each one up as
     * required.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before attachView and the first load, because the view callbacks
        // write into these fields.
        ButterKnife.bind(MineFragment.this, view);
        presenter.attachView(this);
        loadUserInfo();
        bindClickListeners();
    }

    /**
     * The session token doubles as the user id; if it is null or empty nothing is loaded here, and
     * onResume later puts the screen into the logged-out state.
     */
    private void loadUserInfo() {
        EmagicApplication mApplication = EmagicApplication.getInstance();
        String sessionToken = mApplication.getSessionToken();
        if (!TextUtils.isEmpty(sessionToken)) {
            UserIdParams params = new UserIdParams();
            params.setUserId(sessionToken);
            // The params are handed over before loadMoney and loadUserInfo are called.
            presenter.setUserIdParams(params);
            presenter.loadMoney();
            presenter.loadUserInfo();
        }
    }

    /**
     * Rebuilds the params from the current token on every resume, so a login or logout since the
     * last pause is picked up; with no token the views are reset instead of loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(EmagicApplication.getInstance().getSessionToken())) {
            UserIdParams params = new UserIdParams();
            params.setUserId(EmagicApplication.getInstance().getSessionToken());
            presenter.setUserIdParams(params);
            presenter.onResume();
        } else {
            showLoggedOutState();
        }
    }

    /**
     * Only the change to visible reloads, through loadAll; hiding the fragment does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!TextUtils.isEmpty(EmagicApplication.getInstance().getSessionToken())) {
                UserIdParams params = new UserIdParams();
                params.setUserId(EmagicApplication.getInstance().getSessionToken());
                presenter.setUserIdParams(params);
                presenter.loadAll();
            } else {
                showLoggedOutState();
            }
        }
    }

    /**
     * Resets the screen to a signed-out look; the "立即登录" text is also what the name click handler
     * compares against, so the two strings must stay identical.
     */
    private void showLoggedOutState() {
        img_userIcon.setImageResource(R.drawable.defaulticon);
        tv_username.setText("立即登录");
        tvCertification.setVisibility(View.GONE);
        tv_alredy_get.setText("0");
        tv_point.setText("0");
        tv_wait_get.setText("0");
        tv_total.setText("0");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the presenter's onResume.
        presenter.onPause();
    }

    /**
     * Each target view gets its handler through clicksThrottled with a 1000 ms value.
     */
    private void bindClickListeners() {
        ViewClicks.clicksThrottled(tv_username, 1000L, (v) -> {
            // Navigates only while the label shows the login prompt; once a real name is shown,
            // tapping it does nothing.
            if (tv_username.getText().toString().equals("立即登录")) {
                getNavigator().openLogin(getActivity(), "");
            }
        });
        ViewClicks.clicksThrottled(alreadyCashLayout, 1000L, (v) -> {
            // Each of these screens opens only if allPass accepts the single logged-in guard built
            // from the current context.
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                getNavigator().openSalaryFlow(getContext());
            }
        });
        ViewClicks.clicksThrottled(pointLayout, 1000L, (v) -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                getNavigator().openPointFlow(getContext());
            }
        });
        ViewClicks.clicksThrottled(img_setting, 1000L, (v) -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                getNavigator().openMySetting(getContext());
            }
        });
        ViewClicks.clicksThrottled(llPutForward, 1000L, (v) -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                getNavigator().openPutForward(getContext());
            }
        });
        ViewClicks.clicksThrottled(llMySend, 1000L, (v) -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                getNavigator().openMySend(getContext());
            }
        });
        ViewClicks.clicksThrottled(llMyCollection, 1000L, (v) -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                getNavigator().openMyCollector(getContext());
            }
        });
        ViewClicks.clicksThrottled(llMyOrder, 1000L, (v) -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                getNavigator().openMyOrder(getContext());
            }
        });
        ViewClicks.clicksThrottled(llMySaleOrder, 1000L, (v) -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                getNavigator().openMySaleOrder(getContext());
            }
        });
        // The user manual opens with no login check, unlike the other rows.
        ViewClicks.clicksThrottled(userCaseLayout, 1000L, (v) -> {
            getNavigator().openWeb(getContext(), ApiConfig.getUserManualUrl(), "使用手册");
        });

    }

    /**
     * A null response falls back to the login prompt but leaves the counters as they are; a
     * non-null one is also stored on the application before the views are filled.
     */
    @Override
    public void showUserInfo(UserInfoResponse userInfo) {
        if (userInfo == null) {
            img_userIcon.setImageResource(R.drawable.defaulticon);
            tv_username.setText("立即登录");
            tvCertification.setVisibility(View.GONE);
        } else {
            EmagicApplication.getInstance().setUserInfo(userInfo);
            tv_username.setText(userInfo.getName());
            // Loads the avatar circle-cropped, with the default icon shown both while loading and
            // on error.
            GlideImageLoader.with(getContext())
                    .load(userInfo.getIcon())
                    .circleCrop()
                    .placeholder(R.drawable.defaulticon) // 占位
                    .error(R.drawable.defaulticon) // 错误
                    .into(img_userIcon);
            String tString;
            // The user counts as verified if state is 1 or idCardState is "1". For example, state
            // 0 with idCardState "1" shows verified, while state 0 with a null idCardState shows
            // unverified; putting the literal first keeps the null case from throwing.
            if (userInfo.getState() == 1) {
                tString = "已实名认证";
            } else if ("1".equals(userInfo.getIdCardState())) {
                tString = "已实名认证";
            } else {
                tString = "未实名认证";
            }
            tvCertification.setVisibility(View.VISIBLE);
            tvCertification.setText(tString);
        }
    }

    /**
     * Strings from the response go straight into the views; a null response sets all four to "0".
     */
    @Override
    public void showMoney(MyMoneyResponse myMoney) {
        if (myMoney != null) {
            final String alreadyCash = myMoney.getAlreadyCash();
            final String orderCount = myMoney.getOrderCount();
            final String pointCount = myMoney.getPointCount();
            final String waitCash = myMoney.getWaitCash();
            tv_alredy_get.setText(alreadyCash);
            tv_point.setText(pointCount);
            tv_wait_get.setText(waitCash);
            // The total field shows orderCount as sent and is not a sum of the other values.
            tv_total.setText(orderCount);
        } else {
            tv_alredy_get.setText("0");
            tv_point.setText("0");
            tv_wait_get.setText("0");
            tv_total.setText("0");
        }
    }

    /**
     * Presenter teardown is tied to the view, and the presenter is attached again in the next
     * onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }
}
