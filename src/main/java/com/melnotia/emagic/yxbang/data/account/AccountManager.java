/*
 * Persists the logged-in account, its user id and push id, plus a chosen service method, in the
 * "account" private preferences through one process-wide instance. getInstance creates that
 * instance from the first Context it receives. saveAccount and getCachedUser write and read the
 * same three keys. clearAccount and logout remove those keys but keep the method entry, while
 * clear wipes every key in the file.
 */
package com.melnotia.emagic.yxbang.data.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melnotia.emagic.yxbang.data.entity.LoginCredentials;

/**
 * 登录账号的本地存储（SharedPreferences）
 */
public class AccountManager {

    private static final String PREFS_NAME = "account";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PUSH_ID = "push_id";
    private static final String KEY_METHOD = "method";

    /**
     * Created once under the class lock; Contexts passed in later calls to getInstance are
     * ignored.
     */
    private static AccountManager instance;

    private final SharedPreferences preferences;

    private AccountManager(Context context) {
        // The application context is taken, so the singleton does not keep a reference to the
        // caller's Context.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new AccountManager(context);
        }
        return instance;
    }

    /**
     * 登录成功后保存账号，下次启动时自动登录
     */
    public void saveAccount(String account, String userId, String pushId) {
        // All three puts go into one editor, so apply commits them together and writes them in the
        // background.
        preferences.edit()
                .putString(KEY_ACCOUNT, account)
                .putString(KEY_USER_ID, userId)
                .putString(KEY_PUSH_ID, pushId)
                .apply();
    }

    /**
     * Returns null when no account is stored.
     */
    public LoginCredentials getCachedUser() {
        String account = preferences.getString(KEY_ACCOUNT, null);
        // An empty account counts as no account, even if a user id and push id are still stored.
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        // userId and pushId may be null here if they were never saved.
        return new LoginCredentials(account, getUserId(), preferences.getString(KEY_PUSH_ID, null));
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    /**
     * 保存工单反馈时选择的服务方式
     */
    public void saveMethod(String method) {
        preferences.edit().putString(KEY_METHOD, method).apply();
    }

    /**
     * 删除保存的账号
     */
    public void clearAccount() {
        // The method key is not touched, so a saved service method survives clearAccount and
        // logout.
        preferences.edit()
                .remove(KEY_ACCOUNT)
                .remove(KEY_USER_ID)
                .remove(KEY_PUSH_ID)
                .apply();
    }

    /**
     * Token 失效时退出：删除保存的账号
     */
    public void logout() {
        clearAccount();
    }

    /**
     * 删除全部保存的数据
     */
    public void clear() {
        // Unlike clearAccount, this also drops the method key and any other entry in the file.
        preferences.edit().clear().apply();
    }
}
