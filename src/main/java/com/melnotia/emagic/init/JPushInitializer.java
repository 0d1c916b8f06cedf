/*
 * Starts the JPush push service and the JMessage messaging client with a required context when
 * init is called.
 */
package com.melnotia.emagic.init;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.melnotia.library.instrumentation.Instrumentation;
import com.melnotia.library.util.Preconditions;

public class JPushInitializer implements Instrumentation {
    @NonNull
    private final Context context;

    public JPushInitializer(@NonNull Context context) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        this.context = context;
    }

    @Override
    public void init() {
        // Push is initialized first, then the messaging client, both with the same stored context.
        JPushInterface.init(context);
        JMessageClient.init(context);
    }
}
