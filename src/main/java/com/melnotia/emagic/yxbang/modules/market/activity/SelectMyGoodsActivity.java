/*
 * Hosts SelectMyGoodsFragment in a single-container layout under a fixed title.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.market.fragment.SelectMyGoodsFragment;

public class SelectMyGoodsActivity extends ToolBarActivity {

    private SelectMyGoodsFragment goodsFragment;

    /**
     * Takes no extras; the intent only names this activity.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SelectMyGoodsActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        setToolbarTitle("我发布的商品");
        // The fragment is placed into the layout_common container, which must exist in the layout
        // set just above.
        goodsFragment = addFragmentUnlessRestored(SelectMyGoodsFragment.newInstance(),
                R.id.layout_common);
    }
}
