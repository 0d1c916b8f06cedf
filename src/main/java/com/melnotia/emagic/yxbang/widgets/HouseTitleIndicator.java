/*
 * Builds a horizontally laid out, centered row in code with five children in this order: a logo
 * image, a single-line title, a stretching spacer, a subtitle and a collapse icon. The constructor
 * reads the TitleIndicator styled attributes by position to get the margins of both images, both
 * text appearances, the starting texts and both drawables, and then recycles the array. The image
 * setters hide their view when given null. The text setters ignore null or empty text, so the
 * earlier text stays.
 */
package com.melnotia.emagic.yxbang.widgets;

import android.content.Context;
import android.content.res.Resources;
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

public class HouseTitleIndicator extends LinearLayout {

    private TextView titleView;
    private TextView subtitleView;
    private ImageView logoView;
    /**
     * Logo margins are worked out once in the constructor and only used to build the logo's layout
     * params there.
     */
    private int logoMarginLeft;
    private int logoMarginRight;
    private int logoMarginTop;
    private int logoMarginBottom;
    private ImageView collapseIconView;
    private int collapseIconMarginLeft;
    private int collapseIconMarginRight;
    private int collapseIconMarginTop;
    private int collapseIconMarginBottom;

    public HouseTitleIndicator(Context context) {
        this(context, null);
    }

    public HouseTitleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseTitleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);// 设置容器水平排列
        setGravity(Gravity.CENTER);
        // Attributes are read by numeric index, so each index must match its position in the
        // TitleIndicator styleable declaration.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleIndicator, defStyleAttr,0);
        //Logo
        logoMarginLeft = logoMarginTop = logoMarginRight = logoMarginBottom = a.getDimensionPixelOffset(1, 0);
        // Index 1 gives one margin for all four sides, defaulting to 0. Indices 2 to 5 override a
        // single side only when they are present, because a missing one returns -1. Because the
        // check is >= 0, an explicit zero still overrides. Example: shared 8px and left 0px give
        // left 0 and top, right and bottom 8.
        int logoLeft = a.getDimensionPixelOffset(2, -1);
        if (logoLeft >= 0) logoMarginLeft = logoLeft;
        int logoRight = a.getDimensionPixelOffset(3, -1);
        if (logoRight >= 0) logoMarginRight = logoRight;
        int logoTop = a.getDimensionPixelOffset(4, -1);
        if (logoTop >= 0) logoMarginTop = logoTop;
        int logoBottom = a.getDimensionPixelOffset(5, -1);
        if (logoBottom >= 0) logoMarginBottom = logoBottom;
        LayoutParams param_logo=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        param_logo.setMargins(logoMarginLeft, logoMarginTop, logoMarginRight, logoMarginBottom);
        logoView = new ImageView(context);
        logoView.setLayoutParams(param_logo);
        addView(logoView);
        //Title
        titleView = new TextView(context);
        titleView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        // The title is kept to one line, cut with an ellipsis at the end, and capped at a maximum
        // width of 240 pixels. A long title therefore truncates rather than squeezing the subtitle
        // and icon.
        titleView.setMaxLines(1);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxWidth(240);
        addView(titleView);

        Space space = new Space(context);
        // Zero width with weight 1 makes the spacer take all leftover width, which pushes the
        // subtitle and collapse icon to the right edge.
        space.setLayoutParams(new LayoutParams(0,LayoutParams.WRAP_CONTENT,1));

        addView(space);
        subtitleView=new TextView(context);
        subtitleView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        addView(subtitleView);

        //CollapseIcon
        collapseIconMarginLeft = collapseIconMarginTop = collapseIconMarginRight = collapseIconMarginBottom = a.getDimensionPixelOffset(11, 0);
        // Uses the same shared-then-override margin rule as the logo, with index 11 as the shared
        // value and indices 12 to 15 for the single sides.
        int iconLeft = a.getDimensionPixelOffset(12, -1);
        if (iconLeft >= 0) collapseIconMarginLeft = iconLeft;
        int iconRight = a.getDimensionPixelOffset(13, -1);
        if (iconRight >= 0) collapseIconMarginRight = iconRight;
        int iconTop = a.getDimensionPixelOffset(14, -1);
        if (iconTop >= 0) collapseIconMarginTop = iconTop;
        int iconBottom = a.getDimensionPixelOffset(15, -1);
        if (iconBottom >= 0) collapseIconMarginBottom = iconBottom;
        LayoutParams param_collapseIcon=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        param_collapseIcon.setMargins(collapseIconMarginLeft, collapseIconMarginTop, collapseIconMarginRight, collapseIconMarginBottom);
        collapseIconView = new ImageView(context);
        collapseIconView.setLayoutParams(param_collapseIcon);
        addView(collapseIconView);

        //set attributes
        int titleTextAppearance = a.getResourceId(7, 0);
        // A resource id of 0 means the attribute is absent, so the title keeps the TextView's
        // default look.
        if (titleTextAppearance != 0) {
            TextViewCompat.setTextAppearance(titleView, titleTextAppearance);
        }
        int subtitleTextAppearance = a.getResourceId(9, 0);
        if (subtitleTextAppearance != 0) {
            TextViewCompat.setTextAppearance(subtitleView, subtitleTextAppearance);
        }
        final CharSequence title = a.getText(6);
        // Empty or missing attribute text is skipped, so the title stays blank until set later.
        if(!TextUtils.isEmpty(title))setTitle(title);
        final CharSequence subtitle = a.getText(8);
        if(!TextUtils.isEmpty(subtitle))setSubtitle(subtitle);
        final Drawable logo = a.getDrawable(0);
        // Called even when the attribute is missing: a null drawable sets the logo to GONE, so
        // neither the view nor its margins take space.
        setLogo(logo);
        Drawable collapseIcon = a.getDrawable(10);
        setCollapseIcon(collapseIcon);

        // All reads from the TypedArray come before this call, since the array must not be used
        // after it is recycled.
        a.recycle();
    }

    /**
     * 设置向上折叠的图标资源
     */
    public void setCollapseIcon(@DrawableRes int icon) {
        // The drawable is resolved with a null theme, so theme-dependent attributes inside it are
        // not resolved against the current theme.
        setCollapseIcon(ResourcesCompat.getDrawable(getResources(), icon, (Resources.Theme)null));
    }

    /**
     * 设置向上折叠的图标对象,隐藏/显示该图标.
     */
    public void setCollapseIcon(Drawable drawable) {
        // GONE rather than INVISIBLE, so a missing icon also drops its margins from the row's
        // width.
        if (drawable != null) {
            collapseIconView.setVisibility(VISIBLE);
            collapseIconView.setImageDrawable(drawable);
        } else {
            collapseIconView.setVisibility(GONE);
        }
    }
    /**
     * 设置 Logo iamgeView的资源
     */
    public void setLogo(@DrawableRes int drawable) {
        setLogo(ResourcesCompat.getDrawable(getResources(), drawable, (Resources.Theme)null));
    }

    /**
     * 设置 Logo imageView
     */
    public void setLogo(Drawable drawable) {
        if (drawable != null) {
            logoView.setVisibility(VISIBLE);
            logoView.setImageDrawable(drawable);
        } else {
            logoView.setVisibility(GONE);
        }
    }

    /**
     * 设置Title_textView的内容
     */
    public void setTitle(@StringRes int resId) {
        // Context.getText keeps any styling spans from the string resource.
        setTitle(getContext().getText(resId));
    }

    /**
     * 设置 Title_text
     */
    public void setTitle(CharSequence title) {
        // Null or empty input is ignored, so this method cannot clear the title; the earlier text
        // stays.
        if (!TextUtils.isEmpty(title)) {
            if (titleView != null) {
                this.titleView.setText(title);
            }
        }
    }

    /**
     * 设置Subtitle_textView的text内容
     */
    public void setSubtitle(@StringRes int resId) {
        setSubtitle(getContext().getText(resId));
    }

    /**
     * 设置Subtitle_text
     */
    public void setSubtitle(CharSequence subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            if (subtitleView != null) {
                this.subtitleView.setText(subtitle);
            }
        }
    }

    /**
     * Can be called at any time after construction to restyle the title. It overrides the
     * appearance given by the XML attribute.
     */
    public void setTitleTextAppearance(@StyleRes int style) {
        if (this.titleView != null) {
            TextViewCompat.setTextAppearance(this.titleView, style);
        }
    }

    public void setSubtitleTextAppearance(@StyleRes int style) {
        if (this.subtitleView != null) {
            TextViewCompat.setTextAppearance(this.subtitleView, style);
        }
    }
}
