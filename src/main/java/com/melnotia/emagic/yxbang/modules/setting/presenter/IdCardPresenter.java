/*
 * Reads and submits a user's identity card details. getIdCardInfo sends the user id through
 * IdCardApi and shows the returned info. submitIdCardInfo copies the name, the card number and
 * both card-side images onto RegisterFinishUseCase, then passes the empty reply to the view. Both
 * paths report through the view set by attachView, which has to be attached before either call.
 * onDestroy unsubscribes both use cases.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import android.net.Uri;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.GetIdCardInfoParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.GetIdCardInfoResponse;
import com.melnotia.emagic.yxbang.modules.mine.view.IdCardView;
import com.melnotia.emagic.yxbang.modules.setting.service.IdCardApi;
import com.melnotia.emagic.yxbang.modules.setting.service.RegisterFinishUseCase;

import javax.inject.Inject;

public class IdCardPresenter implements PresenterContract {

    /**
     * Unlike IdCardApi, this use case takes each field through its own setter instead of a params
     * object.
     */
    private RegisterFinishUseCase profileApi;
    private IdCardApi idCardApi;
    private IdCardView profileView;

    @Inject
    public IdCardPresenter(RegisterFinishUseCase profileApi, IdCardApi idCardApi) {
        this.profileApi = profileApi;
        this.idCardApi = idCardApi;
    }

    //获取用户信息
    public void getIdCardInfo(String userId) {

        final GetIdCardInfoParams params = new GetIdCardInfoParams();
        params.setUserId(userId);
        idCardApi.setParams(params);
        // The read path uses ErrorViewSubscriber, while the submit path below uses
        // LoadingViewSubscriber.
        idCardApi.subscribe(new ErrorViewSubscriber(profileView) {
            @Override
            public void onNext(Object o) {
                handleResult((GetIdCardInfoResponse) o);
            }

            public void handleResult(GetIdCardInfoResponse resp) {
                // The base onNext runs first; the view then receives the response as is, with no
                // null check.
                super.onNext(resp);
                profileView.showIdCardInfo(resp);
            }
        });

    }

    /**
     * 提交身份证和个人信息
     *
     * @param userId      用户id
     * @param realName    姓名
     * @param idCard      身份证号
     * @param frontUri    身份证正面uir
     * @param reverseUri  身份证反面uir
     * @param frontImage  身份证正面文件路径
     * @param reverseImage 身份证反面文件路径
     */
    public void submitIdCardInfo(String userId,
                                 String realName,
                                 String idCard,
                                 Uri frontUri,
                                 Uri reverseUri,
                                 String frontImage,
                                 String reverseImage) {

        // Each image is given both as a Uri and as a file path string; all seven values are set on
        // the use case before subscribe starts the request.
        profileApi.setUserId(userId);
        profileApi.setRealName(realName);
        profileApi.setIdCard(idCard);
        profileApi.setFrontUri(frontUri);
        profileApi.setReverseUri(reverseUri);
        profileApi.setFrontImage(frontImage);
        profileApi.setReverseImage(reverseImage);
        profileApi.subscribe(new LoadingViewSubscriber(profileView) {
            @Override
            public void onNext(Object o) {
                handleResult((Empty) o);
            }

            public void handleResult(Empty resp) {
                super.onNext(resp);
                profileView.showEmpty(resp);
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
        profileApi.unsubscribe();
        idCardApi.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider v) {
     // The cast throws ClassCastException if the attached view does not implement IdCardView.
     profileView = (IdCardView) v;
    }
}
