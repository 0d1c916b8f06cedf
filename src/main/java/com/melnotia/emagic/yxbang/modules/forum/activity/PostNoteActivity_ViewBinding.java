/*
 * Wires each bound field of PostNoteActivity to its view, found by id under the window's decor
 * view or a given root view, and sets the fields back to null on unbind.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

/**
 * Holds the activity until unbind so the fields can be cleared.
 */
public class PostNoteActivity_ViewBinding implements Unbinder {
  private PostNoteActivity target;

  @UiThread
  public PostNoteActivity_ViewBinding(PostNoteActivity target) {
    // Uses the decor view, so it only works after setContentView has run, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostNoteActivity_ViewBinding(PostNoteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the text names the field in that error.
    target.tv_post = Utils.findRequiredViewAsType(source, R.id.id_post, "field 'tv_post'", TextView.class);
    target.et_circleContent = Utils.findRequiredViewAsType(source, R.id.id_input_post_note_content, "field 'et_circleContent'", EditText.class);
    target.ex_photo = Utils.findRequiredViewAsType(source, R.id.id_choosePhoto, "field 'ex_photo'", GridView.class);
    target.rgReadType = Utils.findRequiredViewAsType(source, R.id.rg_read_type, "field 'rgReadType'", RadioGroup.class);
    target.rbNoPay = Utils.findRequiredViewAsType(source, R.id.id_noPay, "field 'rbNoPay'", RadioButton.class);
    target.rbPayPoint = Utils.findRequiredViewAsType(source, R.id.id_payPoint, "field 'rbPayPoint'", RadioButton.class);
    target.rbPayMoney = Utils.findRequiredViewAsType(source, R.id.id_payMoney, "field 'rbPayMoney'", RadioButton.class);
    target.et_payNum = Utils.findRequiredViewAsType(source, R.id.id_payMoney_amount, "field 'et_payNum'", EditText.class);
    target.tv_note_location = Utils.findRequiredViewAsType(source, R.id.id_post_note_location, "field 'tv_note_location'", TextView.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", RelativeLayout.class);
    target.selectFileLayout = Utils.findRequiredViewAsType(source, R.id.layout_select_file, "field 'selectFileLayout'", RelativeLayout.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rvFiles'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostNoteActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these fields gets null.
    target.tv_post = null;
    target.et_circleContent = null;
    target.ex_photo = null;
    target.rgReadType = null;
    target.rbNoPay = null;
    target.rbPayPoint = null;
    target.rbPayMoney = null;
    target.et_payNum = null;
    target.tv_note_location = null;
    target.layoutPrice = null;
    target.selectFileLayout = null;
    target.rvFiles = null;
    target.tvHint = null;
  }
}
