/*
 * Binds MessageResponse.ListBean items to rows of message_item_layout, putting each message's time
 * and content into two text views. The click, load-more and data-replacement calls that the detail
 * list makes come from BaseQuickAdapter.
 */
package com.melnotia.emagic.yxbang.modules.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.MessageResponse;

import java.util.List;

/**
 * 首页消息适配器
 */


public class HomeMessageAdapter extends BaseQuickAdapter<MessageResponse.ListBean, BaseViewHolder> {


  public HomeMessageAdapter(@Nullable List<MessageResponse.ListBean> data) {
    super(R.layout.message_item_layout, data);
  }

  /**
   * This is protected, so a subclass can override the row filling that convert calls for each
   * item.
   */
  protected void bindMessage(BaseViewHolder holder, MessageResponse.ListBean message){
    holder.setText(R.id.id_message_time, message.getMessageTime())
        .setText(R.id.id_message_content, message.getMessageContent());
  }

  @Override protected void convert(BaseViewHolder helper, MessageResponse.ListBean item) {
    bindMessage(helper, item);
  }
}
