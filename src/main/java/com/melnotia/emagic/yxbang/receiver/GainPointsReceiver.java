/*
 * Turns a credit-point broadcast into a full-screen PointsNotificationActivity showing the score
 * string.
 */
package com.melnotia.emagic.yxbang.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melnotia.emagic.common.ui.activity.PointsNotificationActivity;

public class GainPointsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras() is dereferenced directly, so an intent without extras throws here. A missing
        // key yields a null score.
        String score = intent.getExtras().getString("com.melnotia.emagic.yxbang.data.action.SHOW_CREDIT.extra.credit_point");
        Intent actualIntent = PointsNotificationActivity.newIntent(context, score);
        // NEW_TASK lets startActivity run from the receiver's non-activity context.
        actualIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(actualIntent);
    }
}
