package com.melnotia.emagic.yxbang.modules.mine.fragment;

import com.melnotia.emagic.common.ui.base.BaseFragment;
import com.melnotia.emagic.yxbang.R;

/**
 * 我的资料: a section of the Mine tab that ActivityBindingModule registers for injection; it has
 * no presenter and shows an empty section.
 */
public class MyInfoFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_section;
    }
}
