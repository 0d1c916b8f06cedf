/*
 * Publishes goods for sale. A caller first stores a ReleaseGoodsParams with setParams;
 * releaseGoods then hands those params and the chosen image URIs to the release task and shows the
 * response in ReleaseGoodsView. attachView must run before releaseGoods, because the subscriber
 * and its onNext use the view field. onDestroy cancels the task.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import android.net.Uri;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.ReleaseGoodsParams;
import com.melnotia.emagic.yxbang.data.entities.response.ReleaseGoodsResponse;
import com.melnotia.emagic.yxbang.modules.market.actions.ReleaseGoodsTask;
import com.melnotia.emagic.yxbang.modules.market.view.ReleaseGoodsView;

import java.util.List;

import javax.inject.Inject;

public class MarketReleasePresenter implements PresenterContract {

    private ReleaseGoodsTask releaseModel;

    private ReleaseGoodsView view;

    /**
     * Null until setParams is called. releaseGoods passes it to the task as it stands.
     */
    private ReleaseGoodsParams params;

    public void setParams(ReleaseGoodsParams params) {
        this.params = params;
    }

    @Inject
    public MarketReleasePresenter(ReleaseGoodsTask releaseModel) {
        this.releaseModel = releaseModel;
    }

    /**
     * Both the params and the URI list are set on the task before subscribe2, so the subscription
     * runs with this call's values.
     */
    public void releaseGoods(List<Uri> imageUris) {
        releaseModel.setParams(params);
        releaseModel.setImageUris(imageUris);
        releaseModel.subscribe2(new LoadingViewSubscriber<ReleaseGoodsResponse>(view) {
            @Override
            public void onNext(ReleaseGoodsResponse releaseGoodsResponse) {
                super.onNext(releaseGoodsResponse);
                MarketReleasePresenter.this.view.showRelease(releaseGoodsResponse);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        releaseModel.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        // The cast throws ClassCastException unless the view implements ReleaseGoodsView.
        this.view = (ReleaseGoodsView) view;
    }
}
