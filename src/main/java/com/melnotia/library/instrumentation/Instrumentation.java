package com.melnotia.library.instrumentation;

import com.melnotia.library.init.Initializer;

/**
 * An {@link Initializer} that starts a third-party SDK (push, analytics, share).
 */
public interface Instrumentation extends Initializer {
}
