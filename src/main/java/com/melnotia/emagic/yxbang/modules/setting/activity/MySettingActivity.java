package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.ui.avatar.AvatarPicker;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;
import com.melnotia.emagic.yxbang.data.session.SessionManager;
import com.melnotia.emagic.yxbang.data.network.ApiConfig;
import com.melnotia.emagic.yxbang.modules.mine.presenter.UserHeadPresenter;
import com.melnotia.emagic.yxbang.modules.mine.view.ResultView;
import com.melnotia.emagic.yxbang.utils.CacheUtils;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;
import com.melnotia.library.util.FileNameGenerator;
import com.melnotia.library.rx.ViewClicks;

import javax.inject.Inject;

/**
 * 用户设置界面
 */

public class MySettingActivity extends ToolBarActivity implements ResultView {
    // The name editor's request code, apart from AvatarPicker's 1 to 3.
    private static final int REQUEST_NAME = 0x010;

    @Inject
    UserHeadPresenter userHeadPresenter;
    private AvatarPicker avatarPicker;

    @BindView(R.id.id_user_info_rela)
    RelativeLayout rela_userinfo;

    @BindView(R.id.id_username_setting)
    TextView tv_username;
    @BindView(R.id.id_userinfo_avata)
    ImageView img_usericon;

    @BindView(R.id.id_exit_login)
    TextView tv_exit;

    @BindView(R.id.ti_clear_cache)
    TitleIndicator tiClearCache;

    @BindView(R.id.ti_msg_collection)
    TitleIndicator tiMsgCollection;

    private MaterialDialog logoutDialog;
    /**
     * Starts true, so the first onResume does not reload user info that initView has just loaded.
     * After any pause, every resume reloads it.
     */
    private boolean visible = true;

    @BindView(R.id.ti_about)
    TitleIndicator tiAbout;

    @BindView(R.id.ti_name)
    TitleIndicator tiName;

    @BindView(R.id.ti_company)
    TitleIndicator tiCompany;

    @BindView(R.id.ti_good_at_machine)
    TitleIndicator tiGoodAtMachine;

    @BindView(R.id.ti_order_range)
    TitleIndicator tiOrderRange;

    @BindView(R.id.ti_address)
    TitleIndicator tiAddress;

    @BindView(R.id.ti_modify_password)
    TitleIndicator tiModifyPassword;

    public static Intent newIntent(Context context) {
        return new Intent(context, MySettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        ButterKnife.bind(this);
        userHeadPresenter.attachView(this);
        avatarPicker = new AvatarPicker(this, path -> userHeadPresenter.uploadHead(
                EmagicApplication.getInstance().getSessionToken(), path));
        initView();
        bindClickListeners();
    }

    private void initView() {
        setToolbarTitle("设置");
        loadUserInfo();

        // A failure to read the cache size is only logged, and the subtitle keeps its layout
        // value.
        try {
            String size = CacheUtils.getTotalCacheSize(this);
            tiClearCache.setSubtitle(size);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        tiAbout.setSubtitle(String.format("当前版本%s", FileNameGenerator.getVersionName(this)));
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        UserInfoResponse user = EmagicApplication.getInstance().getUserInfo();
        // Without cached user info, the avatar and name stay as the layout defines them.
        if (user != null) {
            GlideImageLoader.with(this)
                    .load(user.getIcon())
                    .circleCrop()
                    .placeholder(R.drawable.defaulticon)
                    .error(R.drawable.defaulticon)
                    .into(img_usericon);
            tv_username.setText(user.getName());
        }
    }

    private void bindClickListeners() {
        //用户信息
        ViewClicks.clicksThrottled(rela_userinfo, 1000, aVoid -> {
            //加载用户信息
            UserInfoResponse user = EmagicApplication.getInstance().getUserInfo();
            if (user != null && user.getIdCardState() != null) {
                // A state of -1 opens the certification flow, and 0, 1 or 2 open the certification
                // info screen. Any other value does nothing.
                switch (Integer.valueOf(user.getIdCardState())) {
                    case -1:
                        getNavigator().openUploadIdCard(this, false);
                        break;
                    case 0:
                    case 1:
                    case 2:
                        getNavigator().openMyDetailInfo(this);
                        break;
                }
            }
        });
        //头像
        ViewClicks.clicksThrottled(img_usericon, 1000, aVoid -> avatarPicker.showPickerDialog());
        //清除缓存
        ViewClicks.clicksThrottled(tiClearCache, 1000, aVoid -> {
            // Clearing runs on the click thread, and the subtitle is set to "0kb" without
            // measuring the cache again.
            CacheUtils.clearAllCache(this);
            ToastUtils.show(this, "清除成功");
            tiClearCache.setSubtitle(String.valueOf("0kb"));
        });

        //意见反馈
        ViewClicks.clicksThrottled(tiMsgCollection, 1000, aVoid -> {
            // The feedback page URL is built from the session token and the app version name.
            String session = EmagicApplication.getInstance().getSessionToken();
            String v = FileNameGenerator.getVersionName(this);
            getNavigator().openWeb(getContext(),
                    ApiConfig.getFeedbackUrl(session, v), "意见反馈"
            );
        });

        //姓名
        ViewClicks.clicksThrottled(tiName, 1000, aVoid -> getNavigator().openModifyUserInfoForResult(
                this, ModifyUserInfoActivity.ModifyType.NAME, REQUEST_NAME));
        //所属公司
        ViewClicks.clicksThrottled(tiCompany, 1000, aVoid -> getNavigator().openCompany(this));
        //擅长维修机型
        ViewClicks.clicksThrottled(tiGoodAtMachine, 1000, aVoid -> getNavigator().openMyGoodAtMachine(this));
        //接单范围
        ViewClicks.clicksThrottled(tiOrderRange, 1000, aVoid -> getNavigator().openChangeOrderRange(this));
        //收货地址
        ViewClicks.clicksThrottled(tiAddress, 1000, aVoid -> getNavigator().openAddressManager(this, false));
        //修改登录密码
        ViewClicks.clicksThrottled(tiModifyPassword, 1000, aVoid -> getNavigator().openModifyPassword(this));

        //退出登录
        ViewClicks.clicksThrottled(tv_exit, 1000, aVoid -> showLogoutDialog());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        avatarPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showResult(Empty empty) {
        ToastUtils.show(this, "修改成功");
        loadUserInfo();
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        avatarPicker.release();
        userHeadPresenter.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only after a pause, so returning from another screen shows updated name and avatar.
        if (!visible) {
            loadUserInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        visible = false;
    }

    private void showLogoutDialog() {
        // The dialog is built on first use and reused on later taps.
        if (logoutDialog == null) {
            logoutDialog = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("是否要注销账号?")
                    .negativeText("取消")
                    .positiveText("退出")
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .onPositive((dialog, which) -> {
                        // Logout order is: account, application state, session, then only this
                        // screen is finished.
                        AccountManager accountManager = AccountManager.getInstance(this);
                        if (accountManager != null) {
                            accountManager.clearAccount();
                        }
                        EmagicApplication.getInstance().logout();
                        SessionManager.getInstance().clearSession();
                        finish();
                    })
                    .build();
        }
        logoutDialog.show();
    }

}
