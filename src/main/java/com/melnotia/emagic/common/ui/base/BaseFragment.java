/*
 * A base fragment that places each subclass's layout inside a shared frame holding a content
 * container, an error view and a view animator, and switches among loading, error and content
 * states by child id. onCreate injects dependencies first. onCreateView inflates the frame plus
 * the layout from getLayoutResId, then binds ButterKnife to the frame's root; onDestroyView
 * releases that binding. showErrorView maps the throwable's type to one of the ErrorViewHelper
 * states before showing the error child. onStop clears Glide's memory cache on the main thread.
 */
package com.melnotia.emagic.common.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.exception.DataException;
import com.melnotia.emagic.yxbang.data.exception.ServerException;
import com.melnotia.emagic.yxbang.data.network.exception.NetworkException;
import com.melnotia.emagic.yxbang.navigation.ActivityNavigator;
import com.melnotia.library.compat.errorview.ErrorView;
import com.melnotia.library.compat.widget.BetterViewAnimator;
import com.melnotia.library.inject.Supplier;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

public abstract class BaseFragment extends dagger.android.support.DaggerFragment implements LoadingErrorView{

    /**
     * These three views are looked up in onCreateView, so they stay null until then, and the add,
     * remove, show and animator methods below must only be called after view creation.
     */
    FrameLayout contentContainer;
    ErrorView errorView;
    BetterViewAnimator viewAnimator;

    private Unbinder unbinder;
    /**
     * Bound to the main looper; onStop is its only user.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Deprecated
    protected <C> C getComponent(Class<C> componentClass) {
        // Casts the host activity to Supplier and its supplied object to the requested class, so a
        // host that is not a Supplier, or that supplies another type, throws ClassCastException.
        return componentClass.cast(((Supplier) getActivity()).get());
    }

    @Nullable
    protected final <V extends View> V findView(@NonNull View view, @IdRes int id) {
        // The result type is inferred at the call site, so assigning it to a view of the wrong
        // class throws ClassCastException there.
        return view.findViewById(id);
    }

    public boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before the base class's onCreate, so injected members are already set
        // when that call runs.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Post the Glide call to the main looper once the fragment has stopped
        handler.post(()->{
            Glide.get(getContext()).clearMemory();
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_layout, container, false);
        // The subclass layout is inflated with no parent, so its root layout params are not
        // resolved against a container; it is attached to contentContainer just below.
        View fragmentContentView = inflater.inflate(getLayoutResId(), null);
        contentContainer = findView(rootView, R.id.content_view);
        errorView = findView(rootView, R.id.error_view);
        viewAnimator = findView(rootView, R.id.view_animator);
        contentContainer.addView(fragmentContentView);
        // Runs on every view creation, so the status bar is reset to the accent color each time
        // this fragment's view is rebuilt; subclasses can override setStatusBarColor.
        setStatusBarColor(getResources().getColor(R.color.colorAccent));
        // Bound to the root frame, so subclass @BindView fields resolve ids from both the frame
        // and the inner layout; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null when onCreateView never ran, for example when a subclass replaces it without
        // calling super.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected void addContent(View contentView) {
        // The index equals the child count, so the view is appended last. Example: with only the
        // subclass layout present, the index is 1 and the new view is placed after it, which a
        // FrameLayout draws on top.
        addContentAt(contentView, contentContainer.getChildCount());
    }

    protected void addContentAt(View contentView, int index) {
        contentContainer.addView(contentView, index);
    }

    protected void removeContent(View contentView) {
        contentContainer.removeView(contentView);
    }

    protected void setAnimatorFitsSystemWindows(boolean fitsSystemWindows) {
        viewAnimator.setFitsSystemWindows(fitsSystemWindows);
    }

    protected void setAnimatorBackgroundColor(int bgColor) {
        viewAnimator.setBackgroundColor(bgColor);
    }


    @Override
    public void showLoadingView() {
        // The animator selects the child by id; loading_view, error_view and content_view all come
        // from fragment_base_layout.
        viewAnimator.setDisplayedChildId(R.id.loading_view);
    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        ErrorViewHelper.showEmptyState(errorView, errorConfig, onRetryListener);
        viewAnimator.setDisplayedChildId(R.id.error_view);
    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        // A null throwable skips logging and falls through to the load-failed state below.
        if (throwable != null) {
            String tag = "error_tag";
            Log.e(tag, "showErrorView: " + throwable.getMessage(), throwable);
        }
        // The first matching branch wins: UnknownHostException gives the network state,
        // ServerException the server state, and DataException, NetworkException, ConnectException,
        // SocketTimeoutException, any other type and null all give load-failed. Example: a
        // SocketTimeoutException shows the load-failed text and image.
        if (throwable != null && throwable instanceof DataException) {
            ErrorViewHelper.showLoadFailed(errorView, errorConfig, onRetryListener);
        } else if (throwable != null && throwable instanceof UnknownHostException) {
            ErrorViewHelper.showNetworkError(errorView, errorConfig, onRetryListener);
        } else if (throwable != null && throwable instanceof NetworkException) {
            ErrorViewHelper.showLoadFailed(errorView, errorConfig, onRetryListener);
        } else if (throwable != null && throwable instanceof ConnectException) {
            ErrorViewHelper.showLoadFailed(errorView, errorConfig, onRetryListener);
        } else if (throwable != null && throwable instanceof SocketTimeoutException) {
            ErrorViewHelper.showLoadFailed(errorView, errorConfig, onRetryListener);
        } else if (throwable != null && throwable instanceof ServerException) {
            ErrorViewHelper.showServerError(errorView, errorConfig, onRetryListener);
        } else {
            ErrorViewHelper.showLoadFailed(errorView, errorConfig, onRetryListener);
        }
        // The error view is filled before it is displayed, so it never appears with text from an
        // earlier state.
        viewAnimator.setDisplayedChildId(R.id.error_view);
    }



    @Override
    public void onLoadingComplete() {
        viewAnimator.setDisplayedChildId(R.id.content_view);
    }

    @Override
    public void showError(String msg) {
        // Only shows a toast; the animator keeps whichever child it was showing.
        ToastUtils.show(getContext(), msg);
    }


    protected void setStatusBarColor(@ColorInt int color) {
        // Status bar coloring exists only from API 21 (Lollipop); on older versions this call does
        // nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(color);
        }
    }

    protected ActivityNavigator getNavigator() {
        // Returns null when the host is not a BaseActivity, so callers must check for null.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getNavigator();
        }
        return null;
    }

    /**
     * The layout returned here is inflated and placed inside the content container by
     * onCreateView.
     */
    @LayoutRes
    protected abstract int getLayoutResId();
}
