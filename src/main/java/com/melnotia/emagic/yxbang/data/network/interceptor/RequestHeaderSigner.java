/*
 * Builds the seven custom request headers for one request, including a signature over either the
 * GET query string or the POST body. Each instance captures its timestamp, nonce and session token
 * once in the base constructor, so the signature and the headers it accompanies always agree; an
 * instance is meant to sign exactly one request.
 */
package com.melnotia.emagic.yxbang.data.network.interceptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import com.melnotia.emagic.yxbang.data.broadcast.UserSession;
import com.melnotia.emagic.yxbang.data.util.DigestUtil;

import okhttp3.Headers;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Retrofit or okhttp 请求添加自定义 Header 头的生成器
 *
 */
final class RequestHeaderSigner {

    private static final String HEADER_APP = "X-App";
    private static final String HEADER_NONCE = "X-Noncestr";
    private static final String HEADER_OS = "X-OS";
    private static final String HEADER_REQ_TIME = "X-Req-Time";
    private static final String HEADER_SIGN = "X-Sign";
    private static final String HEADER_TOKEN = "X-Token";
    private static final String HEADER_USER_ID = "X-UserId";


    /**
     * Produces 17 characters, with milliseconds as the last three; computeSign relies on this
     * fixed length.
     */
    private static final String TIMESTAMP_FORMAT = "yyyyMMddHHmmssSSS";

    private String requestTime;
    private String appName;
    private String nonce;
    private String platform;
    private String sign;

    private String token;
    private String userId;

    /**
     * 读取用户会话，初始化公共 Header 字段
     */
    RequestHeaderSigner(Context ctx) {
        this.platform = "android";
        this.appName = "native";
        this.requestTime = currentTimestamp();
        // Zero-padded to six digits, so a draw of 42 becomes "000042" and computeSign's
        // substring(2) cannot fail.
        this.nonce = String.format(Locale.US, "%06d", new SecureRandom().nextInt(1000000));
        UserSession mUserSession = UserSession.getInstance();
        // An empty session token is sent and signed as "-1" rather than an empty value.
        this.token = TextUtils.isEmpty(mUserSession.getToken()) ? "-1" : mUserSession.getToken();
        this.userId = TextUtils.isEmpty(mUserSession.getUserId()) ? "" : mUserSession.getUserId();


    }


    RequestHeaderSigner(Context ctx, String path) {
        this(ctx);
        // A GET without a query passes null here, which is signed as an empty string.
        path = path == null || path.length() == 0 ? "" : path;
        this.sign = this.computeSign(path);
    }

    RequestHeaderSigner(Context ctx, RequestBody body) throws IOException {
        this(ctx);
        // The body is written into a scratch buffer only to read its bytes as UTF-8 for signing;
        // the request keeps its own body.
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        this.sign = this.computeSign(buffer.readUtf8());
    }


    /**
     * Uses add rather than set, so any headers with these names already on the request stay and
     * the new values are appended beside them.
     */
    public Headers addHeaders(Headers _headers) {
        Headers.Builder __headers = _headers.newBuilder();
        __headers.add(HEADER_APP, this.appName);
        __headers.add(HEADER_NONCE, this.nonce);
        __headers.add(HEADER_OS, this.platform);
        __headers.add(HEADER_REQ_TIME, this.requestTime);
        __headers.add(HEADER_SIGN, this.sign);
        __headers.add(HEADER_TOKEN, this.token);
        __headers.add(HEADER_USER_ID, this.userId);

        return __headers.build();
    }

    @SuppressLint("SimpleDateFormat")
    private static String currentTimestamp() {
        GregorianCalendar curr = new GregorianCalendar();
        Date dt = curr.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat(TIMESTAMP_FORMAT);

        return sdf.format(dt);
    }

    private String computeSign(String data) {

        // Signed text is the token, the timestamp cut to seconds (first 14 of 17 chars), the
        // nonce's last four digits and the data; with nonce "000042" the nonce part is "0042".
        String raw = this.token + this.requestTime.substring(0, 14) + this.nonce.substring(2) + data;
        String sig = DigestUtil.digest(raw);
        return sig.toLowerCase();
    }
}
