/*
 * Configures the Umeng SDKs when init is called: the WeChat share platform, the share API, common
 * configuration with logging and encryption switched on, and the normal analytics scenario. The
 * context is required at construction.
 */
package com.melnotia.emagic.init;

import android.content.Context;
import android.support.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.melnotia.library.instrumentation.Instrumentation;
import com.melnotia.library.util.Preconditions;

public class UmengInitializer implements Instrumentation {
    @NonNull
    private final Context context;

    public UmengInitializer(@NonNull Context context) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        this.context = context;
    }

    @Override
    public void init() {
        // 微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        // The share API is obtained with the stored context before the common configuration is
        // initialized.
        UMShareAPI.get(this.context);
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "");
        // Logging and encryption are switched on after init, so they apply from this point onward.
        UMConfigure.setLogEnabled(true);
        UMConfigure.setEncryptEnabled(true);

        // Selects the normal analytics scenario type for this context.
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }
}
