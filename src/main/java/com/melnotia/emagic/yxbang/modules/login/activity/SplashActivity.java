/*
 * Shows a full-screen splash and decides where to go next after a permission request whose
 * callback runs checkLoginState. If chat is already connected, or no account is cached, it
 * navigates at once. Otherwise it starts a presenter login with the cached credentials, and the
 * CaptchaView callbacks then navigate. Every navigation goes through navigateNext, which waits
 * until at least two seconds have passed since startTime before opening the main screen and
 * finishing.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.melnotia.emagic.common.permission.PermissionHelper;
import com.melnotia.emagic.common.ui.base.BaseActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entity.LoginCredentials;
import com.melnotia.emagic.yxbang.data.manager.ChatManager;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.modules.login.presenter.UserInfoLoginPresenter;
import com.melnotia.emagic.yxbang.modules.login.view.CaptchaView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity implements CaptchaView {

    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * Minimum time in milliseconds that the splash stays visible.
     */
    private static final int MIN_SPLASH_MS = 2 * 1000;

    @Inject
    UserInfoLoginPresenter presenter;

    private LoginCredentials cachedUser;
    private long startTime;

    /**
     * Example: if 500 ms have passed this returns 1500; once 2000 ms or more have passed, Math.max
     * clamps the result to 0.
     */
    private long remainingSplashTime(long start) {
        return Math.max(0L, MIN_SPLASH_MS - (System.currentTimeMillis() - start));
    }

    private void navigateNext(boolean jumpLogin) {
        // Navigation is delayed by the remaining splash time computed from startTime, so startTime
        // must be set before this runs.
        Observable.timer(remainingSplashTime(startTime), TimeUnit.MILLISECONDS).subscribe(aLong -> {
            getNavigator().openMain(getContext(), jumpLogin);
            finish();
        });
    }

    private void checkLoginState() {
        // Timing is measured from the start of the login check, not from onCreate.
        startTime = System.currentTimeMillis();
        ChatManager chatManager = ChatManager.getInstance(getContext());
        AccountManager accountManager = AccountManager.getInstance(getContext());
        if (chatManager.isConnected()) {
            navigateNext(false);
        } else {
            cachedUser = accountManager.getCachedUser();
            // A null user or an empty account both count as having no saved login.
            if (cachedUser == null || TextUtils.isEmpty(cachedUser.getAccount())) {
                navigateNext(false);
            } else {
                //有缓存的登录信息则自动登录
                presenter.login(cachedUser);
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        requestFeatureFullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        presenter.attachView(this);
        // An empty permission list is passed, so checkLoginState runs through the helper's granted
        // callback.
        PermissionHelper.requestPermissions(this, aVoid -> checkLoginState(), new String[]{});
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCaptchaRequested() {
        // Reaching either captcha callback after auto-login still leads to the same next screen.
        navigateNext(false);
    }

    @Override
    public void onCaptchaError(String message) {
        // The error message is shown, and the splash still moves on rather than staying open.
        ToastUtils.show(this, message);
        navigateNext(false);
    }
}
