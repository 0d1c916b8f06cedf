/*
 * Runs the same paged-loading state machine as the list presenter, but targets a ResultDataView
 * and uses its result, failure and more-error methods. A subclass supplies the loader for each
 * page. Each entry point sets the shared mode and page and then subscribes a PageLoadSubscriber.
 * That subscriber advances or restores the page and routes every callback to the view according to
 * the mode.
 */
package com.melnotia.emagic.common.presenter;

import com.melnotia.emagic.common.errors.ErrorMessages;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.mvp.view.ResultDataView;

import timber.log.Timber;

import rx.Observer;
import rx.Subscriber;

public abstract class AbstractPagePresenter<T> implements PresenterContract {
    private ResultDataView<T> view;
    /**
     * The page number for the next request. It is moved forward on start and stepped back on
     * error, with 1 as the lowest value.
     */
    private int page = 1;
    private int pageSize = 15;
    // 16 加载, 17 刷新, 18 加载更多
    private int mode = 16;

    public AbstractPagePresenter() {
    }

    public void setPageSize(int size) {
        this.pageSize = size;
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // The provider must also be a ResultDataView, otherwise this cast throws
        // ClassCastException. It must be called before any load starts.
        view = (ResultDataView<T>) contextProvider;
    }

    /**
     * Subclasses may return an observer that is notified after the view of each result, error and
     * completion; the default null means nobody else is notified.
     */
    protected Observer<T> createObserver() {
        return null;
    }

    protected void load() {
        loadFirstPage();
    }

    /**
     * Starts from page 1 with the full loading view. For example, page 1 is requested, onStart
     * moves page to 2, and a later loadNextPage requests page 2.
     */
    public void loadFirstPage() {
        this.mode = 16;
        this.page = 1;
        RxLoader<T> loader = createLoader(page, pageSize);
        Observer<T> observer = createObserver();
        loader.subscribe2(new PageLoadSubscriber(view, observer));
    }

    public void refresh() {
        this.mode = 17;
        this.page = 1;
        RxLoader<T> loader = createLoader(page, pageSize);
        Observer<T> observer = createObserver();
        loader.subscribe2(new PageLoadSubscriber(view, observer));
    }

    /**
     * Keeps the current page value, which the previous start has already moved past the last page
     * loaded.
     */
    public void loadNextPage() {
        this.mode = 18;
        RxLoader<T> loader = createLoader(page, pageSize);
        Observer<T> observer = createObserver();
        loader.subscribe2(new PageLoadSubscriber(view, observer));
    }

    protected abstract RxLoader<T> createLoader(int page, int pageSize);

    @com.agent.instrumentation.annotation.Instrumented
    private class PageLoadSubscriber extends Subscriber<T> {
        private ResultDataView<T> view;
        private Observer<T> observer;

        public PageLoadSubscriber(ResultDataView<T> view, Observer<T> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onStart() {
            super.onStart();
            // This runs inside subscribe, before any data arrives, so the increment happens right
            // after the loader has been built.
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
            // Steps back so a retry asks for the same page, clamped at 1. For example, a failed
            // first load goes from 2 back to 1.
            page--;
            if (page <= 1) {
                page = 1;
            }

            // Only a failed first load shows the retry error view, which calls load(); refresh and
            // load-more failures report through lighter view methods.
            switch (mode) {
                case 16:
                    view.showError(ErrorMessages.getErrorMessage(t));
                    view.showErrorView(t, null, AbstractPagePresenter.this::load);
                    break;
                case 17:
                    view.showFailure(ErrorMessages.getErrorMessage(t));
                    break;
                case 18:
                    view.showMoreError(ErrorMessages.getErrorMessage(t));
                    break;
            }
            if (observer != null) {
                observer.onError(t);
            }
        }

        @Override
        public void onNext(T t) {
            // A first load delivers through showResult, and only the first load and a refresh
            // clear the loading state.
            switch (mode) {
                case 16:
                    view.onLoadingComplete();
                    view.showResult(t);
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
