/*
 * Lists the circles under one tag, given by the tagId extra, in a CircleListFragment, with the
 * tagName extra as the toolbar title. When the isInteraction extra is "Y", the toolbar offers the
 * fatie_menu item, which opens the note-posting screen for the same tag. The screen opens only
 * after the logged-in guard passes. The fragment is shown on resume and hidden on pause.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.session.guard.GuardPredicates;
import com.melnotia.emagic.yxbang.modules.forum.fragment.CircleListFragment;

/**
 * 圈子分界面
 */
public class CirclePartActivity extends ToolBarActivity {

    public static Intent newIntent(Context context,String tagId,String tagName,String isInteraction){
        Intent intent = new Intent(context,CirclePartActivity.class);
        intent.putExtra("tagId", tagId);
        intent.putExtra("tagName",tagName);
        intent.putExtra("isInteraction",isInteraction);
        return intent;
    }

    /**
     * initData overwrites this value, and it becomes null if the Intent lacks the extra.
     */
    private String tagId = "";
    private String interactionFlag;
    private CircleListFragment partFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        initData();
    }

    private void initData() {
        setToolbarTitle(getIntent().getStringExtra("tagName"));
        tagId = getIntent().getStringExtra("tagId");
        interactionFlag = getIntent().getStringExtra("isInteraction");
        // The empty first argument and "default" are passed as they stand; only tagId comes from
        // the Intent.
        partFragment = addFragmentUnlessRestored(CircleListFragment.newInstance("", "default",tagId),
                R.id.layout_common);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (partFragment != null && partFragment.isAdded()){
            showFragment(partFragment);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideFragment(partFragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reads the flag that initData set. Any value other than "Y", or no value, leaves the menu
        // without the posting item.
        if (interactionFlag != null){
            if ("Y".equals(interactionFlag)){
                getMenuInflater().inflate(R.menu.menu_fatie,menu);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.fatie_menu) {
            // When the guard fails nothing opens here, and the call still falls through to the
            // superclass.
            boolean logged = GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()));
            if (logged){
                getNavigator().openPostNote(this,tagId);
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
