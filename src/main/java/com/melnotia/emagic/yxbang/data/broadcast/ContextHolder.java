/*
 * Holds one Context in a static field; setContext must run before getContext, which otherwise
 * returns null.
 */
package com.melnotia.emagic.yxbang.data.broadcast;

import android.content.Context;

/**
 * 用于保存Data层的Context的工具类
 */
public class ContextHolder {
    //上下文保存
    private static Context context;

    public static void setContext(Context context) {
        ContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
