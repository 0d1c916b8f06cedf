/*
 * A horizontal title bar built in code, holding in order a logo, a one-line title, a weighted
 * spacer, a subtitle and a collapse icon. The constructor reads its styled attributes for margins,
 * text appearances, texts and icons, then creates and adds the children. Public setters change
 * icons, text and appearance later, and setting a null icon hides that image.
 */
package com.melnotia.emagic.yxbang.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.TextViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.melnotia.emagic.yxbang.R;

public class TitleIndicator extends LinearLayout{
    /**
     * Pixel margins around the logo image, resolved once in the constructor.
     */
    private int logoMarginBottom;
    private int logoMarginTop;
    private int logoMarginRight;
    private int logoMarginLeft;
    /**
     * Pixel margins around the collapse icon, resolved the same way as the logo's.
     */
    private int collapseMarginBottom;
    private int collapseMarginTop;
    private int collapseMarginRight;
    private int collapseMarginLeft;

    private ImageView collapseIconView;
    private ImageView logoView;
    private TextView titleView;
    private TextView subtitleView;

    public TitleIndicator(Context context) {
        this(context, null);
    }

    public TitleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //default orientation is horizontal
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleIndicator, defStyleAttr, 0);
        // Index 1 is a margin for all four logo sides; indexes 2 to 5 override left, right, top
        // and bottom.
        int margin = ta.getDimensionPixelOffset(1, 0);
        logoMarginBottom = logoMarginTop = logoMarginRight = logoMarginLeft = margin;
        int marginStart = ta.getDimensionPixelOffset(2, -1);
        // The -1 default marks an unset side, so any value of 0 or more wins, e.g. margin 8 with
        // index 2 set to 16 gives left 16 and 8 elsewhere.
        if (marginStart >=0) {
            logoMarginLeft = marginStart;
        }
        int marginEnd = ta.getDimensionPixelOffset(3, -1);
        if (marginEnd >=0) {
            logoMarginRight = marginEnd;
        }
        int marginTop = ta.getDimensionPixelOffset(4, -1);
        if (marginTop >=0) {
            logoMarginTop = marginTop;
        }
        int marginBottom = ta.getDimensionPixelOffset(5, -1);
        if (marginBottom >=0) {
            logoMarginBottom = marginBottom;
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(logoMarginLeft, logoMarginTop, logoMarginRight, logoMarginBottom);
        //create logo view
        logoView = new ImageView(context);
        logoView.setLayoutParams(lp);
        addView(logoView);

        titleView = new TextView(context);
        // One line ending in an ellipsis keeps a long title from pushing the subtitle and icon off
        // the row.
        titleView.setLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView);

        Space spaceView = new Space(context);
        // Zero width with weight 1 makes the spacer take all leftover width, pushing the subtitle
        // and collapse icon to the end.
        spaceView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(spaceView);

        subtitleView = new TextView(context);
        subtitleView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(subtitleView);

        //collapse icon view
        margin = ta.getDimensionPixelOffset(11, 0);
        collapseMarginBottom = collapseMarginTop = collapseMarginRight = collapseMarginLeft = margin;
        marginStart = ta.getDimensionPixelOffset(12, -1);
        if (marginStart >=0) {
            collapseMarginLeft = marginStart;
        }
        marginEnd = ta.getDimensionPixelOffset(13, -1);
        if (marginEnd >=0) {
            collapseMarginRight = marginEnd;
        }
        marginTop = ta.getDimensionPixelOffset(14, -1);
        if (marginTop >=0) {
            collapseMarginTop = marginTop;
        }
        marginBottom = ta.getDimensionPixelOffset(15, -1);
        if (marginBottom >=0) {
            collapseMarginBottom = marginBottom;
        }
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(collapseMarginLeft, collapseMarginTop, collapseMarginRight, collapseMarginBottom);
        //create collapse icon view
        collapseIconView = new ImageView(context);
        collapseIconView.setLayoutParams(lp);
        addView(collapseIconView);

        //text color and style
        int titleTextAppearance = ta.getResourceId(7, 0);
        // An ID of 0 means no appearance was given, so the TextView keeps its defaults.
        if (titleTextAppearance != 0) {
            TextViewCompat.setTextAppearance(titleView, titleTextAppearance);
        }
        int subtitleTextAppearance = ta.getResourceId(9, 0);
        if (subtitleTextAppearance != 0) {
            TextViewCompat.setTextAppearance(subtitleView, subtitleTextAppearance);
        }

        //text
        CharSequence title = ta.getText(6);
        // Empty or missing text is skipped, and setTitle ignores empty text as well.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        CharSequence subtitle = ta.getText(8);
        if (!TextUtils.isEmpty(subtitle)) {
            setSubtitle(subtitle);
        }

        //icon
        setLogo(ta.getDrawable(0));
        setCollapseIcon(ta.getDrawable(10));

        // The TypedArray is recycled only after the last read; reading it afterwards is not
        // allowed.
        ta.recycle();
    }

    public void setCollapseIcon(@DrawableRes int resId) {
        // Resolves the resource, then uses the Drawable overload, so the same show/hide rule
        // applies.
        setCollapseIcon(ResourcesCompat.getDrawable(getResources(), resId, null));
    }

    public void setCollapseIcon(Drawable drawable) {
        // A null drawable hides the icon with GONE rather than leaving an empty gap.
        if (drawable != null) {
            collapseIconView.setVisibility(VISIBLE);
            collapseIconView.setImageDrawable(drawable);
        } else {
            collapseIconView.setVisibility(GONE);
        }
    }

    public void setLogo(@DrawableRes int resId) {
        setLogo(ResourcesCompat.getDrawable(getResources(), resId, null));
    }

    public void setLogo(Drawable drawable) {
        if (drawable != null) {
            logoView.setVisibility(VISIBLE);
            logoView.setImageDrawable(drawable);
        } else {
            logoView.setVisibility(GONE);
        }
    }

    public void setTitle(@StringRes int resId) {
        setTitle(getContext().getText(resId));
    }

    public void setTitle(CharSequence title) {
        // Empty text is ignored, so these setters cannot clear a title that is already shown.
        if (!TextUtils.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
    }

    public void setSubtitle(@StringRes int resId) {
        setSubtitle(getContext().getText(resId));
    }

    public void setSubtitle(CharSequence subtitle) {
        // Empty text is ignored, so this setter cannot clear a subtitle that is already shown.
        if (!TextUtils.isEmpty(subtitle) && subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    public void setTitleTextAppearance(@StyleRes int resId) {
        if (titleView != null) {
            // Applies the style to the title only; texts already set stay in place.
            TextViewCompat.setTextAppearance(titleView, resId);
        }
    }

    public void setSubtitleTextAppearance(@StyleRes int resId) {
        if (subtitleView != null) {
            TextViewCompat.setTextAppearance(subtitleView, resId);
        }
    }
}
