/*
 * Runs two third-party SDK initializers as one Instrumentation, push messaging first and then
 * analytics and sharing. Both are required at construction and are started in that order by init.
 */
package com.melnotia.emagic.init;

import android.support.annotation.NonNull;

import com.melnotia.library.instrumentation.Instrumentation;
import com.melnotia.library.util.Preconditions;

/**
 * 复合的 {@link Instrumentation}
 */
public class CompositeInitializer implements Instrumentation {
    private final JPushInitializer jpushInitializer;
    private final UmengInitializer umengInitializer;

    public CompositeInitializer(
            @NonNull JPushInitializer jpushInstrumentation,
            @NonNull UmengInitializer umengShareInstrumentation) {
        // Fails at construction rather than during init if either initializer is missing.
        Preconditions.checkNotNull(jpushInstrumentation, "jpushInstrumentation cannot be null.");
        Preconditions.checkNotNull(umengShareInstrumentation, "umengShareInstrumentation cannot be null.");

        this.jpushInitializer = jpushInstrumentation;
        this.umengInitializer = umengShareInstrumentation;
    }

    @Override
    public void init() {
        this.jpushInitializer.init();
        this.umengInitializer.init();
    }
}
