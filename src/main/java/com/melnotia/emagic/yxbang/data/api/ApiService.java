/*
 * Declares the app's remote operations as one interface. Each method takes a request entity from
 * the request package, no argument, or a few plain Strings, and returns an rx.Observable typed by
 * a response entity. Callers build a params object, call the matching method and subscribe; the
 * value or an error reaches them through the Observable, not as a plain return value. The
 * interface has no fields and no default methods, so it holds no shared state, and no call here
 * requires another to be made first.
 */
package com.melnotia.emagic.yxbang.data.api;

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

import rx.Observable;

/**
 * Has only abstract methods, so an implementation decides the transport, the threading and when
 * work starts; the signatures fix only what goes in and which entity type comes out.
 */
public interface ApiService {
    /**
     * Returns an Observable rather than the ChooseCityResponse itself, so the response is
     * delivered only to subscribers; the other methods follow the same pattern.
     */
    Observable<ChooseCityResponse> chooseCity(ChooseCityParams params);

    Observable<VersionResp> checkVersion(CheckVersionParams params);

    Observable<GetVideoTokenResp> getVideoToken(GetVideoTokenParams params);

    Observable<MessageResponse> loadMessages(MessageParams params);

    /**
     * The six loadAction methods from here down all take WorkActionDetailParams. Only the method
     * name selects which response type comes back, from ActionClockResp through ActionFaultResp,
     * so the same params type serves all six.
     */
    Observable<ActionClockResp> loadActionClock(WorkActionDetailParams params);

    Observable<ActionCompleteResp> loadActionComplete(WorkActionDetailParams params);

    Observable<ActionAccessoBackResp> loadActionAccessoBack(WorkActionDetailParams params);

    Observable<ActionAccApplyResp> loadActionAccApply(WorkActionDetailParams params);

    Observable<ActionFeedBackResp> loadActionFeedBack(WorkActionDetailParams params);

    Observable<ActionFaultResp> loadActionFault(WorkActionDetailParams params);

    /**
     * Emits Empty, as many writes below do, so a subscriber learns only that the call finished or
     * failed. A fresh value needs a separate load call such as loadUserInfo.
     */
    Observable<Empty> modifyUserHead(ModifyUserHeadParams params);

    Observable<MarketDetailResponse> loadMarketDetail(MarketDetailParams params);

    Observable<MarketListResponse> loadMarketList(MarketListParams params);

    /**
     * Paying and reading the outcome are separate calls. This one emits MarketPayResponse, and the
     * outcome is read through loadMarketPayResult, which has its own params type.
     */
    Observable<MarketPayResponse> payMarket(MarketPayParams params);

    Observable<MarketPayResultResponse> loadMarketPayResult(MarketPayResultParams params);

    /**
     * Takes TalkListParams but emits MarketCommentListResp. That type differs from the
     * CircleCommentListResp returned by loadCircleComments, so market and circle comment lists
     * cannot be handled as one type.
     */
    Observable<MarketCommentListResp> loadTalkList(TalkListParams params);

    Observable<Empty> takeDownMarket(MarketDownParams params);

    Observable<ReleaseGoodsResponse> releaseGoods(ReleaseGoodsParams params);

    Observable<Empty> inputTalk(InputTalkParams params);

    /**
     * getPicCode emits a PicCodeResponse with a body, while getMsgCode just below emits Empty. Of
     * the two code requests, only the picture code hands data back to the caller.
     */
    Observable<PicCodeResponse> getPicCode(GetPicCodeParams params);

    Observable<Empty> getMsgCode(GetMsgCodeParams params);

    /**
     * login and register share LoginRegisterResp, so one result handler can serve both.
     * loginAlternative further down takes the same LoginParams and emits the same type.
     */
    Observable<LoginRegisterResp> login(LoginParams params);

    Observable<LoginRegisterResp> register(RegisterParams params);

    Observable<Empty> finishRegister(RegisterFinishParams params);

    Observable<Empty> setMineType(MineTypeSetParams params);

    Observable<MyGoodAtMachineResponse> loadMyGoodAtMachines(MyGoodAtMachineParams params);

    /**
     * Emits CircleListResponse, while loadMarketCollectors takes the same MyCollectorParams and
     * emits MarketListResponse. The method chosen, not the params, decides which kind of list
     * comes back.
     */
    Observable<CircleListResponse> loadMyCollectors(MyCollectorParams params);

    Observable<GetIdCardInfoResponse> getIdCardInfo(GetIdCardInfoParams params);

    Observable<CircleSendResponse> sendCircle(CircleSendParams params);

    /**
     * Takes no parameters, like loadCircleTabs, getTopMsg, requestEmpty, the three loadWorkOptions
     * methods and loadHomeBanners. No user or filter context is part of these signatures.
     */
    Observable<CompanyListResp> loadCompanyList();

    Observable<CircleTabResponse> loadCircleTabs();

    /**
     * loadCircleList and loadMySentCircles emit the same CircleListResponse as loadMyCollectors,
     * so one consumer of that type can take all three; only the params type differs.
     */
    Observable<CircleListResponse> loadCircleList(CircleListParams params);

    Observable<CircleListResponse> loadMySentCircles(MySendCircleParams params);

    /**
     * Sending goods emits MarketListResponse, the type loadMarketList emits, rather than Empty or
     * the ReleaseGoodsResponse of releaseGoods.
     */
    Observable<MarketListResponse> sendGoods(SendGoodsParams params);

    Observable<CirclePayResponse> payCircle(CirclePayParams params);

    Observable<Empty> takeDownCircle(CircleDownParams params);

    Observable<CircleDetailResponse> loadCircleDetail(CircleDetailParams params);

    Observable<CircleCommentListResp> loadCircleComments(CircleCommentParams params);

    Observable<CircleCommentSendResp> sendCircleComment(CircleCommentSendParams params);

    Observable<Empty> collectMarket(MarketCollectorParams params);

    Observable<Empty> focusUser(FocusParams params);

    /**
     * applyCash emits Empty, unlike putForward further down, which emits PutForwardResponse.
     */
    Observable<Empty> applyCash(ApplyCashParams params);

    Observable<PointResponse> loadPoints(PointParams params);

    /**
     * UserIdParams is the argument type of loadMoney, loadUserRange, loadUserInfo,
     * loadHandleFinishList and loadReceiptAddress, so a single instance can be passed to each of
     * them.
     */
    Observable<MyMoneyResponse> loadMoney(UserIdParams params);

    Observable<SalaryResponse> loadSalary(SalaryParams params);

    Observable<BankCardListResponse> listBankCards(BankCardListParams params);

    Observable<Empty> setBankCard(SetBankCardParams params);

    Observable<TopMsgResponse> getTopMsg();

    /**
     * Writes with UserRangeParams and emits Empty. The matching read is loadUserRange, which takes
     * UserIdParams instead.
     */
    Observable<Empty> setUserRange(UserRangeParams params);

    Observable<RewardResultResponse> loadRewardResult(RewardResultParams params);

    Observable<UserRangeResponse> loadUserRange(UserIdParams params);

    Observable<MyAllOrderResponse> loadAllOrders(MyAllOrderParams params);

    /**
     * loadOrderDetail and updateUserOrder take the same UserOrderIdParams, so only the method
     * called separates a read from a change. The update emits Empty.
     */
    Observable<OrderDetailResponse> loadOrderDetail(UserOrderIdParams params);

    Observable<Empty> updateUserOrder(UserOrderIdParams params);

    Observable<UserInfoResponse> loadUserInfo(UserIdParams params);

    Observable<Empty> modifyUserInfo(ModifyUserInfoParams params);

    Observable<MarketListResponse> loadMarketCollectors(MyCollectorParams params);

    /**
     * Takes nothing and emits Empty, so its only output is completion or an error.
     */
    Observable<Empty> requestEmpty();

    /**
     * Takes three positional Strings instead of a params entity, so the compiler does not check
     * argument order. It emits UserResp, not the UserInfoResponse that loadUserInfo emits.
     */
    Observable<UserResp> loadUserWithParams(String s1, String s2, String s3);

    /**
     * loadHandleFinishList and loadFinishedWorks emit the same WorkHandleFinishListResp. One is
     * keyed by UserIdParams and the other by WorkFinishListParams.
     */
    Observable<WorkHandleFinishListResp> loadHandleFinishList(UserIdParams params);

    Observable<WorkHandleFinishListResp> loadFinishedWorks(WorkFinishListParams params);

    /**
     * These work submissions emit Empty, so everything they carry travels in their params and
     * nothing comes back but completion or an error.
     */
    Observable<Empty> applyWorkAcc(WorkApplyAccParams params);

    Observable<Empty> submitWorkFeedBack(WorkFeedBackParams params);

    Observable<Empty> submitFaultCheck(WorkFaultCheckParams params);

    /**
     * loadWorkDetail and operateWorkUser share WorkUserIdParams. The read emits
     * WorkDetailResponse, while the operation emits Empty. operateWork below takes WorkIdParams
     * instead.
     */
    Observable<WorkDetailResponse> loadWorkDetail(WorkUserIdParams params);

    Observable<Empty> completeWorkPost(WorkPostCompleteParams params);

    Observable<Empty> operateWorkUser(WorkUserIdParams params);

    Observable<Empty> operateWork(WorkIdParams params);

    Observable<Empty> closeWork(WorkCloseParams params);

    Observable<Empty> sendBackWorkAcc(WorkSendBackAccParams params);

    Observable<Empty> sendSupport(WorkSupportSendParams params);

    Observable<WorkDealtListResp> loadDealtWorks(WorkDealtListParams params);

    Observable<WorkWuliuListResp> loadWorkLogistics(WorkWuliuListParams params);

    Observable<WaitDealResponse> loadWaitDeal(WaitDealParams params);

    /**
     * cancelOrder and refuse each emit their own response type instead of Empty, so callers get a
     * result body from both.
     */
    Observable<CancelResponse> cancelOrder(CancelParams params);

    Observable<RefuseResponse> refuse(RefuseParams params);

    /**
     * loadWorkOptions, loadWorkOptionsSecondary and loadWorkOptionsTertiary all take no arguments
     * and emit WorkOptionResp. Only the method chosen tells the option sets apart.
     */
    Observable<WorkOptionResp> loadWorkOptions();

    /**
     * Punching the clock emits Empty. Clock details are read back through loadActionClock with
     * WorkActionDetailParams.
     */
    Observable<Empty> punchWorkClock(WorkPunchClockParams params);

    Observable<ConfirmReceiveResponse> confirmReceive(ConfirmReceiveParams params);

    Observable<MyReceiptAddressResp> loadReceiptAddress(UserIdParams params);
    
    Observable<ExpressReturnResponse> returnExpress(ExpressReturnParams params);
    
    /**
     * getWaitForward reads with GetWaitForwardParams and emits WaitPutForwardResponse. putForward
     * is a separate call that emits PutForwardResponse.
     */
    Observable<WaitPutForwardResponse> getWaitForward(GetWaitForwardParams params);
    
    Observable<PutForwardResponse> putForward(PutForwardParams params);

    Observable<WorkOptionResp> loadWorkOptionsSecondary();

    Observable<WorkOptionResp> loadWorkOptionsTertiary();

    /**
     * queryMinusPoint and minusPoint take the same MinusPointParams and emit the same
     * IsMinusResponse, so the signature does not separate a query from an action. minusMoney at
     * the end also emits IsMinusResponse but takes MinusMoneyParams.
     */
    Observable<IsMinusResponse> queryMinusPoint(MinusPointParams params);
    
    /**
     * This has the same signature as sendTripleRequest, and only the name tells the two apart. Calling
     * the wrong one, or passing the Strings in the wrong order, compiles without complaint.
     */
    Observable<Empty> submitTriple(String s1, String s2, String s3);

    /**
     * Emits Empty, like submitTriple, so a call that reached the wrong one of the pair shows no
     * difference in the value received.
     */
    Observable<Empty> sendTripleRequest(String s1, String s2, String s3);
    
    /**
     * This has the same signature as sendPairRequest, and both arguments are plain Strings. The compiler
     * checks neither the method chosen nor the argument order.
     */
    Observable<Empty> fetchEmptyByPair(String s1, String s2);

    Observable<Empty> sendPairRequest(String s1, String s2);
    
    /**
     * Takes a single String and emits Empty. It is the one-argument member of the raw-String
     * methods, alongside the pair and triple ones.
     */
    Observable<Empty> sendTextRequest(String s);

    Observable<IsMinusResponse> minusPoint(MinusPointParams params);

    /**
     * addAddress emits AddAddressResponse, while setDefaultAddress and deleteAddress emit Empty.
     * The address list itself is read through loadReceiptAddress.
     */
    Observable<AddAddressResponse> addAddress(AddAddressParams params);

    Observable<Empty> setDefaultAddress(DefaultAddressParams params);

    Observable<Empty> deleteAddress(DelAddressParams params);
    
    /**
     * Each support call has its own params type: this read takes WorkSupportHandleListParams,
     * sendSupportMsg takes WorkSupportMsgParams, and sendSupport further up takes
     * WorkSupportSendParams.
     */
    Observable<WorkSupportHandleListResp> loadSupportHandleList(WorkSupportHandleListParams params);

    Observable<Empty> sendSupportMsg(WorkSupportMsgParams params);

    /**
     * Takes no arguments, so the banners requested cannot vary by caller through this signature.
     */
    Observable<HomeBannerResponse> loadHomeBanners();

    /**
     * Takes the same LoginParams and emits the same LoginRegisterResp as login, so a caller can
     * switch between the two without changing its params or result handling.
     */
    Observable<LoginRegisterResp> loginAlternative(LoginParams params);
    
    /**
     * Emits IsMinusResponse like the point methods, so result handling written for that type also
     * applies to this call.
     */
    Observable<IsMinusResponse> minusMoney(MinusMoneyParams params);
}
