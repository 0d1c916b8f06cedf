/*
 * Paged list presenter for circle entries. The list base class asks createLoader for a loader for
 * each page, and this returns the single injected use case after filling it with the user id and
 * page values. setUserId must be called before the first load.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.entities.request.MyCollectorParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.MyCollectorRequest;

import javax.inject.Inject;

public class CircleListPresenter extends AbstractListPresenter<CircleListResponse> {

    private MyCollectorRequest useCase;

    private String userId;

    @Inject
    public CircleListPresenter(MyCollectorRequest useCase) {
        this.useCase = useCase;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
     * Page values become strings, so pageNo 2 and pageSize 10 give "2" and "10". The same use case
     * comes back each time with its params replaced.
     */
    @Override
    protected RxLoader<CircleListResponse> createLoader(int pageNo, int pageSize) {

        MyCollectorParams params = new MyCollectorParams();
        params.setUserId(userId);
        params.setPageNo(String.valueOf(pageNo));
        params.setNum(String.valueOf(pageSize));
        useCase.setParams(params);

        return useCase;
    }
}
