/*
 * Draws a fixed 3x3 grid of circles centred in the view, filling the cells whose ids were in the
 * last pattern set and outlining the rest. setPattern and clear() only update the selection flags
 * and ask for a redraw. onDraw works out every size from the current view size each time.
 */
package com.melnotia.library.compat.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small 3x3 preview of a pattern: the cells in the pattern are filled, the others outlined.
 */
public class GestureLockPointView extends View {
    private static final int DEPTH = 3;
    private static final int COLOR_NORMAL = 0xFFD9C9C9;
    private static final int COLOR_SELECTED = 0xFFF4682D;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] selected = new boolean[DEPTH * DEPTH];

    public GestureLockPointView(Context context) {
        this(context, null);
    }

    public GestureLockPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPattern(int[] pattern) {
        clearSelection();
        if (pattern != null) {
            for (int id : pattern) {
                // Ids outside 0..8 are skipped without error. Duplicates just set the same flag
                // again, and the order of the pattern is lost.
                if (id >= 0 && id < selected.length) {
                    selected[id] = true;
                }
            }
        }
        invalidate();
    }

    public void clear() {
        clearSelection();
        invalidate();
    }

    private void clearSelection() {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells are square and sized by the shorter side, with the grid centred along the longer
        // one: a 120x90 view gives cells of 30, left 15, top 0.
        float cell = Math.min(getWidth(), getHeight()) / (float) DEPTH;
        float left = (getWidth() - cell * DEPTH) / 2;
        float top = (getHeight() - cell * DEPTH) / 2;
        // The radius and the stroke (at least 1 px) scale with the cell: 9 and 1.8 for a 30 px
        // cell.
        float radius = cell * 0.3f;
        paint.setStrokeWidth(Math.max(1f, cell * 0.06f));
        for (int i = 0; i < selected.length; i++) {
            float cx = left + cell * (i % DEPTH) + cell / 2;
            float cy = top + cell * (i / DEPTH) + cell / 2;
            paint.setStyle(selected[i] ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(selected[i] ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
