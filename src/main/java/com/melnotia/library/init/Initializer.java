package com.melnotia.library.init;

/**
 * Something that sets up a part of the app once, at application start.
 */
public interface Initializer {
    void init();
}
