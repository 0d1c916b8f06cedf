/*
 * Combines a company list, loaded through the list presenter base, with a single-field user
 * update. createLoader supplies the company list use case. modifyUserInfo sends a user id, a type
 * and a value, then tells the view the update finished. Both paths report to the same attached
 * view, so attachView must run before modifyUserInfo.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.ModifyUserInfoParams;
import com.melnotia.emagic.yxbang.data.entities.response.CompanyListResp;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.setting.service.CompanyListUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.ModifyUserInfoApi;
import com.melnotia.emagic.yxbang.modules.setting.view.CompanyListView;

import javax.inject.Inject;

public class ModifyUserInfoPresenter extends AbstractListPresenter<CompanyListResp> {

    private CompanyListUseCase companyListApi;
    private ModifyUserInfoApi modifyUserInfoApi;
    /**
     * Set in attachView and null until then.
     */
    private CompanyListView view8;

    @Inject
    public ModifyUserInfoPresenter(CompanyListUseCase companyListApi, ModifyUserInfoApi modifyUserInfoApi) {
        this.companyListApi = companyListApi;
        this.modifyUserInfoApi = modifyUserInfoApi;
    }

    /**
     * Changes one field per call, picked by type and given by value; all three are passed as
     * strings.
     */
    public void modifyUserInfo(String userId, String type, String value) {

        final ModifyUserInfoParams params = new ModifyUserInfoParams();
        params.setUserId(userId);
        params.setType(type);
        params.setValue(value);
        modifyUserInfoApi.setParams(params);
        modifyUserInfoApi.subscribe(new LoadingViewSubscriber(view8) {
            @Override
            public void onNext(Object o) {
                handleResult((Empty) o);
            }

            public void handleResult(Empty resp) {
                super.onNext(resp);
                // The view learns of the update through showCompanyUpdated, after the base
                // subscriber has handled the reply.
                view8.showCompanyUpdated(resp);
            }
        });

    }

    /**
     * No params are set, and page and pageSize are not used, so every page request gets the
     * company list use case as it stands.
     */
    @Override
    protected RxLoader<CompanyListResp> createLoader(int page, int pageSize) {
        return companyListApi;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Both use cases are unsubscribed, whether or not either request was ever started.
        companyListApi.unsubscribe();
        modifyUserInfoApi.unsubscribe();

    }

    @Override
    public void attachView(ContextProvider v) {
        // super.attachView runs first so the base list presenter also holds the view. view8 keeps
        // the same object typed as CompanyListView for modifyUserInfo.
        super.attachView(v);
        view8 = (CompanyListView) v;
    }
}
