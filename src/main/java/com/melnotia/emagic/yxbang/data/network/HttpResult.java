package com.melnotia.emagic.yxbang.data.network;

/**
 * 服务端统一的响应结构: {"code": 0, "msg": "...", "data": {...}}。code 为 0 表示成功，其他值为失败，
 * 失败原因在 msg 中。An empty response body is read as a successful HttpResult without data.
 */
public class HttpResult<T> {

    public static final int SUCCESS_CODE = 0;

    /**
     * Token 失效
     */
    public static final int TOKEN_FAILURE_CODE = 401;

    private int code;

    private String msg;

    private T data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
