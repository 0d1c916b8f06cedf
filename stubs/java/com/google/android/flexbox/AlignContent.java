// Stand-in for google flexbox-layout (support-library version): not served by Maven Central; a small working replacement.
package com.google.android.flexbox;

/**
 * How lines sit in the layout; FLEX_START stacks them from the top.
 */
public @interface AlignContent {
    int FLEX_START = 0;
}
