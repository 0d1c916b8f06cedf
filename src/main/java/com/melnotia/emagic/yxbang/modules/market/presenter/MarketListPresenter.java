/*
 * Loads a paged market list filtered by type and search text. setType and setSearchValue store
 * filters that createLoader copies, together with the page numbers, into the single MarketListTask
 * whenever a page is requested. After the first onPause, every onResume calls the inherited
 * refresh so the list reloads when the screen returns. onDestroy cancels the task.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.entities.request.MarketListParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.modules.market.actions.MarketListTask;

import javax.inject.Inject;

public class MarketListPresenter extends AbstractListPresenter<MarketListResponse> {

    private MarketListTask listModel;

    /**
     * Starts true so the initial onResume does not reload. onPause clears it, and nothing sets it
     * back.
     */
    private boolean firstLoad = true;

    private String searchValue;

    private String type;

    @Inject
    public MarketListPresenter(MarketListTask listModel) {
        this.listModel = listModel;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onResume() {
        // the list is reloaded only once onPause has cleared the flag
        if (!firstLoad) {
            refresh();
        }
    }

    @Override
    public void onPause() {
        firstLoad = false;
    }

    @Override
    public void onDestroy() {
        listModel.unsubscribe();
    }

    @Override
    protected RxLoader<MarketListResponse> createLoader(int page, int pageSize) {
        MarketListParams params = new MarketListParams();
        params.setType(type);
        params.setSearchValue(searchValue);
        params.setPageNo(String.valueOf(page));
        params.setNum(String.valueOf(pageSize));
        listModel.setParams(params);
        return listModel;
    }
}
