/*
 * Sets up the process and holds the signed-in user's state. Multidex is installed before anything
 * else, the dagger.android base class injects the object during onCreate, and then the downloader,
 * context holder, library initializer, logger, WeChat API and Baidu map SDK are configured in that
 * order. User info, the user response, the session token and the city list are kept in memory.
 * setUserResp also copies the user id and token into UserSession, and logout clears these fields
 * along with the stored account, push notifications and the messaging client.
 */
package com.melnotia.emagic;

import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.baidu.mapapi.SDKInitializer;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melnotia.emagic.di.AppComponentImpl;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.data.broadcast.ContextHolder;
import com.melnotia.emagic.yxbang.data.broadcast.UserSession;
import com.melnotia.emagic.yxbang.data.entities.response.ChooseCityResponse;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;
import com.melnotia.emagic.yxbang.data.entities.response.UserResp;
import com.melnotia.emagic.yxbang.navigation.ActivityNavigator;
import com.melnotia.library.download.DownloadConfig;
import com.melnotia.library.download.DownloadHelper;
import com.melnotia.library.core.LibraryInitializer;
import com.melnotia.library.log.AppLogger;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import java.util.List;

import javax.inject.Inject;

public class EmagicApplication extends DaggerApplication {

    /**
     * Filled by ApplicationMembersInjector during super.onCreate(), so it is null before that
     * call.
     */
    @Inject ActivityNavigator dataComponent;
    @Inject LibraryInitializer libraryComponent;
    private UserInfoResponse userInfo;
    private IWXAPI wxApi;
    /**
     * Starts as an empty string, but logout sets it to null, so readers must handle both.
     */
    private String sessionToken = "";

    /**
     * Set in onCreate, so getInstance returns null if it is called before the application has been
     * created.
     */
    private static EmagicApplication instance;

    public static EmagicApplication getInstance() {
        return instance;
    }

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached and before onCreate, so the classes needed
        // by later initialization can be loaded from secondary dex files.
        MultiDex.install(this);
    }

    @Override public void onCreate() {
        // The base class performs injection here, which is why libraryComponent is already set
        // when init() is called below.
        super.onCreate();

        instance = this;

        initDownloader();

        ContextHolder.setContext(this);
        libraryComponent.init();
        configLogger();

        //微信 API
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        //百度地图
        SDKInitializer.initialize(this);

    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public ActivityNavigator getDataComponent() {
        return dataComponent;
    }

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoResponse userInfo) {
        this.userInfo = userInfo;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    private void configLogger() {
        AppLogger.Builder builder = new AppLogger.Builder("app");
        AppLogger.init(builder);
    }

    private List<ChooseCityResponse.ListBean> cityList;

    public void setCityList(List<ChooseCityResponse.ListBean> cityList) {
        this.cityList = cityList;
    }

    public List<ChooseCityResponse.ListBean> getCityList() {
        return cityList;
    }

    private UserResp userResp;

    public UserResp getUserResp() {
        return userResp;
    }

    public void setUserResp(UserResp userResp) {
        this.userResp = userResp;
        // userResp must not be null, because its row id and token are read here; the id is stored
        // as text, so a row id of 42 becomes "42".
        UserSession userSession = UserSession.getInstance();
        userSession.setUserId(String.valueOf(userResp.getRowId()));
        userSession.setToken(userResp.getToken());
    }

    private void initDownloader() {
        DownloadConfig config = new DownloadConfig.Builder(getApplicationContext())
                .setTitle(getString(R.string.app_name))
                .setDescription("正在下载")
                .setSmallIcon(com.melnotia.emagic.yxbang.R.mipmap.ic_launcher)
                .setLargeIcon(com.melnotia.emagic.yxbang.R.mipmap.ic_launcher)
                .setAuthority(getPackageName() + ".provider")
                .build();

        DownloadHelper.getInstance(getApplicationContext()).setConfig(config);
    }

    public void logout() {
        // Clears the in-memory user state first, then the shared session and account data, then
        // notifications and push, and finally signs out of the messaging client.
        userResp = null;
        userInfo = null;
        sessionToken = null;
        UserSession.getInstance().clearInstance();
        AccountManager.getInstance(this).clear();
        JPushInterface.clearAllNotifications(this);
        JPushInterface.stopPush(this);
        JMessageClient.logout();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AppComponentImpl.builder()
                               .create(this);
    }
}
