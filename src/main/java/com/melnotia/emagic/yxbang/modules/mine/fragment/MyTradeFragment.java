package com.melnotia.emagic.yxbang.modules.mine.fragment;

import com.melnotia.emagic.common.ui.base.BaseFragment;
import com.melnotia.emagic.yxbang.R;

/**
 * 我的交易: a section of the Mine tab that ActivityBindingModule registers for injection; it has
 * no presenter and shows an empty section.
 */
public class MyTradeFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_section;
    }
}
