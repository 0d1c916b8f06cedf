/*
 * Unchecked exception whose message doubles as display text. getDisplayMessage returns getMessage,
 * so both give the same string.
 */
package com.melnotia.emagic.yxbang.data.exception;

/**
 * 服务端返回的业务错误（响应中 code 不为成功），其 msg 直接显示给用户
 */
public class DataException extends RuntimeException {

    public DataException(String displayMessage) {
        super(displayMessage);
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
