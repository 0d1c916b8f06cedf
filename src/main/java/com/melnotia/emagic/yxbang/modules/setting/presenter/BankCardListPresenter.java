/*
 * Feeds a paged bank card list to the shared list presenter base. createLoader hands back the bank
 * card use case with the stored user id, and every resume after the first pause runs a refresh.
 * setUserId must be called before the first load, or the params carry a null user id.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.entities.request.BankCardListParams;
import com.melnotia.emagic.yxbang.data.entities.response.BankCardListResponse;
import com.melnotia.emagic.yxbang.modules.setting.service.BankCardListUseCase;

import javax.inject.Inject;

public class BankCardListPresenter extends AbstractListPresenter<BankCardListResponse> {

    private BankCardListUseCase bankCardApi;
    private String userId;
    /**
     * Stays true until onPause first runs. While it is true, onResume does nothing.
     */
    private boolean firstLoad = true;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Inject
    public BankCardListPresenter(BankCardListUseCase bankCardApi) {
        this.bankCardApi = bankCardApi;
    }

    /**
     * The page and pageSize arguments are not used; the same use case instance is returned every
     * time, with a fresh params object holding only userId.
     */
    @Override
    protected RxLoader<BankCardListResponse> createLoader(int page, int pageSize) {
        BankCardListParams params = new BankCardListParams();
        params.setUserId(userId);
        bankCardApi.setParams(params);
        return bankCardApi;
    }

    @Override
    public void onResume() {
        // Skips the first onResume. Every later call triggers a refresh.
        if(!firstLoad){
            refresh();
        }
    }

    @Override
    public void onPause() {
        firstLoad = false;
    }

    @Override
    public void onDestroy() {
        // Only the bank card use case is held here, so it is the one unsubscribed.
        bankCardApi.unsubscribe();
    }
}
