/*
 * Unchecked exception that RxCallAdapters creates for any HttpException with a status below 500.
 */
package com.melnotia.emagic.yxbang.data.network.exception;

/**
 * 请求失败（HTTP 状态码不是 2xx，也不是 5xx）
 */
public class NetworkException extends RuntimeException {

    public NetworkException(String message) {
        super(message);
    }
}
