/*
 * Hosts an UploadIDCardFragment under a toolbar titled 实名认证 and offers a "jump" text view that
 * leaves the screen. The isRegister intent extra decides two things: whether that view starts
 * visible, and whether leaving opens the main screen before the activity finishes. onCreate must
 * inflate the layout and bind views before initToolBar and bindJumpClick touch them. The fragment
 * is shown on resume and hidden on pause.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.StateActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.setting.fragment.UploadIDCardFragment;
import com.melnotia.library.rx.ViewClicks;

public class UploadIDCardActivity extends StateActivity {

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.id_tool_bar)
    Toolbar toolBar;
    /**
     * Exit control. Its visibility starts from isRegister and can later be changed through
     * setJumpVisible.
     */
    @BindView(R.id.id_jump_idcard)
    TextView tvJump;
    /**
     * Set in initToolBar from addFragmentUnlessRestored. onResume checks it for null before use.
     */
    private UploadIDCardFragment idCardFragment;

    /**
     * Read from the intent in initToolBar and defaults to false when the extra is absent. It is
     * consulted again in jumpToNextPage.
     */
    private boolean isRegister;

    /**
     * The "isRegister" key written here must match the key read in initToolBar; a mismatch would
     * silently fall back to false.
     */
    public static Intent getStartIntent(Context context, boolean isRegister){
        Intent intent = new Intent(context,UploadIDCardActivity.class);
        intent.putExtra("isRegister",isRegister);
        return intent;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind, because binding looks up
        // toolBarTitle, toolBar and tvJump in the window and fails if any is missing.
        setContentView(R.layout.activity_upload_idcard);
        ButterKnife.bind(this);
        initToolBar();
        bindJumpClick();

    }

    private void bindJumpClick(){
        // Clicks on tvJump run jumpToNextPage. The 1000L argument is passed to ViewClicks, whose
        // handling of it is not visible here.
        ViewClicks.clicks(tvJump,1000L,(v)->{
            jumpToNextPage();
        });
    }
    /**
     * 初始化toolBar
     */
    private void initToolBar() {
        toolBar.setTitle("");
        toolBarTitle.setText("实名认证");
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener((view) -> finish());
        // Read here rather than in onCreate, so isRegister is set before tvJump's visibility is
        // decided just below.
        isRegister = getIntent().getBooleanExtra("isRegister",false);
        if(!isRegister){
            // GONE removes the view from layout entirely, whereas setJumpVisible(false) uses
            // INVISIBLE and keeps its space.
            tvJump.setVisibility(View.GONE);
        }
        // The fragment goes into the container R.id.layout_common. The returned instance is kept
        // for the show and hide calls in onResume and onPause.
        idCardFragment = addFragmentUnlessRestored(UploadIDCardFragment.newInstance(),
                R.id.layout_common);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isAdded guards against showing a fragment that is not attached to this activity yet.
        if(idCardFragment!=null &&idCardFragment.isAdded()){
            showFragment(idCardFragment);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideFragment(idCardFragment);
    }

    /**
     * Public, so code outside the click handler can trigger the same exit. With isRegister true it
     * opens the main screen first; in both cases the activity finishes.
     */
    public void jumpToNextPage(){
        if(isRegister) {
            getNavigator().openMain(this);
        }
        finish();
    }

    /**
     * Can make the jump view visible even when isRegister is false and initToolBar had set it to
     * GONE.
     */
    public void setJumpVisible(boolean visible) {
        tvJump.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
    }
}
