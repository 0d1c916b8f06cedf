/*
 * Groups integer resource identifiers by kind in nested classes: one dialog style, the app-name
 * string, two push layouts, nine view ids and four drawables, referenced as
 * ResourceIds.ViewIds.fullWebView and the like.
 */
package com.melnotia.emagic.yxbang.jpush;

public final class ResourceIds {
  public static final class Style {
    public static final int MyDialogStyle = 2131493110;
  }
  public static final class StringIds {
    /**
     * Holds the same value as app_name in the data package's ResourceIds, so both name one string
     * resource.
     */
    public static final int app_name = 2131296348;
  }
  public static final class LayoutIds {
    public static final int jpush_popwin_layout = 2130968742;
    public static final int jpush_webview_layout = 2130968743;
  }
  public static final class ViewIds {
    public static final int actionbarLayoutId = 2131755708;
    public static final int fullWebView = 2131755714;
    public static final int imgRichpushBtnBack = 2131755710;
    public static final int imgView = 2131755711;
    public static final int popLayoutId = 2131755706;
    public static final int pushPrograssBar = 2131755713;
    public static final int rlRichpushTitleBar = 2131755709;
    public static final int tvRichpushTitle = 2131755712;
    public static final int wvPopwin = 2131755707;
  }
  public static final class DrawableIds {
    public static final int jpush_ic_richpush_actionbar_back = 2130837678;
    public static final int jpush_ic_richpush_actionbar_divider = 2130837679;
    public static final int jpush_richpush_btn_selector = 2130837680;
    public static final int jpush_richpush_progressbar = 2130837681;
  }
}
