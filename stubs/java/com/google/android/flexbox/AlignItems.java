// Stand-in for google flexbox-layout (support-library version): not served by Maven Central; a small working replacement.
package com.google.android.flexbox;

/**
 * How items sit across a line; FLEX_START puts them at its top.
 */
public @interface AlignItems {
    int FLEX_START = 0;
}
