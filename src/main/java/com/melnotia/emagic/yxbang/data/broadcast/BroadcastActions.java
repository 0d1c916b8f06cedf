/*
 * Defines the broadcast action strings and the extra key that carries a credit value, so senders
 * and receivers use the same strings.
 */
package com.melnotia.emagic.yxbang.data.broadcast;

public class BroadcastActions {
    /**
     * 显示学分的Action
     */
    public static final String CREDIT_ACTION = "com.melnotia.emagic.yxbang.data.action.SHOW_CREDIT";
    /**
     * 学分的传递，相当于String creditPoint
     */
    public static final String CREDIT_POINT_EXTRA = CREDIT_ACTION + ".extra.credit_point";

    /**
     * Token失效Action
     */
    public static final String TOKEN_FAILURE_ACTION = "com.melnotia.emagic.yxbang.data.action.TOKEN_FAILURE";
}
