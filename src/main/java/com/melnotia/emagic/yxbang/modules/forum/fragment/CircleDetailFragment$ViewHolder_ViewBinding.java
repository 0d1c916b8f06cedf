/*
 * Binds the post-header widgets into a CircleDetailFragment.ViewHolder and later releases them.
 * The constructor looks up each of the ten widgets by resource id inside the given source view and
 * stores it, cast to the expected class, in the holder's package-visible field. unbind sets those
 * same fields to null so the holder stops referring to the header views. The calls must come in
 * that order and once each: a second unbind finds the target already cleared and throws
 * IllegalStateException.
 */
package com.melnotia.emagic.yxbang.modules.forum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.NoScrollListView;

public class CircleDetailFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set in the constructor and set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private CircleDetailFragment.ViewHolder target;

  @UiThread
  public CircleDetailFragment$ViewHolder_ViewBinding(CircleDetailFragment.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view has a different class, so the header layout must contain every one of these ids with
    // matching widget types.
    target.idUserIcon = Utils.findRequiredViewAsType(source, R.id.id_user_icon, "field 'idUserIcon'", ImageView.class);
    target.idUserName = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'idUserName'", TextView.class);
    target.idTime = Utils.findRequiredViewAsType(source, R.id.id_time, "field 'idTime'", TextView.class);
    target.idNoteDetailContent = Utils.findRequiredViewAsType(source, R.id.id_note_detail_content, "field 'idNoteDetailContent'", TextView.class);
    target.idNoteDetailImg = Utils.findRequiredViewAsType(source, R.id.id_note_detail_img, "field 'idNoteDetailImg'", NoScrollListView.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.idNoteReward = Utils.findRequiredViewAsType(source, R.id.id_note_reward, "field 'idNoteReward'", ImageView.class);
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rvFiles'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call hits the check above.
    this.target = null;

    // After this the holder no longer holds references to the header views.
    target.idUserIcon = null;
    target.idUserName = null;
    target.idTime = null;
    target.idNoteDetailContent = null;
    target.idNoteDetailImg = null;
    target.tvTagName = null;
    target.tvLevel = null;
    target.idNoteReward = null;
    target.ivFile = null;
    target.rvFiles = null;
  }
}
