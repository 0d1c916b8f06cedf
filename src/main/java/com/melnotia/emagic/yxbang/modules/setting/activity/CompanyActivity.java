package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.setting.fragment.CompanyListFragment;

/**
 * Hosts CompanyListFragment, which saves the picked company and then finishes this screen.
 */
public class CompanyActivity extends ToolBarActivity {

    private CompanyListFragment companyListFragment;

    public static Intent createIntent(Context context) {
        return new Intent(context, CompanyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        setToolbarTitle("选择公司");
        companyListFragment = addFragmentUnlessRestored(CompanyListFragment.newInstance(),
                R.id.layout_common);
    }
}
