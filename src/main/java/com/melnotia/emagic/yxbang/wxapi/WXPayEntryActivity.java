/*
 * Receives payment results from the WeChat SDK and relays them as PayEvent posts on RxBus. As in
 * the login entry activity, onCreate and onNewIntent feed the intent to the shared IWXAPI, which
 * calls onResp. Every outcome, including unknown codes, then closes the activity.
 */
package com.melnotia.emagic.yxbang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.yxbang.event.PayEvent;
import com.melnotia.library.rx.RxBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = EmagicApplication.getInstance().getWxApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
                // Codes 0, -1 and -2 map to PayEvent codes 1, -1 and -2, each with a fixed
                // message. Any other code posts nothing and only finishes.
                switch (resp.errCode) {
                    case 0:
                        // 支付成功
                        String result = ((PayResp) resp).extData;
                        // Only the success case casts to PayResp and forwards its extData; the
                        // failure and cancel events carry null.
                        RxBus.getInstance().post(PayEvent.create(1, "支付成功",result));
                        WXPayEntryActivity.this.finish();
                        break;
                    case -1:
                        RxBus.getInstance().post(PayEvent.create(-1, "支付失败",null));
                        WXPayEntryActivity.this.finish();
                        break;
                    case -2:
                        RxBus.getInstance().post(PayEvent.create(-2, "取消支付",null));
                        WXPayEntryActivity.this.finish();
                        break;
                    default:
                        WXPayEntryActivity.this.finish();
                        break;
                }
    }
}
