/*
 * Unchecked exception that RxCallAdapters creates for HTTP status codes of 500 and above.
 */
package com.melnotia.emagic.yxbang.data.exception;

/**
 * 服务器内部错误（HTTP 5xx）
 */
public class ServerException extends RuntimeException {

    public ServerException(String message) {
        super(message);
    }
}
