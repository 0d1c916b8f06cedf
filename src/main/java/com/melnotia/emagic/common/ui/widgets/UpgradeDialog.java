/*
 * Upgrade prompt dialog. Its title, message and listeners are stored by setters and copied onto
 * the bound views in onCreate, so they must be set before the dialog is first shown. The progress
 * methods touch the bound views directly and work only after onCreate has run. A progress update
 * swaps the message and the upgrade button for the progress bar.
 */
package com.melnotia.emagic.common.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.yxbang.R;

public class UpgradeDialog extends Dialog {

    private String title;
    private String content;

    private View.OnClickListener closeListener;
    private View.OnClickListener upgradeListener;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.content)
    TextView mContent;

    @BindView(R.id.upgrade_btn)
    Button mUpgradeBtn;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.close_btn)
    ImageView mCloseBtn;


    public UpgradeDialog(@NonNull Context context) {
        super(context);
    }

    public UpgradeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public UpgradeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setContent(String pContent) {
        content = pContent;
    }

    /**
     * With a String argument this overload is chosen over Dialog.setTitle(CharSequence), so the
     * text is only stored for initView rather than set on the window.
     */
    public void setTitle(String pTitle) {
        title = pTitle;
    }

    public void setUpgradeBtnListener(View.OnClickListener pClickListener) {
        upgradeListener = pClickListener;
    }

    public void setCloseBtnListener(View.OnClickListener pClickListener) {
        this.closeListener = pClickListener;
    }

    /**
     * The first call reveals the bar; later calls only set the value.
     */
    public void updateProgress(int pProgress) {
        if (mProgressBar.getVisibility() != View.VISIBLE) {
            showProgressBar();
        }

        mProgressBar.setProgress(pProgress);
    }

    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
        mContent.setVisibility(View.GONE);
        mUpgradeBtn.setVisibility(View.GONE);
    }

    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
        mContent.setVisibility(View.VISIBLE);
        mUpgradeBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * An empty title or message leaves that view as the layout defines it. Without an upgrade
     * listener the button gets no click handler. The close button is made visible only when a
     * close listener is set.
     */
    private void initView() {
        if (! TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }

        if (! TextUtils.isEmpty(content)) {
            mContent.setVisibility(View.VISIBLE);
            mContent.setText(content);
        }

        if (upgradeListener != null) {
            mUpgradeBtn.setOnClickListener(upgradeListener);
        }

        if (closeListener != null) {
            mCloseBtn.setVisibility(View.VISIBLE);
            mCloseBtn.setOnClickListener(closeListener);
        }
    }
}
