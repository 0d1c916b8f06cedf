// Stand-in for an APM agent's marker annotation: not served by Maven Central; marks, does nothing.
package com.agent.instrumentation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
