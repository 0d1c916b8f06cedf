/*
 * Wraps each subclass layout in a shared base layout, where a view animator switches between
 * loading, error or empty, and content states. onCreate builds the base layout; setContentView
 * then inflates the child into the content frame and installs the base as the window content. For
 * that reason subclasses must call setContentView only after super.onCreate. The show and complete
 * methods pick which animator child is displayed, and errors are mapped to a no-network, server or
 * load-failed page.
 */
package com.melnotia.emagic.common.ui.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.exception.DataException;
import com.melnotia.emagic.yxbang.data.exception.ServerException;
import com.melnotia.emagic.yxbang.data.network.exception.NetworkException;
import com.melnotia.library.compat.errorview.ErrorView;
import com.melnotia.library.compat.widget.BetterViewAnimator;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class StateActivity extends BaseActivity  implements LoadingErrorView {
    /**
     * Read by index in initChildView: index 0 is the overlay flag and index 1 is the action bar
     * height.
     */
    private static int[] ATTRS = {android.support.design.R.attr.windowActionBarOverlay, android.support.design.R.attr.actionBarSize};

    private CoordinatorLayout mBaseView;
    private BetterViewAnimator mViewAnimator;
    private FrameLayout mContentView;
    private ErrorView mErrorView;

    /**
     * Subclasses inflate their app bars into this root. It is null until onCreate has run.
     */
    protected ViewGroup getRootView()  {
        return mBaseView;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
    }

    private void initContentView() {
        // Runs inside onCreate so these fields are set before any setContentView call, which uses
        // all of them.
        mBaseView = (CoordinatorLayout) getLayoutInflater().inflate(R.layout.activity_base, null);
        mViewAnimator = mBaseView.findViewById(R.id.view_animator);
        mContentView = mBaseView.findViewById(R.id.content_view);
        mErrorView = mBaseView.findViewById(R.id.error_view);

    }


    private void initChildView(int layoutResID) {
        View mChildView = getLayoutInflater().inflate(layoutResID, null);
        CoordinatorLayout.LayoutParams params =
                new CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        CoordinatorLayout.LayoutParams.MATCH_PARENT);

        final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                ATTRS);
        // Defaults to false when the theme lacks the attribute, which means the scrolling behavior
        // gets applied.
        boolean mActionBarOverlay = styledAttributes.getBoolean(0, false);
        int mActionBarHeight = (int) styledAttributes.getDimension(1,
                (int) getContext().getResources().getDimension(android.support.design.R.dimen.abc_action_bar_default_height_material));
        styledAttributes.recycle();
        // Keeps the content below an app bar that a subclass adds to the root, unless the theme overlays it.
        if (!mActionBarOverlay) params.setBehavior(new AppBarLayout.ScrollingViewBehavior());

        // The child goes into the content frame, but the params go on the animator that contains
        // that frame, so every state page is positioned as a whole.
        mContentView.addView(mChildView);
        mViewAnimator.setLayoutParams(params);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(String errorMessage) {
        ToastUtils.show(getContext(), errorMessage);
    }

    @Override
    public void setContentView(int layoutResID) {
        initChildView(layoutResID);
        // Resolves to the View overload, not this override, so the call does not recurse.
        setContentView(mBaseView);
    }

    @Override
    public void showLoadingView() {
        mViewAnimator.setDisplayedChildId(R.id.loading_view);
    }

    @Override
    public void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener listener) {
        ErrorViewHelper.showEmptyState(mErrorView, config, listener);
        mViewAnimator.setDisplayedChildId(R.id.error_view);

    }

    @Override
    public void showErrorView(Throwable error, ErrorView.Config config, ErrorView.OnRetryListener listener) {
        // A null error is allowed; it skips logging and falls through to the generic load
        // failure.
        if (null != error)
            Log.e("error_tag", "showErrorView: " + error.getMessage(), error);

        // Checks run in order, so an error matching several types gets the first matching branch:
        // UnknownHostException shows no-connection, ServerException shows server error, and
        // everything else shows load failed.
        if (null != error && error instanceof DataException)
            ErrorViewHelper.showLoadFailed(mErrorView, config, listener);
        else if (null != error && error instanceof UnknownHostException)
            ErrorViewHelper.showNetworkError(mErrorView, config, listener);
        else if (null != error && error instanceof NetworkException) {
            ErrorViewHelper.showLoadFailed(mErrorView, config, listener);
        } else if (null != error && error instanceof ConnectException)
            ErrorViewHelper.showLoadFailed(mErrorView, config, listener);
        else if (null != error && error instanceof SocketTimeoutException)
            ErrorViewHelper.showLoadFailed(mErrorView, config, listener);
        else if (null != error && error instanceof ServerException)
            ErrorViewHelper.showServerError(mErrorView, config, listener);
        else
            ErrorViewHelper.showLoadFailed(mErrorView, config, listener);

        // Switches to the error page only after ErrorViewHelper has been called for it.
        mViewAnimator.setDisplayedChildId(R.id.error_view);
    }

    @Override
    public void onLoadingComplete() {
        mViewAnimator.setDisplayedChildId(R.id.content_view);
    }
}
