/*
 * Overlay view for a camera preview. It darkens everything outside a centred card-shaped frame,
 * prints a white hint above the frame, and marks the frame's four corners with red strokes. The
 * constructor computes all geometry once from the display size, and onDraw only paints from those
 * values. The frame getters expose that same rectangle in pixels so callers can relate preview
 * coordinates to the outlined area.
 */
package com.melnotia.emagic.yxbang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.melnotia.library.util.DisplayUtils;

/**
 * camera 之上的图层
 */
class CameraTopRectView extends View {
    private Paint framePaint;
    private Paint textPaint;
    private Rect textRect;

    private final static int PADDING_SMALL = 10;
    private final static int PADDING_LARGE = 10;

    private final static int STROKE_WIDTH = 5;
    private final static int TEXT_GAP = 50;
    private final static int CARD_BORDER_RADIUS = 66;

    public int frameHeight;
    public int frameWidth;
    private int screenWidth, screenHeight;
    private int viewWidth, viewHeight;
    private int frameTop, frameLeft, frameBottom, frameRight;
    private int cornerLength;
    private int textBaseline;

    private int borderWidth;

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is cast to Activity, so inflating this view with any other kind of context
        // throws ClassCastException.
        Activity activity = (Activity) context;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Sizes come from the whole default display rather than the view's laid-out size. The
        // overlay therefore lines up only when the view covers the full screen.
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        viewHeight = screenHeight;
        viewWidth = screenWidth;
        // Width leaves a 20dp total margin, and height follows the 85.6 by 54 card ratio. For
        // example, a 1080px screen where 20dp is 60px gives a width of 1020 and a height of
        // (int)(1020*54/85.6) = 643.
        frameWidth = screenWidth - DisplayUtils.dpToPx(activity, 20.0F);
        frameHeight = (int) (frameWidth * 54 / 85.6);

        // Centres the frame. With a 1920px height and a 643px frame, top is (1920-643)/2 = 638 and
        // bottom is 1281.
        frameTop = (viewHeight - frameHeight) / 2;
        frameLeft = (viewWidth - frameWidth) / 2;
        frameBottom = frameTop + frameHeight;
        frameRight = frameLeft + frameWidth;

        // Each corner mark is one eighth of the screen width, e.g. 135px on a 1080px screen.
        cornerLength = screenWidth / 8;

        framePaint = new Paint();
        framePaint.setAntiAlias(true); //取消锯齿
        framePaint.setColor(Color.rgb(0xdd, 0x42, 0x2f));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(STROKE_WIDTH); //设置画笔宽度

        framePaint.setAlpha(255);  //完全不透明

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(35.0F);
        // The hint band runs from 80px to 10px above the frame's top edge, spanning the frame's
        // width.
        textRect = new Rect(frameLeft, frameTop - 80, frameRight, frameTop - 10);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centres the text vertically in the band. It adds half of (band height minus text height)
        // to the band top, then subtracts the negative font top to move to the baseline. E.g. with
        // a 70px band, top -37 and bottom 10, this gives band top + 11 + 37.
        textBaseline = textRect.top + (textRect.bottom - textRect.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        // Centre alignment makes the x passed to drawText the text's midpoint, which is the band's
        // centerX.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private final static String HINT_TEXT = "请将身份证放入到方框中";

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Painting fully transparent under the default SRC_OVER mode leaves the canvas unchanged.
        textPaint.setColor(Color.TRANSPARENT);
        canvas.drawRect(textRect, textPaint);

        // The text paint doubles as the shading brush. An alpha of 0xa0 is about 63% opaque black.
        textPaint.setColor(0xa0000000);//画阴影

        // Four rectangles shade outside the frame: below, above, left strip and right strip. The
        // side strips span only the frame's height, so they don't overlap the top and bottom bands
        // and double the shade. Each step overwrites the textRect field.
        textRect = new Rect(0, viewHeight / 2 + frameHeight / 2, viewWidth, viewHeight);
        canvas.drawRect(textRect, textPaint);

        textRect = new Rect(0, 0, viewWidth, viewHeight / 2 - frameHeight / 2);
        canvas.drawRect(textRect, textPaint);

        textRect = new Rect(0, viewHeight / 2 - frameHeight / 2, (viewWidth - frameWidth) / 2, viewHeight / 2 + frameHeight / 2);
        canvas.drawRect(textRect, textPaint);

        textRect = new Rect(viewWidth - (viewWidth - frameWidth) / 2, viewHeight / 2 - frameHeight / 2, viewWidth, viewHeight / 2 + frameHeight / 2);
        canvas.drawRect(textRect, textPaint);

        // Resets textRect to the hint band, so that centerX here and the first draw of the next
        // onDraw use the band and not the last shading strip.
        textRect = new Rect(frameLeft, frameTop - 80, frameRight, frameTop - 10);
        textPaint.setColor(Color.WHITE);
        canvas.drawText(HINT_TEXT, textRect.centerX(), textBaseline, textPaint);

        // Eight strokes, two per corner, each cornerLength long and running inward along the frame
        // edges from a frame corner.
        canvas.drawLine(frameLeft, frameTop, frameLeft + cornerLength, frameTop, framePaint); // 左上
        canvas.drawLine(frameRight - cornerLength, frameTop, frameRight, frameTop, framePaint);
        canvas.drawLine(frameLeft, frameTop, frameLeft, frameTop + cornerLength, framePaint);
        canvas.drawLine(frameRight, frameTop, frameRight, frameTop + cornerLength, framePaint); // 右上
        canvas.drawLine(frameLeft, frameBottom, frameLeft + cornerLength, frameBottom, framePaint); // 左下
        canvas.drawLine(frameRight - cornerLength, frameBottom, frameRight, frameBottom, framePaint);
        canvas.drawLine(frameLeft, frameBottom - cornerLength, frameLeft, frameBottom, framePaint);
        canvas.drawLine(frameRight, frameBottom - cornerLength, frameRight, frameBottom, framePaint); // 右下

    }

    /**
     * These values are assigned only in the constructor, so the getters always return the same
     * rectangle.
     */
    public int getFrameLeft() {
        return frameLeft;
    }

    public int getFrameTop() {
        return frameTop;
    }

    public int getFrameRight() {
        return frameRight;
    }

    public int getFrameBottom() {
        return frameBottom;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }


}
