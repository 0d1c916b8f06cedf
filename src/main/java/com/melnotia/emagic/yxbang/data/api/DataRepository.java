/*
 * Connects the ApiService interface to the remote endpoints: every overridden method asks the
 * injected RemoteDataStore for its API object and returns that call's Observable unchanged. No
 * method here subscribes, picks threads, retries, caches or maps errors, so the caller of the
 * returned Observable handles threading, subscription and failures. The only shared state is the
 * two final fields, set once in the constructor. Several interface names differ from the remote
 * method they reach (account, order and work-state calls among them), so when tracing a feature
 * follow the remote method name rather than the interface name.
 */
package com.melnotia.emagic.yxbang.data.api;

import android.content.Context;

import com.melnotia.emagic.yxbang.data.entities.request.AddAddressParams;
import com.melnotia.emagic.yxbang.data.entities.request.ApplyCashParams;
import com.melnotia.emagic.yxbang.data.entities.request.BankCardListParams;
import com.melnotia.emagic.yxbang.data.entities.request.CancelParams;
import com.melnotia.emagic.yxbang.data.entities.request.CheckVersionParams;
import com.melnotia.emagic.yxbang.data.entities.request.ChooseCityParams;
import com.melnotia.emagic.yxbang.data.entities.request.CircleCommentParams;
import com.melnotia.emagic.yxbang.data.entities.request.CircleCommentSendParams;
import com.melnotia.emagic.yxbang.data.entities.request.CircleDetailParams;
import com.melnotia.emagic.yxbang.data.entities.request.CircleDownParams;
import com.melnotia.emagic.yxbang.data.entities.request.CircleListParams;
import com.melnotia.emagic.yxbang.data.entities.request.CirclePayParams;
import com.melnotia.emagic.yxbang.data.entities.request.CircleSendParams;
import com.melnotia.emagic.yxbang.data.entities.request.ConfirmReceiveParams;
import com.melnotia.emagic.yxbang.data.entities.request.DefaultAddressParams;
import com.melnotia.emagic.yxbang.data.entities.request.DelAddressParams;
import com.melnotia.emagic.yxbang.data.entities.request.ExpressReturnParams;
import com.melnotia.emagic.yxbang.data.entities.request.FocusParams;
import com.melnotia.emagic.yxbang.data.entities.request.GetIdCardInfoParams;
import com.melnotia.emagic.yxbang.data.entities.request.GetMsgCodeParams;
import com.melnotia.emagic.yxbang.data.entities.request.GetPicCodeParams;
import com.melnotia.emagic.yxbang.data.entities.request.GetVideoTokenParams;
import com.melnotia.emagic.yxbang.data.entities.request.GetWaitForwardParams;
import com.melnotia.emagic.yxbang.data.entities.request.InputTalkParams;
import com.melnotia.emagic.yxbang.data.entities.request.LoginParams;
import com.melnotia.emagic.yxbang.data.entities.request.MarketCollectorParams;
import com.melnotia.emagic.yxbang.data.entities.request.MarketDetailParams;
import com.melnotia.emagic.yxbang.data.entities.request.MarketDownParams;
import com.melnotia.emagic.yxbang.data.entities.request.MarketListParams;
import com.melnotia.emagic.yxbang.data.entities.request.MarketPayParams;
import com.melnotia.emagic.yxbang.data.entities.request.MarketPayResultParams;
import com.melnotia.emagic.yxbang.data.entities.request.MessageParams;
import com.melnotia.emagic.yxbang.data.entities.request.MineTypeSetParams;
import com.melnotia.emagic.yxbang.data.entities.request.MinusMoneyParams;
import com.melnotia.emagic.yxbang.data.entities.request.MinusPointParams;
import com.melnotia.emagic.yxbang.data.entities.request.ModifyUserHeadParams;
import com.melnotia.emagic.yxbang.data.entities.request.ModifyUserInfoParams;
import com.melnotia.emagic.yxbang.data.entities.request.MyAllOrderParams;
import com.melnotia.emagic.yxbang.data.entities.request.MyCollectorParams;
import com.melnotia.emagic.yxbang.data.entities.request.MyGoodAtMachineParams;
import com.melnotia.emagic.yxbang.data.entities.request.MySendCircleParams;
import com.melnotia.emagic.yxbang.data.entities.request.PointParams;
import com.melnotia.emagic.yxbang.data.entities.request.PutForwardParams;
import com.melnotia.emagic.yxbang.data.entities.request.RefuseParams;
import com.melnotia.emagic.yxbang.data.entities.request.RegisterFinishParams;
import com.melnotia.emagic.yxbang.data.entities.request.RegisterParams;
import com.melnotia.emagic.yxbang.data.entities.request.ReleaseGoodsParams;
import com.melnotia.emagic.yxbang.data.entities.request.RewardResultParams;
import com.melnotia.emagic.yxbang.data.entities.request.SalaryParams;
import com.melnotia.emagic.yxbang.data.entities.request.SendGoodsParams;
import com.melnotia.emagic.yxbang.data.entities.request.SetBankCardParams;
import com.melnotia.emagic.yxbang.data.entities.request.TalkListParams;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.request.UserOrderIdParams;
import com.melnotia.emagic.yxbang.data.entities.request.UserRangeParams;
import com.melnotia.emagic.yxbang.data.entities.request.WaitDealParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkApplyAccParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkCloseParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkDealtListParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkFaultCheckParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkFeedBackParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkFinishListParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkIdParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkPostCompleteParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkPunchClockParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSendBackAccParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportHandleListParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportMsgParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportSendParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkUserIdParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkWuliuListParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionAccApplyResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionAccessoBackResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionClockResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionCompleteResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionFaultResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionFeedBackResp;
import com.melnotia.emagic.yxbang.data.entities.response.AddAddressResponse;
import com.melnotia.emagic.yxbang.data.entities.response.BankCardListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CancelResponse;
import com.melnotia.emagic.yxbang.data.entities.response.ChooseCityResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CircleCommentListResp;
import com.melnotia.emagic.yxbang.data.entities.response.CircleCommentSendResp;
import com.melnotia.emagic.yxbang.data.entities.response.CircleDetailResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CircleSendResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CircleTabResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CompanyListResp;
import com.melnotia.emagic.yxbang.data.entities.response.ConfirmReceiveResponse;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.ExpressReturnResponse;
import com.melnotia.emagic.yxbang.data.entities.response.GetIdCardInfoResponse;
import com.melnotia.emagic.yxbang.data.entities.response.GetVideoTokenResp;
import com.melnotia.emagic.yxbang.data.entities.response.HomeBannerResponse;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;
import com.melnotia.emagic.yxbang.data.entities.response.MarketCommentListResp;
import com.melnotia.emagic.yxbang.data.entities.response.MarketDetailResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MarketPayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MarketPayResultResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MessageResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyAllOrderResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyGoodAtMachineResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyReceiptAddressResp;
import com.melnotia.emagic.yxbang.data.entities.response.OrderDetailResponse;
import com.melnotia.emagic.yxbang.data.entities.response.PicCodeResponse;
import com.melnotia.emagic.yxbang.data.entities.response.PointResponse;
import com.melnotia.emagic.yxbang.data.entities.response.PutForwardResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RefuseResponse;
import com.melnotia.emagic.yxbang.data.entities.response.ReleaseGoodsResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;
import com.melnotia.emagic.yxbang.data.entities.response.SalaryResponse;
import com.melnotia.emagic.yxbang.data.entities.response.TopMsgResponse;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;
import com.melnotia.emagic.yxbang.data.entities.response.UserRangeResponse;
import com.melnotia.emagic.yxbang.data.entities.response.UserResp;
import com.melnotia.emagic.yxbang.data.entities.response.VersionResp;
import com.melnotia.emagic.yxbang.data.entities.response.WaitDealResponse;
import com.melnotia.emagic.yxbang.data.entities.response.WaitPutForwardResponse;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDealtListResp;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDetailResponse;
import com.melnotia.emagic.yxbang.data.entities.response.WorkHandleFinishListResp;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;
import com.melnotia.emagic.yxbang.data.entities.response.WorkSupportHandleListResp;
import com.melnotia.emagic.yxbang.data.entities.response.WorkWuliuListResp;

import com.melnotia.emagic.yxbang.data.repository.RemoteDataStore;

import timber.log.Timber;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Singleton scope means every consumer resolved from the same scope shares one instance; because
 * both fields are final and written only in the constructor, this class keeps no mutable state
 * between callers.
 */
@Singleton
public class DataRepository implements ApiService {

    private final Context context;
    /**
     * Source of the endpoint object; each method calls getApi() again instead of keeping its
     * result in a field, so each request uses whatever getApi() returns at that moment.
     */
    private final RemoteDataStore api;

    /**
     * The injector resolves both arguments by type, so a binding for Context and one for
     * RemoteDataStore must be available wherever this singleton is built.
     */
    @Inject
    public DataRepository(Context context,RemoteDataStore api) {
        // Assignment order has no effect; neither field is read until a request method runs.
        this.api = api;
        this.context = context;
        // Verbose log on construction; appearing more than once means more than one scope built an
        // instance. The empty array fills Timber's format-argument varargs, so the message is
        // logged as written.
        Timber.v("new DataRepository", new Object[0]);
    }

    /**
     * Completes registration; the response type is Empty, so the caller learns the outcome only
     * from whether the Observable emits or errors, not from a payload.
     */
    @Override
    public Observable<Empty> finishRegister(RegisterFinishParams params) {
        return api.getApi().finishRegister(params);
    }

    /**
     * Unlike finishRegister, this returns LoginRegisterResp, the same type login and
     * loginAlternative return, so one response handler can serve a fresh registration and a login.
     */
    @Override
    public Observable<LoginRegisterResp> register(RegisterParams params) {
        return api.getApi().register(params);
    }

    /**
     * Returns PicCodeResponse, while the neighbouring getMsgCode returns Empty; of the two code
     * requests, only this one carries data back.
     */
    @Override
    public Observable<PicCodeResponse> getPicCode(GetPicCodeParams getPicCodeParams) {
        return api.getApi().getPicCode(getPicCodeParams);
    }

    @Override
    public Observable<Empty> getMsgCode(GetMsgCodeParams getMsgCodeParams) {
        return api.getApi().getMsgCode(getMsgCodeParams);
    }

    /**
     * Sends userId, sign and _timestamp as separate strings to verifyAccount. This class neither
     * builds nor checks sign, so whatever the caller passes goes out unchanged. All three are
     * String, so the compiler won't catch swapped arguments at a call site.
     */
    @Override
    public Observable<Empty> sendTripleRequest(String userId, String sign, String _timestamp) {
        return api.getApi().verifyAccount(userId, sign, _timestamp);
    }

    /**
     * Both login variants take LoginParams and return LoginRegisterResp; this one reaches the
     * remote login call.
     */
    @Override
    public Observable<LoginRegisterResp> login(LoginParams loginParams) {
        return api.getApi().login(loginParams);
    }

    /**
     * Same parameter and response types as login but sent to loginDirect, so choosing between the
     * two changes only which endpoint is reached.
     */
    @Override
    public Observable<LoginRegisterResp> loginAlternative(LoginParams loginParams) {
        return api.getApi().loginDirect(loginParams);
    }

    /**
     * Reaches getUser with the same three-string shape as sendTripleRequest, in the order userId,
     * sign, _timestamp, and returns UserResp; argument order is the only guard because every
     * parameter is a String.
     */
    @Override
    public Observable<UserResp> loadUserWithParams(String userId, String sign, String _timestamp) {
        return api.getApi().getUser(userId, sign, _timestamp);
    }

    /**
     * Reaches updatePassword with just a user id and a timestamp and no sign value; both are
     * String, so their order at the call site matters.
     */
    @Override
    public Observable<Empty> sendPairRequest(String userId, String timestamp) {
        return api.getApi().updatePassword(userId, timestamp);
    }

    /**
     * Despite the interface name, this reaches submitFeedback, passing the three strings in the
     * same order as sendTripleRequest and loadUserWithParams.
     */
    @Override
    public Observable<Empty> submitTriple(String userId, String sign, String _timestamp) {
        return api.getApi().submitFeedback(userId, sign, _timestamp);
    }

    /**
     * Head and profile-info updates are separate requests with separate params types, and both are
     * answered with Empty.
     */
    @Override
    public Observable<Empty> modifyUserHead(ModifyUserHeadParams modifyUserHeadParams) {
        return api.getApi().modifyUserHead(modifyUserHeadParams);
    }

    /**
     * VersionResp is returned by no other method in this class, so version handling has this
     * single entry point.
     */
    @Override
    public Observable<VersionResp> checkVersion(CheckVersionParams checkVersionParams) {
        return api.getApi().checkVersion(checkVersionParams);
    }

    /**
     * Reaches bindPhone with userId and sign only; no timestamp is passed here, unlike the
     * three-string calls above.
     */
    @Override
    public Observable<Empty> fetchEmptyByPair(String userId, String sign) {
        return api.getApi().bindPhone(userId, sign);
    }

    /**
     * The single string argument, apiVersion, is the only value given to deleteAccount; this
     * method adds no user id or signature.
     */
    @Override
    public Observable<Empty> sendTextRequest(String apiVersion) {
        return api.getApi().deleteAccount(apiVersion);
    }

    /**
     * Takes no arguments, like loadHomeBanners and loadCircleTabs, so nothing from the caller
     * distinguishes one request from another.
     */
    @Override
    public Observable<TopMsgResponse> getTopMsg() {
        return api.getApi().getTopMessages();
    }

    @Override
    public Observable<HomeBannerResponse> loadHomeBanners() {
        return api.getApi().getHomeBanners();
    }

    /**
     * Returns CircleListResponse, the same type as loadMyCollectors and loadCircleList, so code
     * that reads one of these results can read the others.
     */
    @Override
    public Observable<CircleListResponse> loadMySentCircles(MySendCircleParams mySendCircleParams) {
        return api.getApi().getMySendCircles(mySendCircleParams);
    }

    /**
     * Answers with MarketListResponse, the same type loadMarketList and loadMarketCollectors
     * return, not a dedicated send result.
     */
    @Override
    public Observable<MarketListResponse> sendGoods(SendGoodsParams sendGoodsParams) {
        return api.getApi().sendGoods(sendGoodsParams);
    }

    /**
     * Reaches offShelfCircle; takeDownMarket below is the market counterpart, with its own params
     * type and the same Empty response.
     */
    @Override
    public Observable<Empty> takeDownCircle(CircleDownParams circleDownParams) {
        return api.getApi().offShelfCircle(circleDownParams);
    }

    @Override
    public Observable<Empty> takeDownMarket(MarketDownParams marketDownParams) {
        return api.getApi().offShelfMarket(marketDownParams);
    }

    /**
     * Answers with Empty, so a caller that shows collected state must update it itself or reload
     * loadMarketCollectors.
     */
    @Override
    public Observable<Empty> collectMarket(MarketCollectorParams params) {
        return api.getApi().collectMarket(params);
    }

    /**
     * Both collection loaders take MyCollectorParams, so the params object does not choose the
     * list; this method reaches circle collections and returns CircleListResponse, while
     * loadMarketCollectors returns MarketListResponse.
     */
    @Override
    public Observable<CircleListResponse> loadMyCollectors(MyCollectorParams myCollectorParams) {
        return api.getApi().getMyCircleCollections(myCollectorParams);
    }

    @Override
    public Observable<MarketListResponse> loadMarketCollectors(MyCollectorParams params) {
        return api.getApi().getMyMarketCollections(params);
    }


    /**
     * Sent to the remote focus call; the outcome arrives only as emission or error of an Empty.
     */
    @Override
    public Observable<Empty> focusUser(FocusParams focusParams) {
        return api.getApi().focus(focusParams);
    }

    /**
     * minusMoney, minusPoint and queryMinusPoint all return IsMinusResponse, so callers read one
     * result shape whichever of the three they used.
     */
    @Override
    public Observable<IsMinusResponse> minusMoney(MinusMoneyParams minusMoneyParams) {
        return api.getApi().minusMoney(minusMoneyParams);
    }

    /**
     * Shares MinusPointParams with queryMinusPoint; only the method chosen decides whether
     * minusPoint or checkMinusPoint is reached, so calling the wrong one with the same params is
     * not caught by types.
     */
    @Override
    public Observable<IsMinusResponse> minusPoint(MinusPointParams minusPointParams) {
        return api.getApi().minusPoint(minusPointParams);
    }

    @Override
    public Observable<IsMinusResponse> queryMinusPoint(MinusPointParams minusPointParams) {
        return api.getApi().checkMinusPoint(minusPointParams);
    }

    /**
     * Interface name and remote name are reversed here: returnExpress forwards to expressReturn.
     */
    @Override
    public Observable<ExpressReturnResponse> returnExpress(ExpressReturnParams expressReturnParams) {
        return api.getApi().expressReturn(expressReturnParams);
    }

    /**
     * Returns CancelResponse with data, unlike updateUserOrder, whose Empty result carries nothing
     * back.
     */
    @Override
    public Observable<CancelResponse> cancelOrder(CancelParams cancelResponse) {
        return api.getApi().cancelOrder(cancelResponse);
    }

    /**
     * Takes the same UserOrderIdParams as loadOrderDetail but reaches deleteOrder; only the method
     * choice separates reading an order from this call.
     */
    @Override
    public Observable<Empty> updateUserOrder(UserOrderIdParams userOrderIdParams) {
        return api.getApi().deleteOrder(userOrderIdParams);
    }

    /**
     * Paged or filtered loading, if any, is decided by MessageParams; this method adds nothing to
     * the request.
     */
    @Override
    public Observable<MessageResponse> loadMessages(MessageParams messageParams) {
        return api.getApi().getMessages(messageParams);
    }

    /**
     * refuse and confirmReceive each return their own response type, so their results are not
     * interchangeable even though both act on a received order or delivery.
     */
    @Override
    public Observable<RefuseResponse> refuse(RefuseParams refuseParams) {
        return api.getApi().refuse(refuseParams);
    }

    @Override
    public Observable<ConfirmReceiveResponse> confirmReceive(ConfirmReceiveParams confirmReceiveParams) {
        return api.getApi().confirmReceive(confirmReceiveParams);
    }

    /**
     * Returns MyAllOrderResponse for the list; a single order's detail comes from loadOrderDetail
     * with UserOrderIdParams instead.
     */
    @Override
    public Observable<MyAllOrderResponse> loadAllOrders(MyAllOrderParams myAllOrderParams) {
        return api.getApi().getAllOrders(myAllOrderParams);
    }

    @Override
    public Observable<OrderDetailResponse> loadOrderDetail(UserOrderIdParams orderIdParams) {
        return api.getApi().getOrderDetail(orderIdParams);
    }

    /**
     * Loads the waiting-to-handle list with WaitDealParams and returns WaitDealResponse.
     */
    @Override
    public Observable<WaitDealResponse> loadWaitDeal(WaitDealParams waitDealParams) {
        return api.getApi().getWaitDeal(waitDealParams);
    }

    @Override
    public Observable<Empty> modifyUserInfo(ModifyUserInfoParams userInfoParams) {
        return api.getApi().modifyUserInfo(userInfoParams);
    }

    /**
     * Returns GetIdCardInfoResponse for the given params; nothing here validates the identity data
     * before it is sent.
     */
    @Override
    public Observable<GetIdCardInfoResponse> getIdCardInfo(GetIdCardInfoParams idCardInfoParams) {
        return api.getApi().getIdCardInfo(idCardInfoParams);
    }

    /**
     * Takes no arguments and returns CompanyListResp, so every call sends the same request.
     */
    @Override
    public Observable<CompanyListResp> loadCompanyList() {
        return api.getApi().getCompanyList();
    }

    /**
     * listBankCards reads with BankCardListParams and setBankCard writes with SetBankCardParams;
     * the write returns Empty, so a caller that shows the list must reload it after setting a
     * card.
     */
    @Override
    public Observable<BankCardListResponse> listBankCards(BankCardListParams bankCardListParams) {
        return api.getApi().getBankCards(bankCardListParams);
    }

    @Override
    public Observable<Empty> setBankCard(SetBankCardParams setBankCardParams) {
        return api.getApi().setBankCard(setBankCardParams);
    }

    /**
     * Reads machines with MyGoodAtMachineParams; setMineType below is the write side with its own
     * params and an Empty result.
     */
    @Override
    public Observable<MyGoodAtMachineResponse> loadMyGoodAtMachines(MyGoodAtMachineParams myGoodAtMachineParams) {
        return api.getApi().getGoodAtMachines(myGoodAtMachineParams);
    }

    @Override
    public Observable<Empty> setMineType(MineTypeSetParams mineTypeSetParams) {
        return api.getApi().setMineType(mineTypeSetParams);
    }

    /**
     * The payment result is fetched separately from payMarket, with its own params; this class
     * does not chain the two, so a caller needing both must sequence them.
     */
    @Override
    public Observable<MarketPayResultResponse> loadMarketPayResult(MarketPayResultParams marketPayResultParams) {
        return api.getApi().getMarketPayResult(marketPayResultParams);
    }

    @Override
    public Observable<MarketPayResponse> payMarket(MarketPayParams marketPayParams) {
        return api.getApi().payMarket(marketPayParams);
    }

    /**
     * Circle payments follow the same split as market ones: payCircle starts the payment and
     * loadRewardResult fetches an outcome through a separate request.
     */
    @Override
    public Observable<RewardResultResponse> loadRewardResult(RewardResultParams rewardResultParams) {
        return api.getApi().getRewardResult(rewardResultParams);
    }

    @Override
    public Observable<CirclePayResponse> payCircle(CirclePayParams circlePayParams) {
        return api.getApi().payCircle(circlePayParams);
    }

    /**
     * Reaches getWaitPutForward; together with applyCash and putForward it covers the
     * withdrawal-related calls, each with its own params type.
     */
    @Override
    public Observable<WaitPutForwardResponse> getWaitForward(GetWaitForwardParams getWaitForwardParams) {
        return api.getApi().getWaitPutForward(getWaitForwardParams);
    }

    /**
     * Answers with Empty, while putForward below returns PutForwardResponse, so only putForward
     * reports data back.
     */
    @Override
    public Observable<Empty> applyCash(ApplyCashParams applyCashParams) {
        return api.getApi().applyCash(applyCashParams);
    }

    /**
     * Returns CircleSendResponse, unlike takeDownCircle, whose Empty result carries no data.
     */
    @Override
    public Observable<CircleSendResponse> sendCircle(CircleSendParams circleSendParams) {
        return api.getApi().sendCircle(circleSendParams);
    }

    /**
     * Salary and points are loaded by separate requests with separate params and response types.
     */
    @Override
    public Observable<SalaryResponse> loadSalary(SalaryParams salaryParams) {
        return api.getApi().getSalary(salaryParams);
    }

    @Override
    public Observable<PointResponse> loadPoints(PointParams pointParams) {
        return api.getApi().getPoint(pointParams);
    }

    @Override
    public Observable<PutForwardResponse> putForward(PutForwardParams putForwardParams) {
        return api.getApi().putForward(putForwardParams);
    }

    /**
     * UserIdParams is shared by loadUserInfo, loadUserRange, loadReceiptAddress, loadMoney and
     * loadHandleFinishList, so one params object can serve all five lookups.
     */
    @Override
    public Observable<UserInfoResponse> loadUserInfo(UserIdParams userIdParams) {
        return api.getApi().getUserInfo(userIdParams);
    }

    @Override
    public Observable<UserRangeResponse> loadUserRange(UserIdParams userIdParams) {
        return api.getApi().getUserRange(userIdParams);
    }

    /**
     * The write side of the range: it takes UserRangeParams, while loadUserRange reads with
     * UserIdParams.
     */
    @Override
    public Observable<Empty> setUserRange(UserRangeParams userRangeParams) {
        return api.getApi().setUserRange(userRangeParams);
    }

    /**
     * Circle comments return CircleCommentSendResp on send, whereas market comments sent through
     * inputTalk return Empty.
     */
    @Override
    public Observable<CircleCommentSendResp> sendCircleComment(CircleCommentSendParams circleCommentSendParams) {
        return api.getApi().sendCircleComment(circleCommentSendParams);
    }

    /**
     * Comments, detail and list for circles are three separate requests; loading one does not fill
     * the others.
     */
    @Override
    public Observable<CircleCommentListResp> loadCircleComments(CircleCommentParams circleCommentParams) {
        return api.getApi().getCircleComments(circleCommentParams);
    }

    @Override
    public Observable<CircleDetailResponse> loadCircleDetail(CircleDetailParams circleDetailParams) {
        return api.getApi().getCircleDetail(circleDetailParams);
    }

    @Override
    public Observable<CircleListResponse> loadCircleList(CircleListParams circleListParams) {
        return api.getApi().getCircleList(circleListParams);
    }

    /**
     * Takes no arguments; the tab set does not depend on caller input.
     */
    @Override
    public Observable<CircleTabResponse> loadCircleTabs() {
        return api.getApi().getCircleTabs();
    }

    /**
     * Returns ReleaseGoodsResponse for a new market item; editing, collecting and removing use
     * collectMarket, takeDownMarket and other calls.
     */
    @Override
    public Observable<ReleaseGoodsResponse> releaseGoods(ReleaseGoodsParams releaseGoodsParams) {
        return api.getApi().releaseGoods(releaseGoodsParams);
    }

    @Override
    public Observable<MarketDetailResponse> loadMarketDetail(MarketDetailParams marketDetailParams) {
        return api.getApi().getMarketDetail(marketDetailParams);
    }

    /**
     * Despite the talk naming, this reaches getMarketComments and returns MarketCommentListResp.
     */
    @Override
    public Observable<MarketCommentListResp> loadTalkList(TalkListParams talkListParams) {
        return api.getApi().getMarketComments(talkListParams);
    }

    /**
     * Reaches sendMarketComment; the Empty result means a new comment becomes visible only after
     * loadTalkList runs again.
     */
    @Override
    public Observable<Empty> inputTalk(InputTalkParams inputTalkParams) {
        return api.getApi().sendMarketComment(inputTalkParams);
    }

    @Override
    public Observable<MarketListResponse> loadMarketList(MarketListParams marketListParams) {
        return api.getApi().getMarketList(marketListParams);
    }

    /**
     * Returns ChooseCityResponse for the params given; this method does not store the choice.
     */
    @Override
    public Observable<ChooseCityResponse> chooseCity(ChooseCityParams chooseCityParams) {
        return api.getApi().chooseCity(chooseCityParams);
    }

    /**
     * Only addAddress returns a payload among the address writes; deleteAddress and
     * setDefaultAddress return Empty, so a caller must call loadReceiptAddress to see the updated
     * list.
     */
    @Override
    public Observable<AddAddressResponse> addAddress(AddAddressParams addAddressParams) {
        return api.getApi().addAddress(addAddressParams);
    }

    @Override
    public Observable<Empty> deleteAddress(DelAddressParams delAddressParams) {
        return api.getApi().deleteAddress(delAddressParams);
    }

    @Override
    public Observable<Empty> setDefaultAddress(DefaultAddressParams defaultAddressParams) {
        return api.getApi().setDefaultAddress(defaultAddressParams);
    }

    @Override
    public Observable<MyReceiptAddressResp> loadReceiptAddress(UserIdParams userIdParams) {
        return api.getApi().getReceiptAddresses(userIdParams);
    }

    /**
     * Reads the balance with UserIdParams; withdrawal actions go through getWaitForward, applyCash
     * and putForward instead.
     */
    @Override
    public Observable<MyMoneyResponse> loadMoney(UserIdParams userIdParams) {
        return api.getApi().getMyMoney(userIdParams);
    }

    /**
     * Dealt works and finished works come from different endpoints with different params; both
     * finish-list methods below return WorkHandleFinishListResp.
     */
    @Override
    public Observable<WorkDealtListResp> loadDealtWorks(WorkDealtListParams workDealtListParams) {
        return api.getApi().getWorkDealtList(workDealtListParams);
    }

    /**
     * Reaches acceptWork with WorkUserIdParams, the same params type loadWorkDetail reads with, so
     * one object can drive both the accept call and the detail load.
     */
    @Override
    public Observable<Empty> operateWorkUser(WorkUserIdParams workUserIdParams) {
        return api.getApi().acceptWork(workUserIdParams);
    }

    /**
     * Keyed only by UserIdParams, while loadFinishedWorks uses WorkFinishListParams; the two share
     * a response type but reach different endpoints.
     */
    @Override
    public Observable<WorkHandleFinishListResp> loadHandleFinishList(UserIdParams userIdParams) {
        return api.getApi().getWorkHandleFinishList(userIdParams);
    }

    @Override
    public Observable<WorkHandleFinishListResp> loadFinishedWorks(WorkFinishListParams workFinishListParams) {
        return api.getApi().getWorkFinishList(workFinishListParams);
    }

    @Override
    public Observable<WorkDetailResponse> loadWorkDetail(WorkUserIdParams workUserIdParams) {
        return api.getApi().getWorkDetail(workUserIdParams);
    }

    /**
     * Reaches startWork with WorkIdParams, a different params type from operateWorkUser.
     */
    @Override
    public Observable<Empty> operateWork(WorkIdParams workIdParams) {
        return api.getApi().startWork(workIdParams);
    }

    /**
     * The work-step writes from here to closeWork each take their own params type and return
     * Empty, so any step's recorded data must be read back through the matching loadAction method
     * below.
     */
    @Override
    public Observable<Empty> submitWorkFeedBack(WorkFeedBackParams workFeedBackParams) {
        return api.getApi().submitWorkFeedback(workFeedBackParams);
    }

    @Override
    public Observable<Empty> applyWorkAcc(WorkApplyAccParams workApplyAccParams) {
        return api.getApi().applyWorkAcceptance(workApplyAccParams);
    }

    @Override
    public Observable<Empty> submitFaultCheck(WorkFaultCheckParams workFaultCheckParams) {
        return api.getApi().checkWorkFault(workFaultCheckParams);
    }

    @Override
    public Observable<Empty> punchWorkClock(WorkPunchClockParams workPunchClockParams) {
        return api.getApi().punchWorkClock(workPunchClockParams);
    }

    @Override
    public Observable<Empty> completeWorkPost(WorkPostCompleteParams workPostCompleteParams) {
        return api.getApi().completeWorkPost(workPostCompleteParams);
    }

    /**
     * Reaches sendBackWorkAcceptance; applyWorkAcc above reaches applyWorkAcceptance, the other
     * half of the same step.
     */
    @Override
    public Observable<Empty> sendBackWorkAcc(WorkSendBackAccParams workSendBackAccParams) {
        return api.getApi().sendBackWorkAcceptance(workSendBackAccParams);
    }

    @Override
    public Observable<Empty> sendSupport(WorkSupportSendParams workSupportSendParams) {
        return api.getApi().sendWorkSupport(workSupportSendParams);
    }

    /**
     * Returns WorkSupportHandleListResp; sendSupport and sendSupportMsg write to the support flow
     * but return Empty.
     */
    @Override
    public Observable<WorkSupportHandleListResp> loadSupportHandleList(WorkSupportHandleListParams workSupportHandleListParams) {
        return api.getApi().getWorkSupportHandleList(workSupportHandleListParams);
    }

    @Override
    public Observable<Empty> closeWork(WorkCloseParams workCloseParams) {
        return api.getApi().closeWork(workCloseParams);
    }

    /**
     * Returns GetVideoTokenResp; the token is passed straight through and not kept in this class.
     */
    @Override
    public Observable<GetVideoTokenResp> getVideoToken(GetVideoTokenParams getVideoTokenParams) {
        return api.getApi().getVideoToken(getVideoTokenParams);
    }

    @Override
    public Observable<Empty> sendSupportMsg(WorkSupportMsgParams workSupportMsgParams) {
        return api.getApi().sendWorkSupportMessage(workSupportMsgParams);
    }

    /**
     * Takes no arguments and reaches resetWorkState; every call sends an identical request, with
     * nothing from the caller to tell them apart.
     */
    @Override
    public Observable<Empty> requestEmpty() {
        return api.getApi().resetWorkState();
    }

    /**
     * The three option loaders share WorkOptionResp but reach getWorkTypeOptions,
     * getWorkStatusOptions and getWorkPriorityOptions in that order, so the method chosen decides
     * which option set comes back.
     */
    @Override
    public Observable<WorkOptionResp> loadWorkOptions() {
        return api.getApi().getWorkTypeOptions();
    }

    @Override
    public Observable<WorkOptionResp> loadWorkOptionsSecondary() {
        return api.getApi().getWorkStatusOptions();
    }

    @Override
    public Observable<WorkOptionResp> loadWorkOptionsTertiary() {
        return api.getApi().getWorkPriorityOptions();
    }

    /**
     * Each loadAction method takes WorkActionDetailParams and returns its own response type, so
     * one params object can be reused across them while each result needs its own handling.
     */
    @Override
    public Observable<ActionFeedBackResp> loadActionFeedBack(WorkActionDetailParams workActionDetailParams) {
        return api.getApi().getActionFeedBack(workActionDetailParams);
    }

    @Override
    public Observable<ActionAccApplyResp> loadActionAccApply(WorkActionDetailParams workActionDetailParams) {
        return api.getApi().getActionAccApply(workActionDetailParams);
    }

    @Override
    public Observable<ActionFaultResp> loadActionFault(WorkActionDetailParams workActionDetailParams) {
        return api.getApi().getActionFault(workActionDetailParams);
    }

    @Override
    public Observable<ActionClockResp> loadActionClock(WorkActionDetailParams workActionDetailParams) {
        return api.getApi().getActionClock(workActionDetailParams);
    }

    @Override
    public Observable<ActionCompleteResp> loadActionComplete(WorkActionDetailParams workActionDetailParams) {
        return api.getApi().getActionComplete(workActionDetailParams);
    }

    @Override
    public Observable<ActionAccessoBackResp> loadActionAccessoBack(WorkActionDetailParams workActionDetailParams) {
        return api.getApi().getActionAccessoBack(workActionDetailParams);
    }

    /**
     * Reaches getWorkLogisticsList with WorkWuliuListParams and returns WorkWuliuListResp.
     */
    @Override
    public Observable<WorkWuliuListResp> loadWorkLogistics(WorkWuliuListParams workWuliuListParams) {
        return api.getApi().getWorkLogisticsList(workWuliuListParams);
    }
}
