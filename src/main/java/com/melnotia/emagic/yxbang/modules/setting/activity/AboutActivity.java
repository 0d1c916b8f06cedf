/*
 * Shows an about screen. onCreate sets the layout, binds the annotated views and the app-name
 * string through ButterKnife, and then initViews fills them in. initViews puts the app name into
 * the toolbar title, shows the version name and attaches a click handler to the agreement text.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.rx.ViewClicks;
import com.melnotia.library.util.FileNameGenerator;

public class AboutActivity extends ToolBarActivity {
    @BindView(R.id.about_version_tv)
    TextView mAboutVersionTv;
    @BindView(R.id.about_agreement_tv)
    TextView mAboutAgreementTv;
    @BindView(R.id.about_copyright_tv)
    TextView mAboutCopyrightTv;

    @BindString(R.string.app_name)
    String appName;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        return intent;
    }

    private void initViews() {
        // The title is the fixed prefix joined directly to the app name read from resources, with
        // no space between them.
        setToolbarTitle("关于" + appName);
        mAboutVersionTv.setText(FileNameGenerator.getVersionName(this));
        ViewClicks.clicks(mAboutAgreementTv, aVoid -> {
            // clicking the agreement does nothing
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView, so the views exist, and before initViews, which
        // writes to the bound fields and would otherwise hit null.
        ButterKnife.bind(this);
        initViews();
    }
}
