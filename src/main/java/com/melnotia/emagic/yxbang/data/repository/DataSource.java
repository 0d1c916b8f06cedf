/*
 * Contract for the app's data calls. Every method returns an RxJava 1 Observable typed to one
 * result class, so a caller receives data through onNext or a failure through onError only after
 * subscribing. Most methods take one params object, six take plain strings in a fixed order, and
 * eight take nothing. Many result types are shared, so changing one response class affects every
 * method that returns it. Nothing here fixes threading or when work begins; each implementation
 * chooses.
 */
package com.melnotia.emagic.yxbang.data.repository;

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
 * 数据源：每个方法发出一个请求，返回其结果
 */
public interface DataSource {
    /**
     * Yields Empty, not the LoginRegisterResp that register gives, and takes its own
     * RegisterFinishParams.
     */
    Observable<Empty> finishRegister(RegisterFinishParams params);

    /**
     * Shares LoginRegisterResp with login and loginDirect, so code that stores userId, pushId or
     * point can serve all three. point is a boxed Integer and may be null.
     */
    Observable<LoginRegisterResp> register(RegisterParams params);

    /**
     * PicCodeResponse holds only a code string, read through getCode.
     */
    Observable<PicCodeResponse> getPicCode(GetPicCodeParams params);

    /**
     * getMsgCode yields Empty, while getPicCode yields PicCodeResponse.
     */
    Observable<Empty> getMsgCode(GetMsgCodeParams params);

    /**
     * Takes three positional Strings: type, phoneNo and code. The compiler cannot catch a swapped
     * order.
     */
    Observable<Empty> verifyAccount(String type, String phoneNo, String code);

    Observable<LoginRegisterResp> login(LoginParams params);

    /**
     * Takes the same LoginParams and returns the same LoginRegisterResp as login. The signatures
     * are identical, so only the method chosen tells them apart.
     */
    Observable<LoginRegisterResp> loginDirect(LoginParams params);

    /**
     * Takes username, phoneNo and phoneCode as plain Strings and yields UserResp, whose rowId is
     * an int and token a String.
     */
    Observable<UserResp> getUser(String username, String phoneNo, String phoneCode);

    /**
     * oldPwd comes first and newPwd second. Both are Strings, so reversing them still compiles.
     */
    Observable<Empty> updatePassword(String oldPwd, String newPwd);

    /**
     * Arguments are ordered content, email, userId. None is checked here.
     */
    Observable<Empty> submitFeedback(String content, String email, String userId);

    Observable<Empty> modifyUserHead(ModifyUserHeadParams params);

    /**
     * VersionResp keeps versionNumber as a String, so deciding whether an update is newer needs
     * parsing; as text, "10" sorts before "9".
     */
    Observable<VersionResp> checkVersion(CheckVersionParams params);

    /**
     * Takes account and newLoginPwd as plain Strings, in that order.
     */
    Observable<Empty> bindPhone(String account, String newLoginPwd);

    /**
     * Only a loginPwd String is passed; no params object or user id appears in the signature.
     */
    Observable<Empty> deleteAccount(String loginPwd);

    /**
     * Takes no arguments. Each TopMsgResponse entry carries a long sTime that reads 0 when absent.
     */
    Observable<TopMsgResponse> getTopMessages();

    /**
     * Takes no arguments, like getCompanyList and getCircleTabs.
     */
    Observable<HomeBannerResponse> getHomeBanners();

    /**
     * CircleListResponse is shared with getMyCircleCollections and getCircleList, so all three
     * lists have one entry shape.
     */
    Observable<CircleListResponse> getMySendCircles(MySendCircleParams params);

    /**
     * Yields MarketListResponse, the same list type as getMarketList and getMyMarketCollections.
     */
    Observable<MarketListResponse> sendGoods(SendGoodsParams params);

    /**
     * offShelfCircle and offShelfMarket take separate params types, so the compiler keeps them
     * apart. Both yield Empty.
     */
    Observable<Empty> offShelfCircle(CircleDownParams params);

    Observable<Empty> offShelfMarket(MarketDownParams params);

    Observable<Empty> collectMarket(MarketCollectorParams params);

    /**
     * getMyCircleCollections and getMyMarketCollections take the same MyCollectorParams but return
     * different list types, so the method chosen, not the params, decides what comes back.
     */
    Observable<CircleListResponse> getMyCircleCollections(MyCollectorParams params);

    Observable<MarketListResponse> getMyMarketCollections(MyCollectorParams params);

    Observable<Empty> focus(FocusParams params);

    /**
     * minusMoney, minusPoint and checkMinusPoint all yield IsMinusResponse. The last two also
     * share MinusPointParams, so one params object can be passed to either.
     */
    Observable<IsMinusResponse> minusMoney(MinusMoneyParams params);

    Observable<IsMinusResponse> minusPoint(MinusPointParams params);

    Observable<IsMinusResponse> checkMinusPoint(MinusPointParams params);

    /**
     * expressReturn, cancelOrder, refuse and confirmReceive each have their own params and result
     * types.
     */
    Observable<ExpressReturnResponse> expressReturn(ExpressReturnParams params);

    Observable<CancelResponse> cancelOrder(CancelParams params);

    /**
     * deleteOrder and getOrderDetail both take UserOrderIdParams. deleteOrder yields Empty, while
     * getOrderDetail yields OrderDetailResponse.
     */
    Observable<Empty> deleteOrder(UserOrderIdParams params);

    /**
     * MessageResponse entries keep every field, isDrill included, as a String.
     */
    Observable<MessageResponse> getMessages(MessageParams params);

    /**
     * RefuseResponse declares no fields, so an emitted value tells the caller nothing beyond its
     * arrival.
     */
    Observable<RefuseResponse> refuse(RefuseParams params);

    Observable<ConfirmReceiveResponse> confirmReceive(ConfirmReceiveParams params);

    /**
     * Returns MyAllOrderResponse, a list type separate from OrderDetailResponse.
     */
    Observable<MyAllOrderResponse> getAllOrders(MyAllOrderParams params);

    Observable<OrderDetailResponse> getOrderDetail(UserOrderIdParams params);

    /**
     * WaitDealResponse mixes two String flags with an int dealtCount.
     */
    Observable<WaitDealResponse> getWaitDeal(WaitDealParams params);

    /**
     * Yields Empty rather than a UserInfoResponse; among these methods only getUserInfo returns
     * that type.
     */
    Observable<Empty> modifyUserInfo(ModifyUserInfoParams params);

    /**
     * GetIdCardInfoResponse carries seven String fields, images included.
     */
    Observable<GetIdCardInfoResponse> getIdCardInfo(GetIdCardInfoParams params);

    /**
     * Takes no arguments and yields CompanyListResp.
     */
    Observable<CompanyListResp> getCompanyList();

    /**
     * getBankCards and setBankCard form a read and write pair with separate params types.
     * setBankCard yields Empty.
     */
    Observable<BankCardListResponse> getBankCards(BankCardListParams params);

    Observable<Empty> setBankCard(SetBankCardParams params);

    /**
     * Entries of MyGoodAtMachineResponse have a settable isSelected, and changing it alters only
     * the received objects. setMineType takes its own MineTypeSetParams.
     */
    Observable<MyGoodAtMachineResponse> getGoodAtMachines(MyGoodAtMachineParams params);

    Observable<Empty> setMineType(MineTypeSetParams params);

    /**
     * getMarketPayResult and getRewardResult yield two types with the same two String fields,
     * payStatus and payStatusValue.
     */
    Observable<MarketPayResultResponse> getMarketPayResult(MarketPayResultParams params);

    /**
     * payMarket yields orderNo, payUrl and payType as Strings. payCircle yields a separate
     * CirclePayResponse.
     */
    Observable<MarketPayResponse> payMarket(MarketPayParams params);

    Observable<RewardResultResponse> getRewardResult(RewardResultParams params);

    Observable<CirclePayResponse> payCircle(CirclePayParams params);

    /**
     * getWaitPutForward, applyCash and putForward each take their own params, and only applyCash
     * yields Empty.
     */
    Observable<WaitPutForwardResponse> getWaitPutForward(GetWaitForwardParams params);

    Observable<Empty> applyCash(ApplyCashParams params);

    /**
     * sendCircle yields CircleSendResponse, while sendCircleComment yields CircleCommentSendResp.
     */
    Observable<CircleSendResponse> sendCircle(CircleSendParams params);

    /**
     * getSalary and getPoint return SalaryResponse and PointResponse, separate classes with
     * identical fields, so neither result can stand in for the other.
     */
    Observable<SalaryResponse> getSalary(SalaryParams params);

    Observable<PointResponse> getPoint(PointParams params);

    Observable<PutForwardResponse> putForward(PutForwardParams params);

    /**
     * UserIdParams is shared by getUserInfo, getUserRange, getReceiptAddresses, getMyMoney and
     * getWorkHandleFinishList.
     */
    Observable<UserInfoResponse> getUserInfo(UserIdParams params);

    /**
     * getUserRange yields a two-level tree of groups and CitylistBean entries. setUserRange takes
     * a separate UserRangeParams rather than that tree.
     */
    Observable<UserRangeResponse> getUserRange(UserIdParams params);

    Observable<Empty> setUserRange(UserRangeParams params);

    /**
     * Circle and market comments use separate calls and types: sendCircleComment yields
     * CircleCommentSendResp, while sendMarketComment yields Empty.
     */
    Observable<CircleCommentSendResp> sendCircleComment(CircleCommentSendParams params);

    Observable<CircleCommentListResp> getCircleComments(CircleCommentParams params);

    Observable<CircleDetailResponse> getCircleDetail(CircleDetailParams params);

    Observable<CircleListResponse> getCircleList(CircleListParams params);

    /**
     * Takes no arguments and yields CircleTabResponse.
     */
    Observable<CircleTabResponse> getCircleTabs();

    /**
     * ReleaseGoodsResponse has no fields, so an emitted value carries no data.
     */
    Observable<ReleaseGoodsResponse> releaseGoods(ReleaseGoodsParams params);

    /**
     * getMarketComments takes TalkListParams and sendMarketComment takes InputTalkParams, names
     * without the Market prefix the other market calls use.
     */
    Observable<MarketDetailResponse> getMarketDetail(MarketDetailParams params);

    Observable<MarketCommentListResp> getMarketComments(TalkListParams params);

    Observable<Empty> sendMarketComment(InputTalkParams params);

    /**
     * MarketListResponse entries hold price as a String but marketId, readNum and comments as
     * ints.
     */
    Observable<MarketListResponse> getMarketList(MarketListParams params);

    /**
     * Yields ChooseCityResponse, a type distinct from the UserRangeResponse tree that getUserRange
     * gives.
     */
    Observable<ChooseCityResponse> chooseCity(ChooseCityParams params);

    /**
     * Of the address calls, only addAddress and getReceiptAddresses yield data types;
     * deleteAddress and setDefaultAddress yield Empty.
     */
    Observable<AddAddressResponse> addAddress(AddAddressParams params);

    Observable<Empty> deleteAddress(DelAddressParams params);

    Observable<Empty> setDefaultAddress(DefaultAddressParams params);

    Observable<MyReceiptAddressResp> getReceiptAddresses(UserIdParams params);

    Observable<MyMoneyResponse> getMyMoney(UserIdParams params);

    /**
     * Yields entries whose ID is an int and price a double.
     */
    Observable<WorkDealtListResp> getWorkDealtList(WorkDealtListParams params);

    /**
     * acceptWork and getWorkDetail take the same WorkUserIdParams. acceptWork yields Empty.
     */
    Observable<Empty> acceptWork(WorkUserIdParams params);

    /**
     * getWorkHandleFinishList and getWorkFinishList take different params, UserIdParams and
     * WorkFinishListParams, but yield the same WorkHandleFinishListResp.
     */
    Observable<WorkHandleFinishListResp> getWorkHandleFinishList(UserIdParams params);

    Observable<WorkHandleFinishListResp> getWorkFinishList(WorkFinishListParams params);

    Observable<WorkDetailResponse> getWorkDetail(WorkUserIdParams params);

    /**
     * From startWork through closeWork, every call except getWorkSupportHandleList yields Empty.
     * Each takes its own params type, so the compiler keeps the steps apart.
     */
    Observable<Empty> startWork(WorkIdParams params);

    Observable<Empty> submitWorkFeedback(WorkFeedBackParams params);

    Observable<Empty> applyWorkAcceptance(WorkApplyAccParams params);

    Observable<Empty> checkWorkFault(WorkFaultCheckParams params);

    Observable<Empty> punchWorkClock(WorkPunchClockParams params);

    Observable<Empty> completeWorkPost(WorkPostCompleteParams params);

    Observable<Empty> sendBackWorkAcceptance(WorkSendBackAccParams params);

    Observable<Empty> sendWorkSupport(WorkSupportSendParams params);

    /**
     * WorkSupportHandleListResp entries carry workId, launchUserId and supportUserId as ints.
     */
    Observable<WorkSupportHandleListResp> getWorkSupportHandleList(WorkSupportHandleListParams params);

    Observable<Empty> closeWork(WorkCloseParams params);

    /**
     * GetVideoTokenResp carries one key string.
     */
    Observable<GetVideoTokenResp> getVideoToken(GetVideoTokenParams params);

    /**
     * Yields Empty, like sendWorkSupport, but takes WorkSupportMsgParams.
     */
    Observable<Empty> sendWorkSupportMessage(WorkSupportMsgParams params);

    /**
     * Takes no arguments and yields Empty. It is the only argument-free call with an Empty result.
     */
    Observable<Empty> resetWorkState();

    /**
     * The three option lookups take no arguments and yield the same WorkOptionResp of dicName and
     * dicValue pairs, so code that reads one list reads all three.
     */
    Observable<WorkOptionResp> getWorkTypeOptions();

    Observable<WorkOptionResp> getWorkStatusOptions();

    Observable<WorkOptionResp> getWorkPriorityOptions();

    /**
     * Six calls share WorkActionDetailParams, yet each yields its own Action response type, so the
     * method chosen, not the params, fixes the result type.
     */
    Observable<ActionFeedBackResp> getActionFeedBack(WorkActionDetailParams params);

    Observable<ActionAccApplyResp> getActionAccApply(WorkActionDetailParams params);

    Observable<ActionFaultResp> getActionFault(WorkActionDetailParams params);

    Observable<ActionClockResp> getActionClock(WorkActionDetailParams params);

    Observable<ActionCompleteResp> getActionComplete(WorkActionDetailParams params);

    Observable<ActionAccessoBackResp> getActionAccessoBack(WorkActionDetailParams params);

    /**
     * Yields WorkWuliuListResp, whose fields use capitalised names such as Name and WuLiuInfo.
     */
    Observable<WorkWuliuListResp> getWorkLogisticsList(WorkWuliuListParams params);
}
