/*
 * Receives the callbacks that the WeChat SDK delivers to this activity and turns them into login
 * or share results. onCreate and onNewIntent pass the intent to the shared IWXAPI, which calls
 * back into onResp. A successful auth response hands its code to requestAccessToken. That method
 * chains two HTTP GETs: the first trades the code for an access token and openid, and the second
 * fetches the user profile and posts a LoginEvent on RxBus. Share outcomes and failures only show
 * a toast. Auth and share results, cancels, denials and every HTTP outcome close the activity with
 * finish().
 */
package com.melnotia.emagic.yxbang.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.event.LoginEvent;
import com.melnotia.emagic.yxbang.utils.HttpClient;
import com.melnotia.library.rx.RxBus;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    /**
     * Compared against resp.getType() to tell an auth response, which is cast to SendAuth.Resp,
     * from a share response.
     */
    private static final int TYPE_AUTH = 1;
    private static final int TYPE_SHARE = 2;


    /**
     * Taken from the application in onCreate; onNewIntent relies on onCreate having set it
     * already.
     */
    private IWXAPI api;

    /**
     * Set from the user-info response in the second HTTP callback; both fields stay null until
     * that request succeeds.
     */
    private String openId;
    private String unionId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = EmagicApplication.getInstance().getWxApi();
        // handleIntent reads the SDK's extras from the intent and calls onReq or onResp on this
        // handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest delivery when the activity is reused
        // rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK, ERR_COMM, ERR_USER_CANCEL and ERR_AUTH_DENIED are handled; any other code
        // falls through with no toast and no finish.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case TYPE_AUTH:
                        SendAuth.Resp authResp = (SendAuth.Resp) resp;
                        String code = authResp.code;
                        // The activity stays open here, and the callbacks in requestAccessToken
                        // finish it once the exchange resolves.
                        requestAccessToken(code);
                        break;
                    case TYPE_SHARE:
                        ToastUtils.show(WXEntryActivity.this,"微信分享成功");
                        finish();
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_COMM:
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // Any type other than share, auth included, is reported as a login failure.
                if(TYPE_SHARE == resp.getType()){
                    ToastUtils.show(WXEntryActivity.this, "分享失败");
                }else{
                    ToastUtils.show(WXEntryActivity.this,"登录失败");
                }
                finish();
                break;
        }
    }

    private void requestAccessToken(String code) {
        // The code is appended as is, with no URL encoding.
        final String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        HttpClient.get(url, new HttpClient.Callback<String>() {

            @Override
            public void onSuccess(String response) {
                String access_token = null;
                String openid = null;
                try {
                    JSONObject accessTokenJson = new JSONObject(response);
                    // getString throws JSONException when a key is absent, so a response without
                    // access_token or openid ends in the failure toast.
                    access_token = accessTokenJson.getString("access_token");
                    openid = accessTokenJson.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    WXEntryActivity.this.finish();
                    return;
                }
                String url2 = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;

                HttpClient.get(url2, new HttpClient.Callback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject userInfoJson = new JSONObject(response);
                            openId = userInfoJson.getString("openid");
                            String nickname = userInfoJson.getString("nickname");
                            // These values are discarded, but getString still throws if any of the
                            // fields is missing, which turns the whole login into a failure.
                            userInfoJson.getString("sex");
                            userInfoJson.getString("city");
                            userInfoJson.getString("province");
                            userInfoJson.getString("country");
                            String headImgUrl = userInfoJson.getString("headimgurl");
                            // optString returns an empty string instead of throwing when unionid
                            // is absent, so this field alone is optional.
                            unionId = userInfoJson.optString("unionid");
                            // Subscribers to RxBus.toObservable(LoginEvent.class) receive this
                            // event before the activity finishes.
                            RxBus.getInstance().post(new LoginEvent(openId, nickname, headImgUrl));
                            WXEntryActivity.this.finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                            WXEntryActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        WXEntryActivity.this.finish();
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                WXEntryActivity.this.finish();
            }
        });
    }
}
