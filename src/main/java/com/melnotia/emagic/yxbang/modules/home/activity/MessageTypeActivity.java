/*
 * Shows four message categories as tappable rows, and each row opens MessageDetailListActivity
 * with the matching "type" extra. Every row is registered through ViewClicks.clicksThrottled with
 * a 1000 ms window.
 */
package com.melnotia.emagic.yxbang.modules.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.rx.ViewClicks;

public class MessageTypeActivity extends ToolBarActivity {

  @BindView(R.id.id_xitong) LinearLayout ll_xitong;
  @BindView(R.id.id_shequ) LinearLayout ll_shequ;
  @BindView(R.id.id_gongdan) LinearLayout ll_gongdan;
  @BindView(R.id.id_shichang) LinearLayout ll_shichang;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message_type);
    ButterKnife.bind(this);

    setupToolbar();
    setupClickListeners();
  }

  private void setupToolbar(){
    setToolbarTitle("");
  }

  private void setupClickListeners(){
    // These strings must match the ones MessageDetailListActivity compares against when it sets
    // its title and presenter type: "system", "work", "circle" and "market".
    ViewClicks.clicksThrottled(ll_xitong, 1000L, v -> { openMessageList("system"); });
    ViewClicks.clicksThrottled(ll_gongdan, 1000L, v -> { openMessageList("work"); });
    ViewClicks.clicksThrottled(ll_shequ, 1000L, v -> { openMessageList("circle"); });
    ViewClicks.clicksThrottled(ll_shichang, 1000L, v -> { openMessageList("market"); });
  }

  private void openMessageList(String type){
    Intent intent = new Intent(this, MessageDetailListActivity.class);
    Bundle bundle = new Bundle();
    // The key "type" is the one MessageDetailListActivity reads back with getStringExtra.
    bundle.putString("type", type);
    intent.putExtras(bundle);
    startActivity(intent);
  }
}
