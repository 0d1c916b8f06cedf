// Stand-in for the Alipay SDK (billing): not served by Maven Central; never pays, the user always cancels.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * pay answers in Alipay's result format, resultStatus={...};memo={...};result={...}, always with
 * status 6001: the user cancelled, nothing was paid.
 */
public class PayTask {
    public static final String RESULT_USER_CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return RESULT_USER_CANCELLED;
    }
}
