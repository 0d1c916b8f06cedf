package com.melnotia.library.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A {@link Qualifier} for the provided {@link android.content.Context}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ContextQualifier {
}
