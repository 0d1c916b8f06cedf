// Stand-in for google flexbox-layout (support-library version): not served by Maven Central; a small working replacement.
package com.google.android.flexbox;

/**
 * Whether FlexboxLayout puts its items on one line (NOWRAP) or on as many as needed (WRAP).
 */
public @interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
