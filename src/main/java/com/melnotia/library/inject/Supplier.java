/*
 * Generic source of one value of type C, returned by get.
 */
package com.melnotia.library.inject;

public interface Supplier<C> {

    C get();
}
