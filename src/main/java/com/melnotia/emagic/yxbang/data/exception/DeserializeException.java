/*
 * DataException subtype with a fixed message, so catching DataException also catches it.
 */
package com.melnotia.emagic.yxbang.data.exception;

/**
 * 缓存数据无法解析
 */
public class DeserializeException extends DataException {

    public DeserializeException() {
        super("数据解析失败");
    }
}
