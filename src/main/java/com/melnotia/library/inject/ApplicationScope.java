package com.melnotia.library.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A Dagger scope annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ApplicationScope {
}
