/*
 * Drives paged list loading for a ListDataView through an RxLoader that a subclass builds for a
 * given page and page size. Each of the three entry points sets a shared mode and page, then
 * subscribes a ListLoadSubscriber. That subscriber advances the page counter and routes results
 * and errors to the view according to the mode. attachView must run before any load, because the
 * view is handed to each subscriber when the load starts.
 */
package com.melnotia.emagic.common.presenter;

import com.melnotia.emagic.common.errors.ErrorMessages;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.mvp.view.ListDataView;

import timber.log.Timber;

import rx.Observer;
import rx.Subscriber;

public abstract class AbstractListPresenter<T> implements PresenterContract {
    private ListDataView<T> view;
    /**
     * The next page number to request. It is advanced when a request starts and stepped back if
     * that request fails.
     */
    private int page = 1;
    private int pageSize = 15;
    // 16 加载, 17 刷新, 18 加载更多
    private int mode = 16;

    public AbstractListPresenter() {
    }

    public void setPageSize(int size) {
        this.pageSize = size;
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // The unchecked cast means the provider must implement ListDataView, or this throws
        // ClassCastException.
        view = (ListDataView<T>) contextProvider;
    }

    /**
     * Optional hook for an extra observer that receives every result, error and completion after
     * the view has been updated. It returns null by default, which means no extra observer.
     */
    protected Observer<T> createObserver() {
        return null;
    }

    /**
     * The retry action on the first-load error view calls this, so a subclass can override it to
     * change what a retry does.
     */
    protected void load() {
        loadFirstPage();
    }

    /**
     * Resets to page 1 and shows the full loading view. For example, the loader is built for page
     * 1, onStart then moves page to 2, and the next loadNextPage asks for page 2.
     */
    public void loadFirstPage() {
        this.mode = 16;
        this.page = 1;
        RxLoader<T> loader = createLoader(page, pageSize);
        Observer<T> observer = createObserver();
        loader.subscribe2(new ListLoadSubscriber(view, observer));
    }

    public void refresh() {
        this.mode = 17;
        this.page = 1;
        RxLoader<T> loader = createLoader(page, pageSize);
        Observer<T> observer = createObserver();
        loader.subscribe2(new ListLoadSubscriber(view, observer));
    }

    /**
     * Does not reset page, so it requests whatever page the previous successful start left behind.
     */
    public void loadNextPage() {
        this.mode = 18;
        RxLoader<T> loader = createLoader(page, pageSize);
        Observer<T> observer = createObserver();
        loader.subscribe2(new ListLoadSubscriber(view, observer));
    }

    /**
     * Receives the page number and size for this request and returns the loader that will fetch
     * it.
     */
    protected abstract RxLoader<T> createLoader(int page, int pageSize);

    /**
     * Subscriber callbacks read the presenter's current mode and page at the time each callback
     * runs, not values captured when the request started.
     */
    @com.agent.instrumentation.annotation.Instrumented
    private class ListLoadSubscriber extends Subscriber<T> {
        private ListDataView<T> view;
        private Observer<T> observer;

        public ListLoadSubscriber(ListDataView<T> view, Observer<T> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onStart() {
            super.onStart();
            // RxJava calls onStart synchronously inside subscribe. The page is therefore advanced
            // right after createLoader has used the old value.
            page++;
            switch (mode) {
                case 16:
                    view.showLoadingView();
                    break;
            }
        }

        @Override
        public void onCompleted() {
            if (observer != null) {
                observer.onCompleted();
            }
        }

        @Override
        public void onError(Throwable t) {
            Timber.e(t);
            // Undoes the increment from onStart so the same page is asked for again, but never
            // goes below 1. For example, a failing request for page 3 leaves page at 3.
            page--;
            if (page <= 1) {
                page = 1;
            }

            // A first load replaces the screen with an error view that offers a retry. A refresh
            // or load-more only shows a message and keeps the current content.
            switch (mode) {
                case 16:
                    view.showError(ErrorMessages.getErrorMessage(t));
                    view.showErrorView(t, null, AbstractListPresenter.this::load);
                    break;
                case 17:
                    view.showMessage(ErrorMessages.getErrorMessage(t));
                    break;
                case 18:
                    view.showWarning(ErrorMessages.getErrorMessage(t));
                    break;
            }
            if (observer != null) {
                observer.onError(t);
            }
        }

        @Override
        public void onNext(T t) {
            // Only the first load and a refresh end the loading state; a load-more just appends
            // its data.
            switch (mode) {
                case 16:
                    view.onLoadingComplete();
                    view.showData(t);
                    break;
                case 17:
                    view.onLoadingComplete();
                    view.showRefreshedData(t);
                    break;
                case 18:
                    view.showMoreData(t);
                    break;
            }
            if (observer != null) {
                observer.onNext(t);
            }
        }
    }
}
