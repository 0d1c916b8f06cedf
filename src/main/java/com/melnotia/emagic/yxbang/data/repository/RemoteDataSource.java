/*
 * Adapts the app's DataSource interface onto a Retrofit service. The constructor derives an HTTP
 * client from the injected OkHttpClient, adding a 100 MiB disk cache plus caching and signing
 * interceptors, and builds AppApiService from it. Each DataSource method then forwards its
 * arguments unchanged to one AppApiService call. In all but two of them, the result is mapped from
 * the HttpResult envelope down to its data payload. The api field is the only state the methods
 * share; it is assigned once in the constructor, so no call order is needed beyond construction.
 * No method adds error handling, so failures from the network or the converters reach subscribers
 * through the returned Observable as they are.
 */
package com.melnotia.emagic.yxbang.data.repository;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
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
import com.melnotia.emagic.yxbang.data.network.HttpResult;
import com.melnotia.emagic.yxbang.data.network.AppApiService;
import com.melnotia.emagic.yxbang.data.network.ApiConfig;
import com.melnotia.emagic.yxbang.data.network.adapter.RxCallAdapters;
import com.melnotia.emagic.yxbang.data.network.converter.HttpResultConverterFactory;
import com.melnotia.emagic.yxbang.data.network.interceptor.CacheInterceptor;
import com.melnotia.emagic.yxbang.data.network.interceptor.SignatureInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Scoped as a singleton, so the Retrofit service, the derived OkHttpClient and the Cache on the
 * httpCache directory are built once per injection component. A second instance would open a
 * second Cache on the same directory.
 */
@Singleton
public class RemoteDataSource implements DataSource {
    /**
     * Generated Retrofit implementation of AppApiService. It is final and assigned only in the
     * constructor, and it is the one dependency every DataSource method below calls through.
     */
    private final AppApiService api;

    private Context context;
    private Gson gson;

    /**
     * Both arguments come from the injection graph. The injected client itself is not changed:
     * newBuilder starts a fresh builder from its settings, interceptors and shared pools, and only
     * that builder is extended. Other holders of the original OkHttpClient therefore get neither
     * the cache nor the signing step.
     */
    @Inject
    public RemoteDataSource(Context context, OkHttpClient okHttpClient) {
        this.context = context;
        gson = new Gson();
        // The cache sits in the app's cache directory, which Android may clear when storage runs
        // low, so cached responses can vanish between runs and must not be relied on as stored
        // data.
        File cacheFile = new File(context.getCacheDir(), "httpCache");
        // The maximum size is 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB). OkHttp evicts older
        // entries once the stored responses grow past that.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);
        OkHttpClient.Builder newClientBuilder = okHttpClient.newBuilder();
        // Two separate CacheInterceptor instances are registered, one in each role. As an
        // application interceptor it sees each call once, before the cache lookup. As a network
        // interceptor it sees only requests that actually go out, including redirects, and the raw
        // responses before OkHttp writes them to the cache.
        newClientBuilder.cache(cache).addInterceptor(new CacheInterceptor(context)).addNetworkInterceptor(new CacheInterceptor(context));

        // runs ahead of every other application interceptor
        List<Interceptor> interceptors = newClientBuilder.interceptors();
        // interceptors() returns the builder's own mutable list, so inserting into it changes the
        // client being built. This has to happen before build(), which copies the list; inserting
        // afterwards would leave the signature step out of the built client.
        interceptors.add(0, new SignatureInterceptor(context));

        // Built once. Retrofit below uses this client for every call, so all requests share the
        // signing, the caching and any settings carried over from the injected client.
        OkHttpClient client = newClientBuilder.build();
        // ApiConfig.getBaseUrl() is read once here, so a later change to it does not reach this
        // service. Retrofit asks converter factories in the order they were added:
        // HttpResultConverterFactory gets the first chance at each response type, and
        // GsonConverterFactory, which accepts any type, handles whatever the first declines, so it
        // must stay last. RxCallAdapters supplies the Observable return types that AppApiService
        // declares.
        api = new Retrofit.Builder().baseUrl(ApiConfig.getBaseUrl())
                .addConverterFactory(HttpResultConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapters.create())
                .client(client)
                .build()
                .create(AppApiService.class);
    }

    /**
     * Maps null and the zero-length string alike to "", since TextUtils.isEmpty checks both, and
     * returns any other string as it is. For example, null gives "" and "abc" gives "abc".
     */
    private String nullToEmpty(String string) {
        return TextUtils.isEmpty(string) ? "" : string;
    }

    /**
     * Replaces a null list with a new empty ArrayList of initial capacity 0 and returns any other
     * list itself rather than a copy, so later changes to the argument show through. The result is
     * typed Object, so callers get no element type back.
     */
    private Object nullToEmptyList(List<?> object) {
        return object == null ? new ArrayList<>(0) : object;
    }

    /**
     * Like the other wrappers, this only composes the Observable from AppApiService and never
     * subscribes to it. map keeps just the payload returned by HttpResult.getData and drops the
     * envelope around it; because RxJava 1 allows null items, a null payload would reach
     * subscribers as null.
     */
    @Override
    public Observable<Empty> finishRegister(RegisterFinishParams params) {
        return api.finishRegister(params).map(HttpResult::getData);
    }

    /**
     * Register and login both resolve to LoginRegisterResp, so code that consumes either result
     * sees the same shape.
     */
    @Override
    public Observable<LoginRegisterResp> register(RegisterParams params) {
        return api.register(params).map(HttpResult::getData);
    }

    /**
     * The params object is forwarded as given, with no check here, so a null or incomplete object
     * reaches AppApiService as it is.
     */
    @Override
    public Observable<PicCodeResponse> getPicCode(GetPicCodeParams params) {
        return api.requestPicCode(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> getMsgCode(GetMsgCodeParams params) {
        // The payload type is Empty, so a successful emission carries no fields and callers can
        // use it only as a success signal.
        return api.requestSmsCode(params).map(HttpResult::getData);
    }

    /**
     * Unlike most methods here, this one adds no map. api.validateCode already emits Empty, since
     * HttpResultConverterFactory unwraps the envelope for a method that declares its data type.
     */
    @Override
    public Observable<Empty> verifyAccount(String type, String phoneNo, String code) {
        return api.validateCode(type, phoneNo, code);
    }

    @Override
    public Observable<LoginRegisterResp> login(LoginParams params) {
        return api.login(params).map(HttpResult::getData);
    }

    @Override
    public Observable<LoginRegisterResp> loginDirect(LoginParams params) {
        // There is no map step here, as in verifyAccount. The declared return type requires
        // api.autoLogin to already emit LoginRegisterResp rather than an HttpResult, so adding
        // map(HttpResult::getData) would not compile.
        return api.autoLogin(params);
    }

    @Override
    public Observable<UserResp> getUser(String username, String phoneNo, String phoneCode) {
        // The three plain strings are forwarded by position. Swapping username, phoneNo or
        // phoneCode at a call site still compiles but sends the wrong values.
        return api.registerUser(username, phoneNo, phoneCode).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> updatePassword(String oldPwd, String newPwd) {
        // Also positional: oldPwd must stay first and newPwd second to line up with the service
        // method's parameters.
        return api.validateFindPwd(oldPwd, newPwd).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> submitFeedback(String content, String email, String userId) {
        // content, email and userId are passed in that order, with nothing trimmed or checked on
        // the way.
        return api.resetPassword(content, email, userId).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> modifyUserHead(ModifyUserHeadParams params) {
        return api.modifyUserHead(params).map(HttpResult::getData);
    }

    @Override
    public Observable<VersionResp> checkVersion(CheckVersionParams params) {
        return api.checkVersion(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> bindPhone(String account, String newLoginPwd) {
        return api.modifyLoginPassword(account, newLoginPwd).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> deleteAccount(String loginPwd) {
        // The password is passed straight through as a String argument; this class neither stores
        // it nor reads it.
        return api.validateLoginPassword(loginPwd).map(HttpResult::getData);
    }

    @Override
    public Observable<TopMsgResponse> getTopMessages() {
        // Takes no parameters, so the request carries only what AppApiService and the client's
        // interceptors put into it.
        return api.loadTopMessages().map(HttpResult::getData);
    }

    @Override
    public Observable<HomeBannerResponse> getHomeBanners() {
        return api.loadHomeBanners().map(HttpResult::getData);
    }

    @Override
    public Observable<CircleListResponse> getMySendCircles(MySendCircleParams params) {
        // Returns CircleListResponse, the same type as getMyCircleCollections and getCircleList,
        // so results from all three have one shape.
        return api.loadSentCircles(params).map(HttpResult::getData);
    }

    @Override
    public Observable<MarketListResponse> sendGoods(SendGoodsParams params) {
        // Returns MarketListResponse, the same type as getMyMarketCollections and getMarketList.
        return api.loadSentMarkets(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> offShelfCircle(CircleDownParams params) {
        // Emits Empty, so callers holding a list of circles get no updated item back and must
        // reload the list to see the change.
        return api.takeDownCircle(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> offShelfMarket(MarketDownParams params) {
        return api.takeDownMarket(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> collectMarket(MarketCollectorParams params) {
        return api.collectMarket(params).map(HttpResult::getData);
    }

    /**
     * MyCollectorParams is used both here and in getMyMarketCollections. Which collection is read
     * depends on which method is called, not on the params.
     */
    @Override
    public Observable<CircleListResponse> getMyCircleCollections(MyCollectorParams params) {
        return api.loadCollectedCircles(params).map(HttpResult::getData);
    }

    @Override
    public Observable<MarketListResponse> getMyMarketCollections(MyCollectorParams params) {
        return api.loadCollectedMarkets(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> focus(FocusParams params) {
        return api.focusCircle(params).map(HttpResult::getData);
    }

    @Override
    public Observable<IsMinusResponse> minusMoney(MinusMoneyParams params) {
        // IsMinusResponse is also the result type of minusPoint and checkMinusPoint, so all three
        // answers share one shape.
        return api.validateCirclePayMoney(params).map(HttpResult::getData);
    }

    @Override
    public Observable<IsMinusResponse> minusPoint(MinusPointParams params) {
        // Takes the same MinusPointParams type as checkMinusPoint; the two methods differ only in
        // the service call they reach.
        return api.payCirclePoint(params).map(HttpResult::getData);
    }

    @Override
    public Observable<IsMinusResponse> checkMinusPoint(MinusPointParams params) {
        return api.validateCirclePayPoint(params).map(HttpResult::getData);
    }

    @Override
    public Observable<ExpressReturnResponse> expressReturn(ExpressReturnParams params) {
        return api.returnExpress(params).map(HttpResult::getData);
    }

    /**
     * Returns CancelResponse, whereas deleteOrder emits Empty, so only a cancellation hands data
     * back to the caller.
     */
    @Override
    public Observable<CancelResponse> cancelOrder(CancelParams params) {
        return api.cancelMarketOrder(params).map(HttpResult::getData);
    }

    /**
     * Takes UserOrderIdParams, the same type as getOrderDetail, so one params object built for an
     * order can serve both calls.
     */
    @Override
    public Observable<Empty> deleteOrder(UserOrderIdParams params) {
        return api.cancelMarketRefuse(params).map(HttpResult::getData);
    }

    @Override
    public Observable<MessageResponse> getMessages(MessageParams params) {
        return api.loadMessages(params).map(HttpResult::getData);
    }

    /**
     * Returns RefuseResponse, a result type of its own, rather than Empty.
     */
    @Override
    public Observable<RefuseResponse> refuse(RefuseParams params) {
        return api.refuseMarketOrder(params).map(HttpResult::getData);
    }

    @Override
    public Observable<ConfirmReceiveResponse> confirmReceive(ConfirmReceiveParams params) {
        return api.confirmReceive(params).map(HttpResult::getData);
    }

    @Override
    public Observable<MyAllOrderResponse> getAllOrders(MyAllOrderParams params) {
        return api.loadMyOrders(params).map(HttpResult::getData);
    }

    /**
     * The order is identified by UserOrderIdParams, shared with deleteOrder.
     */
    @Override
    public Observable<OrderDetailResponse> getOrderDetail(UserOrderIdParams params) {
        return api.loadOrderDetail(params).map(HttpResult::getData);
    }

    @Override
    public Observable<WaitDealResponse> getWaitDeal(WaitDealParams params) {
        return api.loadWaitDeal(params).map(HttpResult::getData);
    }

    /**
     * Emits Empty, so an updated profile is not returned; getUserInfo has to be called again to
     * read it.
     */
    @Override
    public Observable<Empty> modifyUserInfo(ModifyUserInfoParams params) {
        return api.modifyUserInfo(params).map(HttpResult::getData);
    }

    @Override
    public Observable<GetIdCardInfoResponse> getIdCardInfo(GetIdCardInfoParams params) {
        return api.loadIdCardInfo(params).map(HttpResult::getData);
    }

    /**
     * Takes no parameters, so the list depends only on what the request carries by default.
     */
    @Override
    public Observable<CompanyListResp> getCompanyList() {
        return api.loadAgencies().map(HttpResult::getData);
    }

    @Override
    public Observable<BankCardListResponse> getBankCards(BankCardListParams params) {
        return api.loadBankCards(params).map(HttpResult::getData);
    }

    /**
     * Emits Empty, so to show the changed card, getBankCards must be called again.
     */
    @Override
    public Observable<Empty> setBankCard(SetBankCardParams params) {
        return api.setBankCard(params).map(HttpResult::getData);
    }

    @Override
    public Observable<MyGoodAtMachineResponse> getGoodAtMachines(MyGoodAtMachineParams params) {
        return api.loadMineTypes(params).map(HttpResult::getData);
    }

    /**
     * Emits Empty. The current selection is read back through getGoodAtMachines, which uses a
     * different params type.
     */
    @Override
    public Observable<Empty> setMineType(MineTypeSetParams params) {
        return api.setMineType(params).map(HttpResult::getData);
    }

    /**
     * Fetched by its own request with MarketPayResultParams; payMarket's MarketPayResponse is a
     * separate type.
     */
    @Override
    public Observable<MarketPayResultResponse> getMarketPayResult(MarketPayResultParams params) {
        return api.loadMarketPayResult(params).map(HttpResult::getData);
    }

    @Override
    public Observable<MarketPayResponse> payMarket(MarketPayParams params) {
        return api.payMarket(params).map(HttpResult::getData);
    }

    @Override
    public Observable<RewardResultResponse> getRewardResult(RewardResultParams params) {
        return api.loadRewardResult(params).map(HttpResult::getData);
    }

    /**
     * Returns CirclePayResponse, a different type from the IsMinusResponse returned by the circle
     * money and point checks above.
     */
    @Override
    public Observable<CirclePayResponse> payCircle(CirclePayParams params) {
        return api.payCircle(params).map(HttpResult::getData);
    }

    @Override
    public Observable<WaitPutForwardResponse> getWaitPutForward(GetWaitForwardParams params) {
        return api.loadWaitPutForward(params).map(HttpResult::getData);
    }

    /**
     * Emits Empty, so the outcome is known only through success or error. Amounts are read with
     * getWaitPutForward or putForward.
     */
    @Override
    public Observable<Empty> applyCash(ApplyCashParams params) {
        return api.applyCash(params).map(HttpResult::getData);
    }

    @Override
    public Observable<CircleSendResponse> sendCircle(CircleSendParams params) {
        return api.releaseCircle(params).map(HttpResult::getData);
    }

    @Override
    public Observable<SalaryResponse> getSalary(SalaryParams params) {
        return api.loadSalaryList(params).map(HttpResult::getData);
    }

    @Override
    public Observable<PointResponse> getPoint(PointParams params) {
        return api.loadPointList(params).map(HttpResult::getData);
    }

    @Override
    public Observable<PutForwardResponse> putForward(PutForwardParams params) {
        return api.loadPutForwardAmount(params).map(HttpResult::getData);
    }

    /**
     * UserIdParams is shared by five methods: this one, getUserRange, getReceiptAddresses,
     * getMyMoney and getWorkHandleFinishList.
     */
    @Override
    public Observable<UserInfoResponse> getUserInfo(UserIdParams params) {
        return api.loadUserInfo(params).map(HttpResult::getData);
    }

    @Override
    public Observable<UserRangeResponse> getUserRange(UserIdParams params) {
        return api.loadUserRangeList(params).map(HttpResult::getData);
    }

    /**
     * Writes with UserRangeParams but reads back through getUserRange with UserIdParams, and emits
     * Empty itself.
     */
    @Override
    public Observable<Empty> setUserRange(UserRangeParams params) {
        return api.addUserRange(params).map(HttpResult::getData);
    }

    /**
     * Sending returns CircleCommentSendResp, whereas sendMarketComment for goods emits only Empty.
     */
    @Override
    public Observable<CircleCommentSendResp> sendCircleComment(CircleCommentSendParams params) {
        return api.sendCircleComment(params).map(HttpResult::getData);
    }

    @Override
    public Observable<CircleCommentListResp> getCircleComments(CircleCommentParams params) {
        return api.loadCircleComments(params).map(HttpResult::getData);
    }

    @Override
    public Observable<CircleDetailResponse> getCircleDetail(CircleDetailParams params) {
        return api.loadCircleDetail(params).map(HttpResult::getData);
    }

    @Override
    public Observable<CircleListResponse> getCircleList(CircleListParams params) {
        return api.loadCircleList(params).map(HttpResult::getData);
    }

    /**
     * Takes no parameters, like getHomeBanners and getTopMessages.
     */
    @Override
    public Observable<CircleTabResponse> getCircleTabs() {
        return api.loadCircleTags().map(HttpResult::getData);
    }

    @Override
    public Observable<ReleaseGoodsResponse> releaseGoods(ReleaseGoodsParams params) {
        return api.releaseMarket(params).map(HttpResult::getData);
    }

    @Override
    public Observable<MarketDetailResponse> getMarketDetail(MarketDetailParams params) {
        return api.loadMarketDetail(params).map(HttpResult::getData);
    }

    @Override
    public Observable<MarketCommentListResp> getMarketComments(TalkListParams params) {
        return api.loadMarketComments(params).map(HttpResult::getData);
    }

    /**
     * Emits Empty, so a caller showing the thread has to call getMarketComments again to see the
     * new comment.
     */
    @Override
    public Observable<Empty> sendMarketComment(InputTalkParams params) {
        return api.sendMarketComment(params).map(HttpResult::getData);
    }

    @Override
    public Observable<MarketListResponse> getMarketList(MarketListParams params) {
        return api.loadMarketList(params).map(HttpResult::getData);
    }

    @Override
    public Observable<ChooseCityResponse> chooseCity(ChooseCityParams params) {
        return api.loadRegionList(params).map(HttpResult::getData);
    }

    /**
     * Only adding returns data (AddAddressResponse). deleteAddress and setDefaultAddress emit
     * Empty, so after either of them getReceiptAddresses must be called to see the updated list.
     */
    @Override
    public Observable<AddAddressResponse> addAddress(AddAddressParams params) {
        return api.addAddress(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> deleteAddress(DelAddressParams params) {
        return api.deleteAddress(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> setDefaultAddress(DefaultAddressParams params) {
        return api.setDefaultAddress(params).map(HttpResult::getData);
    }

    @Override
    public Observable<MyReceiptAddressResp> getReceiptAddresses(UserIdParams params) {
        return api.loadAddressList(params).map(HttpResult::getData);
    }

    @Override
    public Observable<MyMoneyResponse> getMyMoney(UserIdParams params) {
        return api.loadMyMoney(params).map(HttpResult::getData);
    }

    /**
     * Returns WorkDealtListResp, a type of its own. The handled and finished lists below share
     * WorkHandleFinishListResp instead.
     */
    @Override
    public Observable<WorkDealtListResp> getWorkDealtList(WorkDealtListParams params) {
        return api.loadWorkDealtList(params).map(HttpResult::getData);
    }

    /**
     * Takes WorkUserIdParams, the same type as getWorkDetail, so one params object can be used to
     * accept work and then load its detail.
     */
    @Override
    public Observable<Empty> acceptWork(WorkUserIdParams params) {
        return api.obtainWorkDealt(params).map(HttpResult::getData);
    }

    /**
     * Returns WorkHandleFinishListResp, the same type as getWorkFinishList, though this one is
     * keyed by UserIdParams and that one by WorkFinishListParams.
     */
    @Override
    public Observable<WorkHandleFinishListResp> getWorkHandleFinishList(UserIdParams params) {
        return api.loadWorkHandleList(params).map(HttpResult::getData);
    }

    @Override
    public Observable<WorkHandleFinishListResp> getWorkFinishList(WorkFinishListParams params) {
        return api.loadWorkFinishList(params).map(HttpResult::getData);
    }

    @Override
    public Observable<WorkDetailResponse> getWorkDetail(WorkUserIdParams params) {
        return api.loadWorkDetail(params).map(HttpResult::getData);
    }

    /**
     * Emits Empty even though it is keyed by WorkIdParams, so any detail has to be loaded
     * separately.
     */
    @Override
    public Observable<Empty> startWork(WorkIdParams params) {
        return api.loadWorkDetailHandleList(params).map(HttpResult::getData);
    }

    /**
     * This and the following write calls for work items each take their own params type and emit
     * Empty. Success shows only as an emission; the updated state is read through getWorkDetail or
     * the action lookups.
     */
    @Override
    public Observable<Empty> submitWorkFeedback(WorkFeedBackParams params) {
        return api.sendWorkFeedback(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> applyWorkAcceptance(WorkApplyAccParams params) {
        return api.applyWorkAcc(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> checkWorkFault(WorkFaultCheckParams params) {
        return api.checkWorkFault(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> punchWorkClock(WorkPunchClockParams params) {
        return api.punchWorkClock(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> completeWorkPost(WorkPostCompleteParams params) {
        return api.completeWorkPost(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> sendBackWorkAcceptance(WorkSendBackAccParams params) {
        return api.sendBackWorkAcc(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> sendWorkSupport(WorkSupportSendParams params) {
        return api.sendWorkSupport(params).map(HttpResult::getData);
    }

    /**
     * Returns the support list as WorkSupportHandleListResp. The send and message calls around it
     * return nothing to refresh it with.
     */
    @Override
    public Observable<WorkSupportHandleListResp> getWorkSupportHandleList(WorkSupportHandleListParams params) {
        return api.loadWorkSupportHandleList(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> closeWork(WorkCloseParams params) {
        return api.closeWorkSupport(params).map(HttpResult::getData);
    }

    /**
     * The token arrives inside GetVideoTokenResp once the HttpResult envelope is unwrapped by map.
     */
    @Override
    public Observable<GetVideoTokenResp> getVideoToken(GetVideoTokenParams params) {
        return api.requestVideoToken(params).map(HttpResult::getData);
    }

    @Override
    public Observable<Empty> sendWorkSupportMessage(WorkSupportMsgParams params) {
        return api.sendWorkSupportMsg(params).map(HttpResult::getData);
    }

    /**
     * Takes no parameters and emits Empty, so only success or failure is observable.
     */
    @Override
    public Observable<Empty> resetWorkState() {
        return api.loadWorkErrors().map(HttpResult::getData);
    }

    /**
     * The three option lookups take no parameters and share WorkOptionResp, so one parsing path
     * can handle all of them.
     */
    @Override
    public Observable<WorkOptionResp> getWorkTypeOptions() {
        return api.loadWorkMethods().map(HttpResult::getData);
    }

    @Override
    public Observable<WorkOptionResp> getWorkStatusOptions() {
        return api.loadWorkUnits().map(HttpResult::getData);
    }

    @Override
    public Observable<WorkOptionResp> getWorkPriorityOptions() {
        return api.loadWorkPartsTypes().map(HttpResult::getData);
    }

    /**
     * One of six lookups that take WorkActionDetailParams. Each reaches its own service call and
     * returns its own response type, so the same params object can fetch any of the six action
     * details.
     */
    @Override
    public Observable<ActionFeedBackResp> getActionFeedBack(WorkActionDetailParams params) {
        return api.loadActionFeedBack(params).map(HttpResult::getData);
    }

    /**
     * Same WorkActionDetailParams as the other action lookups; only the service call and the
     * result type differ.
     */
    @Override
    public Observable<ActionAccApplyResp> getActionAccApply(WorkActionDetailParams params) {
        return api.loadActionAccApply(params).map(HttpResult::getData);
    }

    @Override
    public Observable<ActionFaultResp> getActionFault(WorkActionDetailParams params) {
        return api.loadActionFault(params).map(HttpResult::getData);
    }

    @Override
    public Observable<ActionClockResp> getActionClock(WorkActionDetailParams params) {
        return api.loadActionClock(params).map(HttpResult::getData);
    }

    @Override
    public Observable<ActionCompleteResp> getActionComplete(WorkActionDetailParams params) {
        return api.loadActionComplete(params).map(HttpResult::getData);
    }

    /**
     * Last of the six WorkActionDetailParams lookups, with the same pass-through and unwrapping as
     * the rest.
     */
    @Override
    public Observable<ActionAccessoBackResp> getActionAccessoBack(WorkActionDetailParams params) {
        return api.loadActionAccessoBack(params).map(HttpResult::getData);
    }

    /**
     * Takes WorkWuliuListParams and returns WorkWuliuListResp, with map stripping the envelope as
     * in the other wrappers.
     */
    @Override
    public Observable<WorkWuliuListResp> getWorkLogisticsList(WorkWuliuListParams params) {
        return api.loadWorkLogistics(params).map(HttpResult::getData);
    }
}
