/*
 * Paged list presenter for pending items. The list base class calls createLoader for each page,
 * and it returns the injected WaitForwardRequest filled with the user id and page values.
 * setUserId must be called before the first load, or a null user id is sent.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.entities.request.GetWaitForwardParams;
import com.melnotia.emagic.yxbang.data.entities.response.WaitPutForwardResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.WaitForwardRequest;

import javax.inject.Inject;

public class WaitPutForwardPresenter extends AbstractListPresenter<WaitPutForwardResponse> {

    private WaitForwardRequest useCase;
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Inject
    public WaitPutForwardPresenter(WaitForwardRequest useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResume() {
        
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        useCase.unsubscribe();
    }

    /**
     * Example: pageNo 3 and pageSize 10 become "3" and "10". The same use case comes back each
     * time with its params replaced.
     */
    @Override
    protected RxLoader<WaitPutForwardResponse> createLoader(int pageNo, int pageSize) {
        GetWaitForwardParams params = new GetWaitForwardParams();
        params.setUserId(userId);
        params.setPageNo(String.valueOf(pageNo));
        params.setNum(String.valueOf(pageSize));
        useCase.setParams(params);
        return useCase;
    }
}
