/*
 * Trampoline activity with no visible UI: the push receiver starts it with the push extra string,
 * onCreate hands that string to DrillNavigator.open, and the activity finishes itself whether
 * navigation succeeds or throws.
 */
package com.melnotia.emagic.yxbang.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnotia.emagic.yxbang.model.DrillNavigator;

public class PushAgentActivity extends Activity {

    public static Intent newIntent(Context packageContext, String params) {
        Intent intent = new Intent(packageContext, PushAgentActivity.class);
        intent.putExtra("extra:data", params);
        // NEW_TASK is needed because the caller starts this from a BroadcastReceiver context,
        // which is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        final String navigateParams = intent.getStringExtra("extra:data");
        try {
            DrillNavigator.open(this, navigateParams);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finish();
        }
    }
}
