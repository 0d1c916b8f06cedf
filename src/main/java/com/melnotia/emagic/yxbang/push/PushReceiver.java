/*
 * Handles broadcasts from the JPush SDK. An opened notification starts PushAgentActivity with the
 * notification's extra string. A custom message has its extra parsed by Gson into a PushPayload,
 * which is then compared against fixed code strings. After either case, and for any other action
 * that reaches this receiver, a notification builder is registered under id 1.
 */
package com.melnotia.emagic.yxbang.push;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.melnotia.emagic.yxbang.R;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The two action checks are independent ifs, not else-if, so both are tested on every
        // broadcast.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String jPushExtra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            Intent entryIntent = PushAgentActivity.newIntent(context, jPushExtra);
            context.startActivity(entryIntent);
        }

        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String args = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            Gson gson = new Gson();
            final PushPayload pushPayload = gson.fromJson(args, PushPayload.class);
            // Gson returns null for a null or empty JSON string. A message with no extra therefore
            // returns here and skips the builder setup below.
            if (pushPayload == null) return;
            if ("2001".equals(pushPayload.getCode())) {

            } else if ("1001".equals(pushPayload.getCode())) {

            } else {

            }
        }

        // Reached by opened notifications and by every action other than a received message. It is
        // reached by a received message only when the payload parsed to non-null.
        BasicPushNotificationBuilder basicPushNotificationBuilder = new BasicPushNotificationBuilder(context);
        basicPushNotificationBuilder.statusBarDrawable = R.mipmap.ic_launcher;
        basicPushNotificationBuilder.notificationFlags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;  //设置为闪光并点击后自动消失
        basicPushNotificationBuilder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;  //设置为铃声、闪光灯、震动均系统默认。
        JPushInterface.setPushNotificationBuilder(1, basicPushNotificationBuilder);
    }
}
