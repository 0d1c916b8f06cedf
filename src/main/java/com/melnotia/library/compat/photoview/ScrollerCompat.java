/*
 * Wraps Android's fling scroller behind one API so callers need not check the platform level:
 * create picks an OverScroller-backed implementation on API 9 and above and a plain
 * Scroller-backed one below. A caller starts motion with fling, then on each frame calls
 * computeScrollOffset and, while it returns true, reads getCurrentX and getCurrentY for the new
 * position. forceFinished stops the motion early.
 */
package com.melnotia.library.compat.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

public abstract class ScrollerCompat {
    /**
     * The choice is made at runtime from Build.VERSION.SDK_INT: API 8 gets the Scroller version,
     * and API 9 or later gets the OverScroller one.
     */
    public static ScrollerCompat create(Context context) {
        if (Build.VERSION.SDK_INT < 9) {
            return new ScrollerCompatBase(context);
        }
        return new ScrollerCompatGingerbread(context);
    }

    public abstract boolean computeScrollOffset();

    /**
     * The subclasses forward the arguments in this order: start x and y, velocity x and y, min and
     * max x, min and max y, then overscroll distance x and y.
     */
    public abstract void fling(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10);

    public abstract void forceFinished(boolean z);

    public abstract int getCurrentX();

    public abstract int getCurrentY();

    @TargetApi(9)
    private static class ScrollerCompatGingerbread extends ScrollerCompat {
        private OverScroller scroller;

        public ScrollerCompatGingerbread(Context context) {
            super();
            this.scroller = new OverScroller(context);
        }

        @Override
        public boolean computeScrollOffset() {
            return this.scroller.computeScrollOffset();
        }

        @Override
        public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
            this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
        }

        @Override
        public void forceFinished(boolean finished) {
            this.scroller.forceFinished(finished);
        }

        @Override
        public int getCurrentX() {
            return this.scroller.getCurrX();
        }

        @Override
        public int getCurrentY() {
            return this.scroller.getCurrY();
        }
    }

    private static class ScrollerCompatBase extends ScrollerCompat {
        private Scroller scroller;

        public ScrollerCompatBase(Context context) {
            super();
            this.scroller = new Scroller(context);
        }

        @Override
        public boolean computeScrollOffset() {
            return this.scroller.computeScrollOffset();
        }

        @Override
        public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
            // Scroller.fling takes no overscroll arguments, so overX and overY are dropped here
            // and the fling stops hard at the min and max bounds.
            this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }

        @Override
        public void forceFinished(boolean finished) {
            this.scroller.forceFinished(finished);
        }

        @Override
        public int getCurrentX() {
            return this.scroller.getCurrX();
        }

        @Override
        public int getCurrentY() {
            return this.scroller.getCurrY();
        }
    }
}
