/*
 * Starts Alipay and WeChat payments from order data supplied by the caller. The Alipay path runs
 * the blocking PayTask on an IO thread and handles its result on the main thread. The WeChat path
 * only builds and sends a PayReq and returns without waiting for an outcome.
 */
package com.melnotia.emagic.yxbang.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.melnotia.config.PayResult;
import com.melnotia.emagic.common.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayUtils {
    public static void payWithAlipay(final Activity activity, final String pay,final PayCallback callback) {
        Observable.defer(() -> {
            PayTask alipay = new PayTask(activity);
            String result = alipay.pay(pay, true);
            timber.log.Timber.e("%s", result);
            return Observable.just(new PayResult(result));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payResult -> {
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" counts as paid and reaches the callback. "8000" means the
                    // result is still being confirmed, and every other status is reported as
                    // cancelled.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show(activity, "支付成功");
                        if (callback!=null){
                            callback.onPaySuccess();
                        }
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.show(activity, "支付结果确认中");
                        } else {
                            ToastUtils.show(activity, "支付取消");
                        }
                    }
                });
    }

    public static void payWithWechat(IWXAPI wxApi, String wxPay,String extData) {
        try {
            // A missing key throws JSONException, which is caught and printed, so no request is
            // sent.
            JSONObject payData = new JSONObject(wxPay);
            PayReq req = new PayReq();
            req.appId = payData.getString("appid");
            req.partnerId=payData.getString("partnerid");
            req.prepayId=payData.getString("prepayid");
            req.packageValue=payData.getString("package");
            req.nonceStr=payData.getString("noncestr");
            req.timeStamp=payData.getString("timestamp");
            req.sign=payData.getString("sign");
            // The WeChat SDK returns extData in its payment response, which lets the receiver tell
            // this payment apart from others.
            req.extData = extData;
            wxApi.sendReq(req);
        } catch (JSONException e) {
             com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }

    public interface PayCallback{
        void onPaySuccess();
    }
}
