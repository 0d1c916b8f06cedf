/*
 * Saves a user's bank card details. saveBankCard packs its five strings into a SetBankCardParams,
 * hands them to the injected SetBankCardUseCase and runs it with a LoadingViewSubscriber that
 * passes the Empty result on to the attached SimpleResultView. The view comes only from
 * attachView, so attachView must be called before saveBankCard, because the subscriber is built
 * with whatever view the presenter holds at that moment.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.SetBankCardParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.setting.service.SetBankCardUseCase;
import com.melnotia.emagic.yxbang.modules.setting.view.SimpleResultView;

import javax.inject.Inject;

public class BankCardPresenter implements PresenterContract {


    private SetBankCardUseCase service;
    /**
     * Set only by attachView, which casts the ContextProvider; a provider that is not a
     * SimpleResultView throws ClassCastException there.
     */
    private SimpleResultView view;

    @Inject
    public BankCardPresenter(SetBankCardUseCase service) {
        this.service = service;
    }

    public void saveBankCard(String userId, String cardName, String cardNo, String cardBankName, String cardBankNo) {
        SetBankCardParams params = new SetBankCardParams();
        params.setCardBankName(cardBankName);
        params.setCardBankNo(cardBankNo);
        params.setCardNo(cardNo);
        params.setCardName(cardName);
        params.setUserId(userId);
        // The params go onto the use case before execute, so each call replaces the params of the
        // previous call.
        service.setParams(params);
        service.execute(new LoadingViewSubscriber<Empty>(view) {
            @Override
            public void onNext(Empty empty) {
                handleResult(empty);
            }

            public void handleResult(Empty empty) {
                // The base onNext runs before the view sees the result, so the subscriber's own
                // handling always comes ahead of showResult.
                super.onNext(empty);
                view.showResult(empty);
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
        // The only hook that unsubscribes the save. onResume and onPause do nothing.
        service.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        this.view = (SimpleResultView) contextProvider;
    }
}
