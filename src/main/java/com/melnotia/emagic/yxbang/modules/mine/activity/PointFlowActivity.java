/*
 * Shows a PointFragment inside a toolbar screen; the activity itself only sets the layout and
 * title.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.mine.fragment.PointFragment;

/**
 * 积分明细: hosts the points history list.
 */
public class PointFlowActivity extends ToolBarActivity {

    /**
     * Plain explicit intent with no extras; the screen takes no arguments.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PointFlowActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain layout_frame, the container the fragment is added to below.
        setContentView(R.layout.activity_framelayout);
        setToolbarTitle("积分明细");
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            addFragment(PointFragment.newInstance(), R.id.layout_frame);
        }
    }
}
