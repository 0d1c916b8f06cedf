/*
 * Backs a paged list by giving the base list presenter a loader keyed by a query string. It
 * reloads the list whenever the screen resumes after having been paused at least once.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.entities.response.WorkHandleFinishListResp;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkHandleFinishListLoader;

import javax.inject.Inject;

public class WorkHandleFinishListPresenter extends AbstractListPresenter<WorkHandleFinishListResp>{
   private WorkHandleFinishListLoader source;
    /**
     * Null until setQuery is called; it is copied into the loader each time a loader is requested.
     */
    private String query;

    @Inject
    public WorkHandleFinishListPresenter(WorkHandleFinishListLoader source) {
        this.source = source;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    protected RxLoader<WorkHandleFinishListResp> createLoader(int page, int pageSize) {
        source.setUserId(query);
        return source;
    }

    /**
     * Cleared by the first onPause and never set back, so every later resume refreshes.
     */
    private boolean firstResume=true;

    /**
     * Does nothing until onPause has run once; after that every call triggers refresh().
     */
    @Override
    public void onResume() {
        if (!firstResume) {
            refresh();
        }
    }

    @Override
    public void onPause() {
        firstResume = false;
    }

    @Override
    public void onDestroy() {
        // Releases the single loader that createLoader hands out.
        source.unsubscribe();
    }

}
