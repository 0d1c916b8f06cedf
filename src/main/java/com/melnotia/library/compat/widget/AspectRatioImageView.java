/*
 * Image view that sizes itself to a fixed width-to-height ratio read from XML attributes.
 * onMeasure keeps whichever dimension the parent fixes exactly and derives the other from the
 * ratio. It always passes two EXACTLY specs to the ImageView measurement.
 */
package com.melnotia.library.compat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.melnotia.library.compat.R;

/**
 * To specified the width-to-height ratio, you can use <code>widthRatio</code>
 * and <code>heightRatio</code> attributes, their default value are 1.
 */
public final class AspectRatioImageView extends AppCompatImageView {

    /**
     * Width part of the ratio.
     */
    private final int widthRatio;
    /**
     * Height part of the ratio.
     */
    private final int heightRatio;

    public AspectRatioImageView(Context context,
                                AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        widthRatio = typedArray.getInteger(R.styleable.AspectRatioImageView_widthRatio, 1);
        heightRatio = typedArray.getInteger(R.styleable.AspectRatioImageView_heightRatio, 1);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
            if (heightMode == MeasureSpec.EXACTLY) {
                height = heightSize;
            } else {
                // Width is fixed and height is derived; multiplying by 1.0f first avoids integer
                // division. For example, width 300 with ratio 3:2 gives 300 / 3 * 2 = 200. The
                // cast drops any fraction.
                height = (int) (width * 1.0f / widthRatio * heightRatio);
            }
        } else if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
            // Height is fixed and width is derived: height 200 with ratio 3:2 gives 200 / 2 * 3 =
            // 300.
            width = (int) (height * 1.0f / heightRatio * widthRatio);
        } else {
            // When neither side is EXACTLY (both AT_MOST or UNSPECIFIED), there is no base size to
            // scale, so measuring fails.
            throw new IllegalStateException("Either width or height must be EXACTLY.");
        }

        // Both specs are forced to EXACTLY so the ImageView measurement keeps the computed size
        // rather than sizing to the drawable.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
