/*
 * Binds and unbinds the twelve views of MarketDetailFragment's goods header ViewHolder. The
 * constructor looks up each view by id in the given root and writes it into the holder's
 * package-private fields. unbind then nulls every one of those fields and drops the holder, so the
 * holder no longer refers to any view. The calls must come in that order, and unbind can succeed
 * only once.
 */
package com.melnotia.emagic.yxbang.modules.market.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.NoScrollListView;

/**
 * Fills the goods header ViewHolder fields from the given view.
 */
public class MarketDetailFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private MarketDetailFragment.ViewHolder target;

  @UiThread
  public MarketDetailFragment$ViewHolder_ViewBinding(MarketDetailFragment.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.id_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.id_time, "field 'tvTime'", TextView.class);
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.id_prodName, "field 'tvProdName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.id_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.id_stock, "field 'tvStock'", TextView.class);
    target.tvCarriage = Utils.findRequiredViewAsType(source, R.id.id_carriage, "field 'tvCarriage'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.id_location, "field 'tvLocation'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'tvContent'", TextView.class);
    // The view under id_detail_img must be a NoScrollListView or a subclass of it, or the lookup
    // fails.
    target.lvImages = Utils.findRequiredViewAsType(source, R.id.id_detail_img, "field 'lvImages'", NoScrollListView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.id_seenum, "field 'tvReadNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.id_comment_num, "field 'tvCommentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailFragment.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the holder is cleared before the fields, so the binding keeps nothing after
    // this call even though it stays reachable.
    this.target = null;

    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvProdName = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvCarriage = null;
    target.tvLocation = null;
    target.tvContent = null;
    target.lvImages = null;
    target.tvReadNum = null;
    target.tvCommentNum = null;
  }
}
