/*
 * Horizontal LinearLayout built entirely in code. The constructor adds, in order, a logo, a title,
 * a weighted Space, a subtitle and a collapse icon, then styles and fills them from XML
 * attributes. Because the Space takes the leftover width, the logo and title sit at the start
 * while the subtitle and icon are pushed to the end. The image setters hide their view when given
 * null, while the text setters ignore empty text.
 */
package com.melnotia.library.compat.widget;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.melnotia.library.compat.R;

/**
 * Horizontal container holding a logo, a title, a subtitle and a collapse icon.
 */
public class TitleIndicator extends LinearLayout {

    /**
     * Logo margins in pixels, resolved once in the constructor and used only to build the logo's
     * layout params.
     */
    private int logoMarginStart;
    private int logoMarginEnd;
    private int logoMarginTop;
    private int logoMarginBottom;
    /**
     * Collapse icon margins in pixels, resolved the same way as the logo margins.
     */
    private int collapseIconMarginStart;
    private int collapseIconMarginEnd;
    private int collapseIconMarginTop;
    private int collapseIconMarginBottom;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView logoView;
    private ImageView collapseIconView;

    public TitleIndicator(Context context) {
        this(context, null);
    }

    public TitleIndicator(Context context,
                          AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleIndicator(Context context,
                          AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleIndicator, defStyleAttr, 0);

        // The shared margins attribute sets all four sides first, defaulting to 0. Each side
        // attribute below overrides it only when present, which a default of -1 detects. For
        // example, margins 8px plus marginStart 16px gives start 16 and end, top and bottom 8.
        int logoMargins = typedArray.getDimensionPixelOffset(R.styleable.TitleIndicator_indicatorLogoMargins, 0);
        logoMarginStart = logoMarginEnd = logoMarginTop = logoMarginBottom = logoMargins;

        // This local shadows the field of the same name, which is why the assignments and the
        // later params use this.
        int logoMarginStart = typedArray.getDimensionPixelOffset(R.styleable.TitleIndicator_indicatorLogoMarginStart, -1);
        if (logoMarginStart >= 0) {
            this.logoMarginStart = logoMarginStart;
        }

        int logoMarginEnd = typedArray.getDimensionPixelOffset(R.styleable.TitleIndicator_indicatorLogoMarginEnd, -1);
        if (logoMarginEnd >= 0) {
            this.logoMarginEnd = logoMarginEnd;
        }

        int logoMarginTop = typedArray.getDimensionPixelOffset(R.styleable.TitleIndicator_indicatorLogoMarginTop, -1);
        if (logoMarginTop >= 0) {
            this.logoMarginTop = logoMarginTop;
        }

        int logoMarginBottom = typedArray.getDimensionPixelOffset(R.styleable.TitleIndicator_indicatorLogoMarginBottom, -1);
        if (logoMarginBottom >= 0) {
            this.logoMarginBottom = logoMarginBottom;
        }

        LayoutParams logoParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // setMargins takes left, top, right, bottom, so the start value goes into the left margin
        // and the end value into the right.
        logoParams.setMargins(this.logoMarginStart, this.logoMarginTop, this.logoMarginEnd, this.logoMarginBottom);
        logoView = new ImageView(context);
        logoView.setLayoutParams(logoParams);
        addView(logoView);

        titleView = new TextView(context);
        titleView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView);

        Space space = new Space(context);
        // Zero width with weight 1 makes the Space absorb all remaining width, which pushes the
        // subtitle and collapse icon to the far end.
        space.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(space);

        subtitleView = new TextView(context);
        subtitleView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(subtitleView);

        // Same resolution as the logo: the shared value is applied first, then each side override
        // that is not -1.
        int indicatorMargins = typedArray.getDimensionPixelOffset(R.styleable.TitleIndicator_indicatorCollapseIconMargins, 0);
        this.collapseIconMarginStart = this.collapseIconMarginEnd = this.collapseIconMarginTop = this.collapseIconMarginBottom = indicatorMargins;

        int indicatorMarginStart = typedArray.getDimensionPixelOffset(R.styleable.TitleIndicator_indicatorCollapseIconMarginStart, -1);
        if (indicatorMarginStart >= 0) {
            this.collapseIconMarginStart = indicatorMarginStart;
        }

        int indicatorMarginEnd = typedArray.getDimensionPixelOffset(R.styleable.TitleIndicator_indicatorCollapseIconMarginEnd, -1);
        if (indicatorMarginEnd >= 0) {
            this.collapseIconMarginEnd = indicatorMarginEnd;
        }

        int indicatorMarginTop = typedArray.getDimensionPixelOffset(R.styleable.TitleIndicator_indicatorCollapseIconMarginTop, -1);
        if (indicatorMarginTop >= 0) {
            this.collapseIconMarginTop = indicatorMarginTop;
        }

        int indicatorMarginBottom = typedArray.getDimensionPixelOffset(R.styleable.TitleIndicator_indicatorCollapseIconMarginBottom, -1);
        if (indicatorMarginBottom >= 0) {
            this.collapseIconMarginBottom = indicatorMarginBottom;
        }

        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.setMargins(this.collapseIconMarginStart, this.collapseIconMarginTop, this.collapseIconMarginEnd, this.collapseIconMarginBottom);
        collapseIconView = new ImageView(context);
        collapseIconView.setLayoutParams(indicatorParams);
        addView(collapseIconView);

        // A result of 0 means no appearance attribute was given, so the TextView keeps its default
        // style.
        int titleTextAppearance = typedArray.getResourceId(R.styleable.TitleIndicator_indicatorTitleTextAppearance, 0);
        if (titleTextAppearance != 0) {
            TextViewCompat.setTextAppearance(titleView, titleTextAppearance);
        }

        int subtitleTextAppearance = typedArray.getResourceId(R.styleable.TitleIndicator_indicatorSubtitleTextAppearance, 0);
        if (subtitleTextAppearance != 0) {
            TextViewCompat.setTextAppearance(subtitleView, subtitleTextAppearance);
        }

        // Missing or empty text is skipped, leaving the TextView blank.
        CharSequence title = typedArray.getText(R.styleable.TitleIndicator_indicatorTitle);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        CharSequence subtitle = typedArray.getText(R.styleable.TitleIndicator_indicatorSubtitle);
        if (!TextUtils.isEmpty(subtitle)) {
            setSubtitle(subtitle);
        }

        // A missing drawable attribute yields null, which sets the logo and the collapse icon to
        // GONE so they take no space.
        setLogo(typedArray.getDrawable(R.styleable.TitleIndicator_indicatorLogo));
        setCollapseIcon(typedArray.getDrawable(R.styleable.TitleIndicator_indicatorCollapseIcon));
        typedArray.recycle();
    }

    /**
     * Loads the drawable without a theme and hands it to the Drawable overload.
     */
    public void setCollapseIcon(@DrawableRes int resId) {
        setCollapseIcon(ResourcesCompat.getDrawable(getResources(), resId, null));
    }

    /**
     * A null drawable sets the icon to GONE; any non-null drawable makes it visible again and
     * shows the new image.
     */
    public void setCollapseIcon(Drawable drawable) {
        if (null != drawable) {
            collapseIconView.setVisibility(View.VISIBLE);
            collapseIconView.setImageDrawable(drawable);
        } else {
            collapseIconView.setVisibility(GONE);
        }
    }

    public void setLogo(@DrawableRes int resId) {
        setLogo(ResourcesCompat.getDrawable(getResources(), resId, null));
    }

    /**
     * Same rule as the collapse icon: null makes the logo GONE, and a drawable makes it visible.
     */
    public void setLogo(Drawable drawable) {
        if (null != drawable) {
            logoView.setVisibility(View.VISIBLE);
            logoView.setImageDrawable(drawable);
        } else {
            logoView.setVisibility(GONE);
        }
    }

    /**
     * Loads the string resource as a CharSequence, keeping any styling, and delegates to the
     * overload below.
     */
    public void setTitle(@StringRes int resId) {
        setTitle(getContext().getText(resId));
    }

    /**
     * Null or empty text is ignored, so this method cannot clear a title that is already shown.
     */
    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            if (null != titleView) {
                titleView.setText(title);
            }
        }
    }

    public void setSubtitle(@StringRes int resId) {
        setSubtitle(getContext().getText(resId));
    }

    /**
     * Follows the setTitle rule: a null or empty subtitle leaves the current text in place.
     */
    public void setSubtitle(CharSequence subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            if (null != subtitleView) {
                subtitleView.setText(subtitle);
            }
        }
    }

    /**
     * Goes through TextViewCompat so the style applies on older API levels as well.
     */
    public void setTitleTextAppearance(@StyleRes int resId) {
        if (null != titleView) {
            TextViewCompat.setTextAppearance(titleView, resId);
        }
    }

    public void setSubtitleTextAppearance(@StyleRes int resId) {
        if (null != subtitleView) {
            TextViewCompat.setTextAppearance(subtitleView, resId);
        }
    }
}
