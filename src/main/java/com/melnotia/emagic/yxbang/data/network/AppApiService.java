/*
 * Declares the app's HTTP API as a Retrofit interface, from which Retrofit builds the client that
 * issues each request. Every method maps to one POST endpoint and returns an RxJava 1 Observable,
 * so nothing is sent until a caller subscribes. Most endpoints take one request object as a @Body,
 * which Retrofit's converter turns into the request body. A few take form fields or a raw OkHttp
 * RequestBody instead. Most replies are parsed into HttpResult wrapping a typed payload, with
 * Empty used where no payload is expected.
 */
package com.melnotia.emagic.yxbang.data.network;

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
import com.melnotia.emagic.yxbang.data.entities.response.UploadResp;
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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AppApiService {


    /***********************************
     ***************用户模块**************
     ***********************************/
    // 注册、重置密码发送短信验证码
    @POST("mobileUser/SMSCodeApi")
    Observable<HttpResult<Empty>> requestSmsCode(@Body GetMsgCodeParams params);

    // 发送图形验证码
    @POST("mobileUser/BmpCodeApi")
    Observable<HttpResult<PicCodeResponse>> requestPicCode(@Body GetPicCodeParams params);

    // 登录
    @POST("mobileUser/LoginApi")
    Observable<HttpResult<LoginRegisterResp>> login(@Body LoginParams params);

    // 注册
    @POST("mobileUser/RegisterApi")
    Observable<HttpResult<LoginRegisterResp>> register(@Body RegisterParams params);

    // 注册完成的请求
    @POST("mobileUser/RegisterFinishApi")
    Observable<HttpResult<Empty>> finishRegister(@Body RegisterFinishParams params);

    // 获取视频token
    @POST("mobileUser/getVideoToken")
    Observable<HttpResult<GetVideoTokenResp>> requestVideoToken(@Body GetVideoTokenParams params);





    /***********************************
     ***************首页模块**************
     ***********************************/
    // 首页banner的请求
    @POST("mobileHome/HomeBannerListApi")
    Observable<HttpResult<HomeBannerResponse>> loadHomeBanners();

    // 首页右上的消息的请求
    @POST("mobileHome/HomeMessageListApi")
    Observable<HttpResult<MessageResponse>> loadMessages(@Body MessageParams params);

    // 首页待处理事务的请求
    @POST("mobileHome/HomeDealtApi")
    Observable<HttpResult<WaitDealResponse>> loadWaitDeal(@Body WaitDealParams params);

    // 首页检查app版本更新的请求
    @POST("mobileHome/HomeVersionApi")
    Observable<HttpResult<VersionResp>> checkVersion(@Body CheckVersionParams params);

    // 首页置顶
    @POST("mobileHome/HomeTopListApi")
    Observable<HttpResult<TopMsgResponse>> loadTopMessages();




    /***********************************
     ***************商城模块**************
     ***********************************/
    // 商城列表的请求
    @POST("mobileMarket/MarketListApi")
    Observable<HttpResult<MarketListResponse>> loadMarketList(@Body MarketListParams params);

    // 商城发布页面的请求
    @POST("mobileMarket/MarketReleaseApi")
    Observable<HttpResult<ReleaseGoodsResponse>> releaseMarket(@Body ReleaseGoodsParams params);

    // 商城详情页面的请求
    @POST("mobileMarket/MarketDetailApi")
    Observable<HttpResult<MarketDetailResponse>> loadMarketDetail(@Body MarketDetailParams params);

    // 商城详情页面的购买的请求
    @POST("mobileMarket/MarketPayApi")
    Observable<HttpResult<MarketPayResponse>> payMarket(@Body MarketPayParams params);

    // 商城详情页面的购买成功页面的请求
    @POST("mobileMarket/MarketPayResultApi")
    Observable<HttpResult<MarketPayResultResponse>> loadMarketPayResult(@Body MarketPayResultParams params);

    // 商城详情页面的评论展示的请求
    @POST("mobileMarket/MarketCommentListApi")
    Observable<HttpResult<MarketCommentListResp>> loadMarketComments(@Body TalkListParams params);

    // 商城详情页面的评论的请求
    @POST("mobileMarket/MarketCommentReleaseApi")
    Observable<HttpResult<Empty>> sendMarketComment(@Body InputTalkParams params);

    // 商城详情页面的收藏（取消）的请求
    @POST("mobileMarket/MarketAttentionApi")
    Observable<HttpResult<Empty>> collectMarket(@Body MarketCollectorParams params);




    /***********************************
     ***************圈子模块**************
     ***********************************/
    // 圈子列表的请求
    @POST("mobileBbs/CircleListApi")
    Observable<HttpResult<CircleListResponse>> loadCircleList(@Body CircleListParams params);

    // 圈子发布页面悬赏的请求
    @POST("mobileBbs/CirclePayApi")
    Observable<HttpResult<CirclePayResponse>> payCircle(@Body CirclePayParams params);

    // 圈子发布的请求
    @POST("mobileBbs/CircleReleaseApi")
    Observable<HttpResult<CircleSendResponse>> releaseCircle(@Body CircleSendParams params);

    // 圈子详情页面的请求
    @POST("mobileBbs/CircleDetailApi")
    Observable<HttpResult<CircleDetailResponse>> loadCircleDetail(@Body CircleDetailParams params);

    // 圈子详情页面的评论列表的请求
    @POST("mobileBbs/CircleCommentListApi")
    Observable<HttpResult<CircleCommentListResp>> loadCircleComments(@Body CircleCommentParams params);

    // 圈子详情页面的发表评论的请求
    @POST("mobileBbs/CircleCommentReleaseApi")
    Observable<HttpResult<CircleCommentSendResp>> sendCircleComment(@Body CircleCommentSendParams params);

    // 圈子详情页面的发表评论页面的查询悬赏支付积分是否满足
    @POST("mobileBbs/CirclePointValidatePayApi")
    Observable<HttpResult<IsMinusResponse>> validateCirclePayPoint(@Body MinusPointParams params);

    // 圈子详情页面的发表评论页面的积分支付
    @POST("mobileBbs/CirclePointPayApi")
    Observable<HttpResult<IsMinusResponse>> payCirclePoint(@Body MinusPointParams params);

    // 圈子详情页面的发表评论页面的查询悬赏支付余额是否满足
    @POST("mobileBbs/CirclePayValidateApi")
    Observable<HttpResult<IsMinusResponse>> validateCirclePayMoney(@Body MinusMoneyParams params);

    // 圈子详情页面的关注（取消）的请求
    @POST("mobileBbs/CircleAttentionApi")
    Observable<HttpResult<Empty>> focusCircle(@Body FocusParams params);

    // 圈子详情页面的支付结果的请求
    @POST("mobileBbs/CirclePayResultApi")
    Observable<HttpResult<RewardResultResponse>> loadRewardResult(@Body RewardResultParams params);

    // 圈子tab标签的请求
    @POST("mobileBbs/CircleTagListApi")
    Observable<HttpResult<CircleTabResponse>> loadCircleTags();





    /***********************************
     ***************我的模块**************
     ***********************************/
    // 用户信息的编辑 修改头像的请求
    @POST("mobileMine/MineModifyUserHeadApi")
    Observable<HttpResult<Empty>> modifyUserHead(@Body ModifyUserHeadParams params);

    // 用户信息的编辑 修改信息的请求
    @POST("mobileMine/MineModifyUserInfoApi")
    Observable<HttpResult<Empty>> modifyUserInfo(@Body ModifyUserInfoParams params);

    // 用户信息的编辑 选择地区的请求
    @POST("mobileMine/MineRegionListApi")
    Observable<HttpResult<ChooseCityResponse>> loadRegionList(@Body ChooseCityParams params);

    // 用户信息的编辑 添加活动地区的请求
    @POST("mobileMine/MineAddUserRangeApi")
    Observable<HttpResult<Empty>> addUserRange(@Body UserRangeParams params);

    // 用户信息的编辑 活动地区列表的请求
    @POST("mobileMine/MineUserRangeListApi")
    Observable<HttpResult<UserRangeResponse>> loadUserRangeList(@Body UserIdParams params);

    // 基本信息的请求
    @POST("mobileMine/MineUserInfoApi")
    Observable<HttpResult<UserInfoResponse>> loadUserInfo(@Body UserIdParams params);

    // 我擅长的机型的接口
    @POST("mobileMine/MineTypeListApi")
    Observable<HttpResult<MyGoodAtMachineResponse>> loadMineTypes(@Body MyGoodAtMachineParams params);

    // 我擅长机型选择的接口
    @POST("mobileMine/MineTypeSetApi")
    Observable<HttpResult<Empty>> setMineType(@Body MineTypeSetParams params);

    // 机构列表的接口
    @POST("mobileMine/MineAgencyListApi")
    Observable<HttpResult<CompanyListResp>> loadAgencies();

    // 圈子列表的请求
    @POST("mobileMine/MineSendCircleListApi")
    Observable<HttpResult<CircleListResponse>> loadSentCircles(@Body MySendCircleParams params);

    // 商城列表的请求
    @POST("mobileMine/MineSendMarketListApi")
    Observable<HttpResult<MarketListResponse>> loadSentMarkets(@Body SendGoodsParams params);

    // 我的收藏列表的圈子的请求
    @POST("mobileMine/MineCollectCircleListApi")
    Observable<HttpResult<CircleListResponse>> loadCollectedCircles(@Body MyCollectorParams params);

    // 我的收藏列表的商城的请求
    @POST("mobileMine/MineCollectMarketListApi")
    Observable<HttpResult<MarketListResponse>> loadCollectedMarkets(@Body MyCollectorParams params);

    // 我的地址列表的请求
    @POST("mobileMine/MineAddressListApi")
    Observable<HttpResult<MyReceiptAddressResp>> loadAddressList(@Body UserIdParams params);

    // 我的地址选择设置默认地址的请求
    @POST("mobileMine/MineAddressDefaultApi")
    Observable<HttpResult<Empty>> setDefaultAddress(@Body DefaultAddressParams params);

    // 我的地址选择删除地址的请求
    @POST("mobileMine/MineAddressDeleteApi")
    Observable<HttpResult<Empty>> deleteAddress(@Body DelAddressParams params);

    // 地址的修改和新增
    @POST("mobileMine/MineAddressSendApi")
    Observable<HttpResult<AddAddressResponse>> addAddress(@Body AddAddressParams params);

    // 下架圈子的请求
    @POST("mobileMine/MineCircleDownApi")
    Observable<HttpResult<Empty>> takeDownCircle(@Body CircleDownParams params);

    // 下架商城的请求
    @POST("mobileMine/MineMarketDownApi")
    Observable<HttpResult<Empty>> takeDownMarket(@Body MarketDownParams params);

    // 我的订单列表的请求
    @POST("mobileMine/OrderMarketListApi")
    Observable<HttpResult<MyAllOrderResponse>> loadMyOrders(@Body MyAllOrderParams params);

    // 订单的详情的请求
    @POST("mobileMine/OrderMarketDetailApi")
    Observable<HttpResult<OrderDetailResponse>> loadOrderDetail(@Body UserOrderIdParams params);

    // 订单拒绝的接口
    @POST("mobileMine/OrderMarketRefuseApi")
    Observable<HttpResult<RefuseResponse>> refuseMarketOrder(@Body RefuseParams params);

    // 订单同意拒绝的理由为不愿意卖的接口
    @POST("mobileMine/OrderMarketRefuseCancelApi")
    Observable<HttpResult<Empty>> cancelMarketRefuse(@Body UserOrderIdParams params);

    // 订单取消的请求
    @POST("mobileMine/OrderMarketSendCancelApi")
    Observable<HttpResult<CancelResponse>> cancelMarketOrder(@Body CancelParams params);

    // 订单确认收货的请求
    @POST("mobileMine/OrderMarketSureReceiveApi")
    Observable<HttpResult<ConfirmReceiveResponse>> confirmReceive(@Body ConfirmReceiveParams params);

    // 订单申请售后-快递返件的请求
    @POST("mobileMine/OrderExpressReturnApi")
    Observable<HttpResult<ExpressReturnResponse>> returnExpress(@Body ExpressReturnParams params);

    // 积分列表的请求
    @POST("mobileMine/PointListApi")
    Observable<HttpResult<PointResponse>> loadPointList(@Body PointParams params);

    // 工资列表的请求
    @POST("mobileMine/CashListApi")
    Observable<HttpResult<SalaryResponse>> loadSalaryList(@Body SalaryParams params);

    // 我的钱包的请求
    @POST("mobileMine/MineCashApi")
    Observable<HttpResult<MyMoneyResponse>> loadMyMoney(@Body UserIdParams params);

    // 银行卡列表的请求
    @POST("mobileMine/CashCardDetailApi")
    Observable<HttpResult<BankCardListResponse>> loadBankCards(@Body BankCardListParams params);

    // 银行卡设置的请求
    @POST("mobileMine/CashCardSetApi")
    Observable<HttpResult<Empty>> setBankCard(@Body SetBankCardParams params);

    // 可提现金额的请求
    @POST("mobileMine/CashAmountApi")
    Observable<HttpResult<PutForwardResponse>> loadPutForwardAmount(@Body PutForwardParams params);

    // 银行卡金额的申请请求
    @POST("mobileMine/CashApplyApi")
    Observable<HttpResult<Empty>> applyCash(@Body ApplyCashParams params);

    // 待审核提现列表的请求
    @POST("mobileMine/CashDetailApi")
    Observable<HttpResult<WaitPutForwardResponse>> loadWaitPutForward(@Body GetWaitForwardParams params);

    // 身份证认证的请求
    @POST("mobileMine/MineIdCardApi")
    Observable<HttpResult<GetIdCardInfoResponse>> loadIdCardInfo(@Body GetIdCardInfoParams params);




    /***********************************
     ***************我的工作模块***********
     ***********************************/
    // 工作列表的请求
    @POST("mobileWork/WorkDealtListApi")
    Observable<HttpResult<WorkDealtListResp>> loadWorkDealtList(@Body WorkDealtListParams params);

    // 工作列表抢单的请求
    @POST("mobileWork/WorkDealtObtailApi")
    Observable<HttpResult<Empty>> obtainWorkDealt(@Body WorkUserIdParams params);

    // 工作详情的请求
    @POST("mobileWork/WorkDetialApi")
    Observable<HttpResult<WorkDetailResponse>> loadWorkDetail(@Body WorkUserIdParams params);

    // 工作详情日志列表的请求
    @POST("mobileWork/WorkDetailHandleListApi")
    Observable<HttpResult<Empty>> loadWorkDetailHandleList(@Body WorkIdParams params);

    // 提交申请的打卡
    @POST("mobileWork/WorkPutClockApi")
    Observable<HttpResult<Empty>> punchWorkClock(@Body WorkPunchClockParams params);

    // 申请维修工单提交
    @POST("mobileWork/WorkFaultCheckApi")
    Observable<HttpResult<Empty>> checkWorkFault(@Body WorkFaultCheckParams params);

    // 工作申请配件获取维保物流信息的
    @POST("mobileWork/WorkWuLiuListApi")
    Observable<HttpResult<WorkWuliuListResp>> loadWorkLogistics(@Body WorkWuliuListParams params);

    // 工作申请配件的提交
    @POST("mobileWork/workApplyAccApi")
    Observable<HttpResult<Empty>> applyWorkAcc(@Body WorkApplyAccParams params);

    // 工作申请的动作反馈的
    @POST("mobileWork/WorkActionDetail")
    Observable<HttpResult<ActionFeedBackResp>> loadActionFeedBack(@Body WorkActionDetailParams params);

    // 工作申请的动作故障的
    @POST("mobileWork/WorkActionDetail")
    Observable<HttpResult<ActionFaultResp>> loadActionFault(@Body WorkActionDetailParams params);

    // 工作申请的动作打卡的
    @POST("mobileWork/WorkActionDetail")
    Observable<HttpResult<ActionClockResp>> loadActionClock(@Body WorkActionDetailParams params);

    // 工作申请的动作完成的
    @POST("mobileWork/WorkActionDetail")
    Observable<HttpResult<ActionCompleteResp>> loadActionComplete(@Body WorkActionDetailParams params);

    // 工作申请的动作配件申请的
    @POST("mobileWork/WorkActionDetail")
    Observable<HttpResult<ActionAccApplyResp>> loadActionAccApply(@Body WorkActionDetailParams params);

    // 工作申请的动作配件归还的
    @POST("mobileWork/WorkActionDetail")
    Observable<HttpResult<ActionAccessoBackResp>> loadActionAccessoBack(@Body WorkActionDetailParams params);

    // 工作申请配件归还的提交
    @POST("mobileWork/WorkSendBackAccApi")
    Observable<HttpResult<Empty>> sendBackWorkAcc(@Body WorkSendBackAccParams params);

    // 工作申请完成的工单提交
    @POST("mobileWork/WorkPostCompletApi")
    Observable<HttpResult<Empty>> completeWorkPost(@Body WorkPostCompleteParams params);

    // 工作申请反馈的提交
    @POST("mobileWork/WorkFeedBackApi")
    Observable<HttpResult<Empty>> sendWorkFeedback(@Body WorkFeedBackParams params);

    // 工作申请的案例列表
    @POST("mobileWork/WorkHandleListApi")
    Observable<HttpResult<WorkHandleFinishListResp>> loadWorkHandleList(@Body UserIdParams params);

    // 工作申请的已完成列表
    @POST("mobileWork/WorkFinishListApi")
    Observable<HttpResult<WorkHandleFinishListResp>> loadWorkFinishList(@Body WorkFinishListParams params);

    // 来电处理申请接口
    @POST("mobileWork/WorkSupportSendApi")
    Observable<HttpResult<Empty>> sendWorkSupport(@Body WorkSupportSendParams params);

    // 来电处理申请添加备注接口
    @POST("mobileWork/WorkSupportMsgApi")
    Observable<HttpResult<Empty>> sendWorkSupportMsg(@Body WorkSupportMsgParams params);

    // 来电处理列表接口
    @POST("mobileWork/WorkSupportHandleListApi")
    Observable<HttpResult<WorkSupportHandleListResp>> loadWorkSupportHandleList(@Body WorkSupportHandleListParams params);

    // 来电结束接口
    @POST("mobileWork/WorkSupportCloseApi")
    Observable<HttpResult<Empty>> closeWorkSupport(@Body WorkCloseParams params);

    // 服务归属的请求
    @POST("mobileWork/WorkMethodListApi")
    Observable<HttpResult<WorkOptionResp>> loadWorkMethods();

    // 所属单位的接口
    @POST("mobileWork/WorkUnitListApi")
    Observable<HttpResult<WorkOptionResp>> loadWorkUnits();

    // 故障列表的请求
    @POST("mobileWork/WorkErrorListApi")
    Observable<HttpResult<Empty>> loadWorkErrors();

    // 配件类型的请求
    @POST("mobileWork/WorkPartsTypeListApi")
    Observable<HttpResult<WorkOptionResp>> loadWorkPartsTypes();




    /***********************************
     ***************用户基础模块**************
     ***********************************/
    // 登录自动
    @POST("api/v1/user/login/auto")
    Observable<LoginRegisterResp> autoLogin(@Body LoginParams params);


    // 注册
    @FormUrlEncoded
    @POST("RegisterApi")
    Observable<HttpResult<UserResp>> registerUser(@Field("phone") String phone, @Field("pwd") String pwd, @Field("code") String code);

    // 判断登录密码
    @FormUrlEncoded
    @POST("api/v1/user/validLoginPwd")
    Observable<HttpResult<Empty>> validateLoginPassword(@Field("password") String password);

    // 判断密码重置电话
    @FormUrlEncoded
    @POST("api/v1/user/findpwdValid")
    Observable<HttpResult<Empty>> validateFindPwd(@Field("phone") String phone, @Field("validCode") String validCode);

    // 判断短信验证码
    @FormUrlEncoded
    @POST("api/v1/user/validCode")
    Observable<Empty> validateCode(@Field("cellphone") String cellphone, @Field("validCode") String validCode, @Field("type") String type);

    // 上传基础信息
    @POST("api/v1/user/update")
    Observable<HttpResult<UploadResp>> uploadUserData(@Body RequestBody body);

    // 重置密码
    @FormUrlEncoded
    @POST("api/v1/user/findpwdUpdate")
    Observable<HttpResult<Empty>> resetPassword(@Field("phone") String phone, @Field("password") String password, @Field("validCode") String validCode);

    // 设置新的登陆密码
    @FormUrlEncoded
    @POST("api/v1/user/setUp/modifyLoginPwd")
    Observable<HttpResult<Empty>> modifyLoginPassword(@Field("oriPassword") String oriPassword, @Field("password") String password);
}
