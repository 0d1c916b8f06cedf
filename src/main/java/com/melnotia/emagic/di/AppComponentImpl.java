/*
 * Builds the application's object graph and injects the application and its screens from it. A
 * Builder takes the EmagicApplication, fills in the four modules and constructs the component;
 * initialize() then stores one Provider per binding in the fields below. inject(EmagicApplication)
 * hands the application six dispatching injectors, the LibraryInitializer and the
 * ActivityNavigator. When a screen is injected, a dispatching injector looks up its class in
 * activityInjectorFactories() or supportFragmentInjectorFactories(), creates the matching inner
 * subcomponent, seeds it and calls its inject(), which passes the root's provider fields to the
 * screen's members injector. The inner classes read the root's fields directly, so the component
 * must be fully initialized before the first screen is injected; running initialize() from the
 * only constructor ensures that.
 */
package com.melnotia.emagic.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.melnotia.emagic.ApplicationMembersInjector;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.ui.activity.BarcodeScannerActivity;
import com.melnotia.emagic.common.ui.activity.BarcodeScannerActivity_MembersInjector;
import com.melnotia.emagic.common.ui.activity.ClipImageActivity;
import com.melnotia.emagic.common.ui.activity.ClipImageActivity_MembersInjector;
import com.melnotia.emagic.common.ui.activity.PhotoViewPagerActivity;
import com.melnotia.emagic.common.ui.activity.PhotoViewPagerActivity_MembersInjector;
import com.melnotia.emagic.common.ui.activity.WebActivity;
import com.melnotia.emagic.common.ui.activity.WebActivity_MembersInjector;
import com.melnotia.emagic.common.ui.base.BaseActivityMembersInjector;
import com.melnotia.emagic.common.ui.base.BaseFragmentMembersInjector;
import com.melnotia.emagic.common.ui.widgets.laevatein.internal.ui.ImagePreviewActivity;
import com.melnotia.emagic.common.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.melnotia.emagic.di.module.AppModule;
import com.melnotia.emagic.di.module.AppModule_ProvideAppConfigFactory;
import com.melnotia.emagic.di.module.AppModule_ProvideDataRepositoryFactory;
import com.melnotia.emagic.di.module.AppModule_ProvideOssClientFactory;
import com.melnotia.emagic.di.module.AppModule_ProvideRemoteApiFactory;
import com.melnotia.emagic.di.module.ApplicationModule;
import com.melnotia.emagic.di.module.ApplicationModule_ProvideContextFactory;
import com.melnotia.emagic.di.module.OkHttpModule;
import com.melnotia.emagic.di.module.OkHttpModule_ProvideClientFactory;
import com.melnotia.emagic.di.module.StorageModule;
import com.melnotia.emagic.di.module.StorageModule_ProvideFileStoreFactory;
import com.melnotia.emagic.di.module.StorageModule_ProvideSettingsStoreFactory;
import com.melnotia.emagic.di.module.StorageModule_ProvideStorageFactory;
import com.melnotia.emagic.init.JPushInitializer;
import com.melnotia.emagic.init.UmengInitializer;
import com.melnotia.emagic.yxbang.compat.gesturelock.activity.ConfirmGestureLockActivity;
import com.melnotia.emagic.yxbang.compat.gesturelock.activity.ConfirmGestureLockActivity_MembersInjector;
import com.melnotia.emagic.yxbang.compat.gesturelock.activity.SetGestureLockActivity;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.repository.RemoteDataSource;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleDetailActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleDetailActivityInjector;
import com.melnotia.emagic.yxbang.modules.forum.activity.CirclePartActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.CirclePartActivityInjector;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleTalkActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleTalkActivityInjector;
import com.melnotia.emagic.yxbang.modules.forum.activity.PostNoteActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.PostNoteActivityInjector;
import com.melnotia.emagic.yxbang.modules.forum.activity.RewardActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.RewardActivityInjector;
import com.melnotia.emagic.yxbang.modules.forum.fragment.CircleDetailFragment;
import com.melnotia.emagic.yxbang.modules.forum.fragment.CircleDetailFragment_MembersInjector;
import com.melnotia.emagic.yxbang.modules.forum.fragment.CircleListFragment;
import com.melnotia.emagic.yxbang.modules.forum.fragment.CircleListFragmentMembersInjector;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleCommentSendPresenter;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleCommentSendPresenter_Factory;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleDetailPresenter;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleDetailPresenter_Factory;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleListPresenter;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleListPresenter_Factory;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleSendPresenter;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleSendPresenterFactory;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleTabPresenter;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleTabPresenterFactory;
import com.melnotia.emagic.yxbang.modules.forum.presenter.FocusPresenter;
import com.melnotia.emagic.yxbang.modules.forum.presenter.FocusPresenter_Factory;
import com.melnotia.emagic.yxbang.modules.forum.presenter.PayPresenter;
import com.melnotia.emagic.yxbang.modules.forum.presenter.PayPresenterFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleCommentListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleCommentListUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleCommentSendUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleCommentSendUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleDetailUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleDetailUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleListUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleSendUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleSendUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleTabUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleTabUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.FocusUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.FocusUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusMoneyUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointStatusUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointStatusUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.home.activity.MessageDetailListActivity;
import com.melnotia.emagic.yxbang.modules.home.activity.MessageDetailListMembersInjector;
import com.melnotia.emagic.yxbang.modules.home.activity.MessageTypeActivity;
import com.melnotia.emagic.yxbang.modules.home.activity.MessageTypeMembersInjector;
import com.melnotia.emagic.yxbang.modules.home.loader.HomeBannerLoader;
import com.melnotia.emagic.yxbang.modules.home.loader.HomeBannerLoaderFactory;
import com.melnotia.emagic.yxbang.modules.home.loader.MessageLoader;
import com.melnotia.emagic.yxbang.modules.home.loader.MessageLoaderFactory;
import com.melnotia.emagic.yxbang.modules.home.loader.TopMsgLoader;
import com.melnotia.emagic.yxbang.modules.home.loader.TopMsgLoaderFactory;
import com.melnotia.emagic.yxbang.modules.home.loader.WaitDealLoader;
import com.melnotia.emagic.yxbang.modules.home.loader.WaitDealLoaderFactory;
import com.melnotia.emagic.yxbang.modules.home.presenter.CirclePresenter;
import com.melnotia.emagic.yxbang.modules.home.presenter.CirclePresenterFactory;
import com.melnotia.emagic.yxbang.modules.home.presenter.HomePresenter;
import com.melnotia.emagic.yxbang.modules.home.presenter.HomePresenterFactory;
import com.melnotia.emagic.yxbang.modules.home.presenter.MarketPresenter;
import com.melnotia.emagic.yxbang.modules.home.presenter.MarketPresenterFactory;
import com.melnotia.emagic.yxbang.modules.home.presenter.MessageListPresenter;
import com.melnotia.emagic.yxbang.modules.home.presenter.MessageListPresenterFactory;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.login.activity.RegisterActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.RegisterActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.login.activity.RegisterCountActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.RegisterCountActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.login.activity.RetrievePwdActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.RetrievePwdActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.login.activity.SmsValidatorActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.SmsValidatorActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.login.activity.SplashActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.SplashActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.login.presenter.ChangePhonePresenter;
import com.melnotia.emagic.yxbang.modules.login.presenter.ChangePhonePresenterFactory;
import com.melnotia.emagic.yxbang.modules.login.presenter.LoginPresenter;
import com.melnotia.emagic.yxbang.modules.login.presenter.LoginPresenterFactory;
import com.melnotia.emagic.yxbang.modules.login.presenter.RegisterPresenter;
import com.melnotia.emagic.yxbang.modules.login.presenter.RegisterPresenterFactory;
import com.melnotia.emagic.yxbang.modules.login.presenter.ResetPasswordPresenter;
import com.melnotia.emagic.yxbang.modules.login.presenter.ResetPasswordPresenterFactory;
import com.melnotia.emagic.yxbang.modules.login.presenter.UserInfoLoginPresenter;
import com.melnotia.emagic.yxbang.modules.login.presenter.UserInfoLoginPresenterFactory;
import com.melnotia.emagic.yxbang.modules.login.usecase.LoginUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.LoginUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.login.usecase.MsgCodeUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.MsgCodeUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.login.usecase.PicCodeUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.PicCodeUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.login.usecase.RegisterUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.RegisterUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.login.usecase.VerifyCodeUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.VerifyCodeUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.login.usecase.VerifyCodeWithSceneUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.VerifyCodeWithSceneUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.main.fragment.CircleFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.CircleFragment_MembersInjector;
import com.melnotia.emagic.yxbang.modules.main.fragment.HomeFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.HomeFragment_MembersInjector;
import com.melnotia.emagic.yxbang.modules.main.fragment.MarketFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.MarketFragment_MembersInjector;
import com.melnotia.emagic.yxbang.modules.main.fragment.MineFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.MineFragment_MembersInjector;
import com.melnotia.emagic.yxbang.modules.main.fragment.WorkListFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.WorkListFragment_MembersInjector;
import com.melnotia.emagic.yxbang.modules.main.presenter.MainPresenter;
import com.melnotia.emagic.yxbang.modules.main.presenter.MainPresenter_Factory;
import com.melnotia.emagic.yxbang.modules.market.actions.CollectMarketTask;
import com.melnotia.emagic.yxbang.modules.market.actions.CollectMarketTaskFactory;
import com.melnotia.emagic.yxbang.modules.market.actions.CommentListTask;
import com.melnotia.emagic.yxbang.modules.market.actions.CommentListTaskFactory;
import com.melnotia.emagic.yxbang.modules.market.actions.MarketDetailTask;
import com.melnotia.emagic.yxbang.modules.market.actions.MarketDetailTaskFactory;
import com.melnotia.emagic.yxbang.modules.market.actions.MarketListTask;
import com.melnotia.emagic.yxbang.modules.market.actions.MarketListTaskFactory;
import com.melnotia.emagic.yxbang.modules.market.actions.PayResultTask;
import com.melnotia.emagic.yxbang.modules.market.actions.PayResultTaskFactory;
import com.melnotia.emagic.yxbang.modules.market.actions.PayTask;
import com.melnotia.emagic.yxbang.modules.market.actions.PayTaskFactory;
import com.melnotia.emagic.yxbang.modules.market.actions.ReleaseGoodsTask;
import com.melnotia.emagic.yxbang.modules.market.actions.ReleaseGoodsTaskFactory;
import com.melnotia.emagic.yxbang.modules.market.actions.SendTalkTask;
import com.melnotia.emagic.yxbang.modules.market.actions.SendTalkTaskFactory;
import com.melnotia.emagic.yxbang.modules.market.activity.ConfirmBuyActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.ConfirmBuyActivityInjector;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketDetailActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketDetailActivityInjector;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketTalkActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketTalkActivityInjector;
import com.melnotia.emagic.yxbang.modules.market.activity.PaySuccessActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.PaySuccessActivityInjector;
import com.melnotia.emagic.yxbang.modules.market.activity.ReleaseGoodsActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.ReleaseGoodsActivityInjector;
import com.melnotia.emagic.yxbang.modules.market.activity.SelectMyGoodsActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.SelectMyGoodsActivityInjector;
import com.melnotia.emagic.yxbang.modules.market.fragment.MarketDetailFragment;
import com.melnotia.emagic.yxbang.modules.market.fragment.MarketDetailFragment_MembersInjector;
import com.melnotia.emagic.yxbang.modules.market.fragment.MarketListFragment;
import com.melnotia.emagic.yxbang.modules.market.fragment.MarketListFragment_MembersInjector;
import com.melnotia.emagic.yxbang.modules.market.fragment.SelectMyGoodsFragment;
import com.melnotia.emagic.yxbang.modules.market.fragment.SelectMyGoodsFragmentMembersInjector;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketCollectPresenter;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketCollectPresenterFactory;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketCommentPresenter;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketCommentPresenterFactory;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketListPresenter;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketListPresenterFactory;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketPayPresenter;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketPayPresenterFactory;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketReleasePresenter;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketReleasePresenterFactory;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketTalkPresenter;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketTalkPresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.activity.MyCollectorActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MyOrderActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MyOrderActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.mine.activity.MySaleOrderActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MySaleOrderActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.mine.activity.MySendActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.OrderDetailActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.OrderDetailActivityInjector;
import com.melnotia.emagic.yxbang.modules.mine.activity.PointFlowActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.PointFlowActivityInjector;
import com.melnotia.emagic.yxbang.modules.mine.activity.PutForwardActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.PutForwardActivityInjector;
import com.melnotia.emagic.yxbang.modules.mine.activity.RefuseActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.RefuseActivityInjector;
import com.melnotia.emagic.yxbang.modules.mine.activity.SalaryFlowActivity;
import com.melnotia.emagic.yxbang.modules.mine.api.AccountRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.ApplyCashUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.CancelRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.CancelRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.CircleDownRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.CircleDownRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.ConfirmOrderUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.ConfirmOrderUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.ConfirmReceiveRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.ConfirmReceiveRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.ExpressReturnRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.ExpressReturnRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.MarketDownRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.MarketDownRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.MineUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.MineUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.ModifyUserHeadRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.MyAllOrderRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.MyAllOrderRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.MyCollectorListUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.MyCollectorRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.MyCollectorRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.OrderDetailUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.OrderDetailUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.PointUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.PointUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.PutForwardUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.PutForwardUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.RefuseUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.RefuseUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.SalaryRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.SalaryRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.SendGoodsUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.SendGoodsUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.UserInfoRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.UserInfoRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.api.WaitForwardRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.WaitForwardRequestFactory;
import com.melnotia.emagic.yxbang.modules.mine.base.CustomTabActivityMembersInjector;
import com.melnotia.emagic.yxbang.modules.mine.fragment.CircleListFragment2;
import com.melnotia.emagic.yxbang.modules.mine.fragment.CircleListFragmentInjector;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MarketListFragmentInjector;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MarketOffShelfFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MarketOffShelfFragmentInjector;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MineRecordFragmentInjector;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyAccountFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyInfoFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyOrderFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyProfileFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MySettingFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyTradeFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyWalletFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.PointFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.PointFragmentInjector;
import com.melnotia.emagic.yxbang.modules.mine.fragment.SalaryFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.SalaryFragmentInjector;
import com.melnotia.emagic.yxbang.modules.mine.fragment.WaitPutForwardFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.WaitPutForwardFragmentInjector;
import com.melnotia.emagic.yxbang.modules.mine.presenter.CircleDownPresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.CircleDownPresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.presenter.CircleListPresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MarketDownPresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MarketDownPresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MinePresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MyDetailInfoPresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MyOrderPresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.OrderDetailPresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.OrderDetailPresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.presenter.OrderPresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.presenter.PointsPresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.PointsPresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.presenter.RefusePresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.RefusePresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.presenter.SalaryPresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.SalaryPresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.presenter.UserHeadPresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.UserHeadPresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.presenter.WaitForwardPresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.presenter.WaitPutForwardPresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.WalletPresenterFactory;
import com.melnotia.emagic.yxbang.modules.mine.presenter.WithdrawPresenter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.WithdrawPresenterFactory;
import com.melnotia.emagic.yxbang.modules.setting.activity.AboutActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.AboutActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.AddAddressActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.AddAddressActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.AddressManagerActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.AddressManagerActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.BankActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.BankActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.BankListActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.BankListActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.ChangeOrderRangeActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.ChangeOrderRangeActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.CompanyActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.CompanyActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.ModifyPasswordActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.ModifyPasswordActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.ModifyUserInfoActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.ModifyUserInfoActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.MyDetailInfoActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MyDetailInfoActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.MyGoodAtMachineActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MyGoodAtMachineActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.MySettingActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MySettingActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.SettingsActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.SettingsActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.TakeIdCardPhotoActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.TakeIdCardPhotoActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.activity.UploadIDCardActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.UploadIDCardActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.setting.fragment.BankCardListFragment;
import com.melnotia.emagic.yxbang.modules.setting.fragment.BankCardListFragmentInjector;
import com.melnotia.emagic.yxbang.modules.setting.fragment.CompanyListFragment;
import com.melnotia.emagic.yxbang.modules.setting.fragment.CompanyListFragmentInjector;
import com.melnotia.emagic.yxbang.modules.setting.fragment.SmsCodeValidateFragment;
import com.melnotia.emagic.yxbang.modules.setting.fragment.SmsCodeValidateFragmentInjector;
import com.melnotia.emagic.yxbang.modules.setting.fragment.UploadIDCardFragment;
import com.melnotia.emagic.yxbang.modules.setting.fragment.UploadIDCardFragmentInjector;
import com.melnotia.emagic.yxbang.modules.setting.presenter.AddAddressPresenter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.AddAddressPresenterFactory;
import com.melnotia.emagic.yxbang.modules.setting.presenter.BankCardListPresenter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.BankCardListPresenterFactory;
import com.melnotia.emagic.yxbang.modules.setting.presenter.BankCardPresenter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.BankCardPresenterFactory;
import com.melnotia.emagic.yxbang.modules.setting.presenter.IdCardPresenter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.IdCardPresenterFactory;
import com.melnotia.emagic.yxbang.modules.setting.presenter.MineTypePresenter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.MineTypePresenterFactory;
import com.melnotia.emagic.yxbang.modules.setting.presenter.ModifyUserInfoPresenter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.ModifyUserInfoPresenter2;
import com.melnotia.emagic.yxbang.modules.setting.presenter.ModifyUserInfoPresenterFactory;
import com.melnotia.emagic.yxbang.modules.setting.presenter.ModifyUserInfoPresenterFactory2;
import com.melnotia.emagic.yxbang.modules.setting.presenter.ReceiptAddressPresenter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.ReceiptAddressPresenterFactory;
import com.melnotia.emagic.yxbang.modules.setting.presenter.SettingPresenter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.SettingPresenterFactory;
import com.melnotia.emagic.yxbang.modules.setting.presenter.UserRangePresenter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.UserRangePresenterFactory;
import com.melnotia.emagic.yxbang.modules.setting.presenter.VersionPresenter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.VersionPresenterFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.AddAddressFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.AddAddressUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.BankCardListFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.BankCardListUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.CheckVersionFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.CheckVersionUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.ChooseCityFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.ChooseCityUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.CompanyListFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.CompanyListUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.DeleteAddressFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.DeleteAddressUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.GetIdCardInfoRequest_Factory;
import com.melnotia.emagic.yxbang.modules.setting.service.GetUserRangeFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.GetUserRangeUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.IdCardApi;
import com.melnotia.emagic.yxbang.modules.setting.service.MineTypeService;
import com.melnotia.emagic.yxbang.modules.setting.service.MineTypeSetFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.MineTypeSetUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.ModifyUserInfoApi;
import com.melnotia.emagic.yxbang.modules.setting.service.ModifyUserInfoRequest_Factory;
import com.melnotia.emagic.yxbang.modules.setting.service.MyReceiptAddressRequest_Factory;
import com.melnotia.emagic.yxbang.modules.setting.service.ReceiptAddressApi;
import com.melnotia.emagic.yxbang.modules.setting.service.RegisterFinishFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.RegisterFinishUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.SetBankCardFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.SetBankCardUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.SetDefaultAddressFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.SetDefaultAddressUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.SetUserRangeFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.SetUserRangeUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.SettingApi;
import com.melnotia.emagic.yxbang.modules.setting.service.SettingUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.setting.service.UserFieldsRequest_Factory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionAccApplyUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionAccApplyUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionAccessoBackUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionAccessoBackUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionClockUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionClockUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionCompleteUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionCompleteUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionFaultUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionFaultUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionFeedBackUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionFeedBackUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.FeedBackUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.FeedBackUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.GetVideoTokenUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.GetVideoTokenUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.OssUploadUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.PunchClockUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.PunchClockUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SendBackAccUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SendBackAccUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportHandleListUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportHandleListUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportMsgUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportMsgUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportSendUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportSendUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkApplyAccLoader;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkApplyAccLoaderFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkCloseUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkDealtListLoader;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkDealtListLoaderFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkDetailLoader;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkDetailLoaderFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkFaultCheckLoader;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkFinishListUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkFinishListUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkHandleFinishListLoader;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkHandleFinishListLoaderFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionCategoryUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionCategoryUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCase2;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCaseFactory2;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkPostCompleteUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkPostCompleteUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkSupportHandleFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkUserUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkUserUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WuliuListUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WuliuListUseCaseFactory;
import com.melnotia.emagic.yxbang.modules.worklist.activity.CustomerLocationActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.CustomerLocationActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkActionDetailActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkActionDetailActivityMembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkApplyAccActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkApplyAccActivityMembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkCompleteActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkCompleteActivityMembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkDetailActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkDetailActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkFaultCheckActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkFaultCheckActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkFeedbackActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkFeedbackActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkPunchClockActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkPunchClockActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSendBackActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSendBackActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSignatureActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSignatureActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSupportActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSupportActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSupportListActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSupportListActivity_MembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.AccApplyFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.AccApplyFragmentInjector;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.AccessoryBackFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.AccessoryBackFragmentInjector;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.FinishListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.FinishListFragmentInjector;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.FragmentInjectorFactory;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.ReceiptListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.ReceiptListFragmentMembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.WaitListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.WaitListFragmentMembersInjector;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.WorkSupportListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkAccApplyPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkAccApplyPresenter_Factory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkActionPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkActionPresenter_Factory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkApplyAccPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkApplyAccPresenterFactory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkDealtListPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkDetailPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkDetailPresenterFactory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkFaultCheckPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkFaultCheckPresenterFactory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkFeedBackPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkFeedBackPresenterFactory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkFinishListPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkFinishListPresenter_Factory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkHandleFinishListPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkHandleFinishListPresenterFactory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkListItemFactory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkLogisticsPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkLogisticsPresenter_Factory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkPostCompletePresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkPostCompletePresenterFactory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkPunchClockPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkPunchClockPresenterFactory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSendBackAccPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSendBackAccPresenterFactory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSupportPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSupportPresenter_Factory;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSupportSendPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSupportSendPresenter_Factory;
import com.melnotia.emagic.yxbang.navigation.ActivityNavigator;
import com.melnotia.library.core.LibraryInitializer;
import com.melnotia.library.core.LibraryInitializer_Factory;
import com.melnotia.library.init.Initializer;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The implementation of {@link AppComponent}, written by hand in the form Dagger 2.16 generates
 * (the build runs no annotation processor), from the modules' {@code *_Provide*Factory} classes,
 * the {@code @Inject} classes' factories and the screens' members injectors.
 *
 * <p>The root holds the @Singleton module bindings and the unscoped use cases and presenters. Every
 * activity and fragment that ActivityBindingModule contributes gets a subcomponent (an
 * {@link AndroidInjector.Factory}) in the dispatching injectors' maps, keyed by its class; the
 * fragments of "my posts", "my collection" and the points and salary flows are bound inside their
 * host activity's subcomponent instead. A subcomponent is @ApplicationScope: it is made anew for
 * each screen instance, and the scoped presenters it holds live as long as that screen.
 */
public final class AppComponentImpl implements AppComponent {
    // Module bindings, all @Singleton: DoubleCheck keeps one instance per component.
    private Provider<EmagicApplication> seedInstanceProvider;
    /**
     * The Context binding, made by ApplicationModule from the seeded application. Five of the
     * module bindings below take it as input: the RemoteDataSource, the ApiService, the OssService
     * and both StorageModule initializers.
     */
    private Provider<Context> provideContextProvider;
    /**
     * The OkHttpClient from OkHttpModule; the RemoteDataSource binding is its only reader in this
     * class.
     */
    private Provider<OkHttpClient> provideClientProvider;
    /**
     * Holds the RemoteDataSource that AppModule makes from the Context and the OkHttpClient; only
     * the ApiService binding reads it.
     */
    private Provider<RemoteDataSource> provideRemoteApiProvider;
    /**
     * Holds the ApiService that AppModule makes from the Context and the RemoteDataSource. Almost
     * every use case, task, loader and request below captures this one provider, and DoubleCheck
     * gives all of them the same ApiService instance.
     */
    private Provider<ApiService> provideDataRepositoryProvider;
    /**
     * Holds the ActivityNavigator that AppModule makes without any other binding. Only the
     * application reads it, as the last argument of its members injector.
     */
    private Provider<ActivityNavigator> provideAppConfigProvider;
    /**
     * Holds the OssService made from the Context. Eight factories read it, each next to the
     * ApiService: ReleaseGoodsTask, WorkPostCompleteUseCase, the fault check loader,
     * SupportSendUseCase, RegisterFinishUseCase, CircleSendUseCase, the user head request and
     * RefuseUseCase.
     */
    private Provider<OssService> provideOssClientProvider;
    /**
     * Holds the JPushInitializer that StorageModule makes from the Context; its only reader is the
     * Initializer binding.
     */
    private Provider<JPushInitializer> provideSettingsStoreProvider;
    /**
     * Holds the UmengInitializer that StorageModule makes from the Context; like the
     * JPushInitializer, only the Initializer binding reads it.
     */
    private Provider<UmengInitializer> provideFileStoreProvider;
    /**
     * The Initializer that StorageModule combines from the JPushInitializer and the
     * UmengInitializer; LibraryInitializer is built on it.
     */
    private Provider<Initializer> provideStorageProvider;
    /**
     * One LibraryInitializer per component, made from the Initializer; the application receives it
     * through inject(EmagicApplication).
     */
    private Provider<LibraryInitializer> libraryInitializerProvider;

    // The dispatching injectors DaggerApplication and the screens' base classes receive.
    private Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    /**
     * Each get() builds a new DispatchingAndroidInjector over the 27 root fragment bindings.
     * Fragment subcomponents bound at the root hand it to their child fragments. Inside an
     * activity subcomponent, an inherited field with the same name hides this one.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    /**
     * Built over an empty map. Each activity members injector below still takes it as its second
     * argument, next to the support fragment injector.
     */
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    /**
     * Read only by inject(EmagicApplication). Its map is empty, so a lookup for any receiver class
     * finds no factory.
     */
    private Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;
    /**
     * Passed to the application only; no service class has a factory in its map.
     */
    private Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;
    /**
     * Passed to the application only; like the other three framework-side injectors, its map has
     * no entry.
     */
    private Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

    // Unscoped @Inject classes (use cases, then the presenters built on them): a new instance for
    // every request. The @ApplicationScope presenters live in the subcomponents below.
    private Provider<PayTask> payTaskProvider;
    /**
     * Read only by the MarketPayPresenter factory.
     */
    private Provider<PayResultTask> payResultTaskProvider;
    /**
     * Shared input of six presenters: market pay, reward pay, circle, circle tab, circle list, and
     * the wallet presenter held in minePresenterProvider.
     */
    private Provider<MyMoneyUseCase> myMoneyUseCaseProvider;
    /**
     * Made by MyReceiptAddressRequest_Factory; MarketPayPresenter and ReceiptAddressPresenter both
     * capture this provider.
     */
    private Provider<ReceiptAddressApi> receiptAddressApiProvider;
    /**
     * Reaches ConfirmBuyActivity only.
     */
    private Provider<MarketPayPresenter> marketPayPresenterProvider;
    /**
     * The only input of MarketTalkPresenter.
     */
    private Provider<SendTalkTask> sendTalkTaskProvider;
    /**
     * Reaches MarketTalkActivity only.
     */
    private Provider<MarketTalkPresenter> marketTalkPresenterProvider;
    /**
     * One of the two inputs of MarketDownPresenter; nothing else reads it.
     */
    private Provider<SendGoodsUseCase> sendGoodsUseCaseProvider;
    /**
     * The other input of MarketDownPresenter.
     */
    private Provider<MarketDownRequest> marketDownRequestProvider;
    /**
     * Captured by two fragment subcomponents in different components: SelectMyGoodsFragment at the
     * root, and MarketOffShelfFragment inside MySendActivity's subcomponent.
     */
    private Provider<MarketDownPresenter> marketDownPresenterProvider;
    /**
     * The only input of MarketCollectPresenter.
     */
    private Provider<CollectMarketTask> collectMarketTaskProvider;
    /**
     * Reaches MarketDetailActivity.
     */
    private Provider<MarketCollectPresenter> marketCollectPresenterProvider;
    /**
     * Read together with the market detail task by MarketCommentPresenter.
     */
    private Provider<CommentListTask> commentListTaskProvider;
    /**
     * The second input of MarketCommentPresenter.
     */
    private Provider<MarketDetailTask> marketDetailTaskProvider;
    /**
     * Reaches MarketDetailFragment, not MarketDetailActivity, which gets the collect presenter
     * instead.
     */
    private Provider<MarketCommentPresenter> marketCommentPresenterProvider;
    /**
     * Built from both the ApiService and the OssService; it is the only input of
     * MarketReleasePresenter.
     */
    private Provider<ReleaseGoodsTask> releaseGoodsTaskProvider;
    /**
     * Reaches ReleaseGoodsActivity.
     */
    private Provider<MarketReleasePresenter> marketReleasePresenterProvider;
    /**
     * Paired with WorkUserUseCase in the presenter that WorkListItemFactory makes.
     */
    private Provider<WorkDealtListLoader> workDealtListLoaderProvider;
    /**
     * Read only by that dealt-list presenter.
     */
    private Provider<WorkUserUseCase> workUserUseCaseProvider;
    /**
     * Typed WorkDealtListPresenter; ReceiptListFragment receives it.
     */
    private Provider<WorkDealtListPresenter> workDealtListPresenterProvider;
    /**
     * The only input of WorkHandleFinishListPresenter.
     */
    private Provider<WorkHandleFinishListLoader> workHandleFinishListLoaderProvider;
    /**
     * WaitListFragment receives it.
     */
    private Provider<WorkHandleFinishListPresenter> workHandleFinishListPresenterProvider;
    /**
     * The only input of WorkFinishListPresenter.
     */
    private Provider<WorkFinishListUseCase> workFinishListUseCaseProvider;
    /**
     * FinishListFragment receives it.
     */
    private Provider<WorkFinishListPresenter> workFinishListPresenterProvider;
    /**
     * Shared by two presenters: WorkFeedBackPresenter and WorkPostCompletePresenter.
     */
    private Provider<WorkOptionUseCase> workOptionUseCaseProvider;
    /**
     * Read only by WorkFeedBackPresenter.
     */
    private Provider<FeedBackUseCase> feedBackUseCaseProvider;
    /**
     * WorkFeedbackActivity receives it.
     */
    private Provider<WorkFeedBackPresenter> workFeedBackPresenterProvider;
    /**
     * A binding separate from WorkOptionUseCase, read by WorkApplyAccPresenter and
     * WorkSendBackAccPresenter.
     */
    private Provider<WorkOptionUseCase2> workOptionUseCase2Provider;
    /**
     * Read only by WorkApplyAccPresenter.
     */
    private Provider<WorkApplyAccLoader> workApplyAccLoaderProvider;
    /**
     * WorkApplyAccActivity receives it. AccApplyFragment gets the differently named
     * WorkAccApplyPresenter instead.
     */
    private Provider<WorkApplyAccPresenter> workApplyAccPresenterProvider;
    /**
     * Built from the ApiService and the OssService; WorkPostCompletePresenter reads it together
     * with WorkOptionUseCase.
     */
    private Provider<WorkPostCompleteUseCase> workPostCompleteUseCaseProvider;
    /**
     * WorkCompleteActivity receives it.
     */
    private Provider<WorkPostCompletePresenter> workPostCompletePresenterProvider;
    /**
     * Typed WorkFaultCheckLoader but filled by OssUploadUseCaseFactory; it is the only input of
     * the fault check presenter.
     */
    private Provider<WorkFaultCheckLoader> workFaultCheckLoaderProvider;
    /**
     * WorkFaultCheckActivity receives it.
     */
    private Provider<WorkFaultCheckPresenter> workFaultCheckPresenterProvider;
    /**
     * The only input of the punch clock presenter.
     */
    private Provider<PunchClockUseCase> punchClockUseCaseProvider;
    /**
     * WorkPunchClockActivity receives it.
     */
    private Provider<WorkPunchClockPresenter> workPunchClockPresenterProvider;
    /**
     * One of the three inputs of the send-back presenter.
     */
    private Provider<SendBackAccUseCase> sendBackAccUseCaseProvider;
    /**
     * Read only by WorkSendBackAccPresenter.
     */
    private Provider<WorkOptionCategoryUseCase> workOptionCategoryUseCaseProvider;
    /**
     * WorkSendBackActivity receives it.
     */
    private Provider<WorkSendBackAccPresenter> workSendBackAccPresenterProvider;
    /**
     * The only input of WorkDetailPresenter.
     */
    private Provider<WorkDetailLoader> workDetailLoaderProvider;
    /**
     * WorkDetailActivity receives it.
     */
    private Provider<WorkDetailPresenter> workDetailPresenterProvider;
    /**
     * Built from the ApiService and the OssService; WorkSupportSendPresenter reads nothing else.
     */
    private Provider<SupportSendUseCase> supportSendUseCaseProvider;
    /**
     * WorkSupportActivity receives it.
     */
    private Provider<WorkSupportSendPresenter> workSupportSendPresenterProvider;
    /**
     * The first of the four WorkSupportPresenter inputs.
     */
    private Provider<SupportHandleListUseCase> supportHandleListUseCaseProvider;
    /**
     * Typed WorkCloseUseCase but filled by WorkSupportHandleFactory; WorkSupportPresenter reads
     * it.
     */
    private Provider<WorkCloseUseCase> workCloseUseCaseProvider;
    /**
     * Read only by WorkSupportPresenter.
     */
    private Provider<GetVideoTokenUseCase> getVideoTokenUseCaseProvider;
    /**
     * The last of the WorkSupportPresenter inputs.
     */
    private Provider<SupportMsgUseCase> supportMsgUseCaseProvider;
    /**
     * WorkSupportListFragment receives it.
     */
    private Provider<WorkSupportPresenter> workSupportPresenterProvider;
    /**
     * This use case and the next three action use cases feed WorkActionPresenter and nothing else.
     */
    private Provider<ActionFeedBackUseCase> actionFeedBackUseCaseProvider;
    private Provider<ActionFaultUseCase> actionFaultUseCaseProvider;
    private Provider<ActionClockUseCase> actionClockUseCaseProvider;
    private Provider<ActionCompleteUseCase> actionCompleteUseCaseProvider;
    /**
     * WorkActionDetailActivity receives it.
     */
    private Provider<WorkActionPresenter> workActionPresenterProvider;
    /**
     * Read only by WorkLogisticsPresenter.
     */
    private Provider<ActionAccessoBackUseCase> actionAccessoBackUseCaseProvider;
    /**
     * Shared by WorkLogisticsPresenter and MyOrderPresenter, two presenters that serve different
     * screens.
     */
    private Provider<WuliuListUseCase> wuliuListUseCaseProvider;
    /**
     * AccessoryBackFragment receives it.
     */
    private Provider<WorkLogisticsPresenter> workLogisticsPresenterProvider;
    /**
     * The only input of WorkAccApplyPresenter.
     */
    private Provider<ActionAccApplyUseCase> actionAccApplyUseCaseProvider;
    /**
     * AccApplyFragment receives it.
     */
    private Provider<WorkAccApplyPresenter> workAccApplyPresenterProvider;
    /**
     * The only input of PointsPresenter.
     */
    private Provider<PointUseCase> pointUseCaseProvider;
    /**
     * Read by PointFragment's subcomponent, which exists only inside PointFlowActivity's
     * subcomponent.
     */
    private Provider<PointsPresenter> pointsPresenterProvider;
    /**
     * Built from the ApiService and the OssService; IdCardPresenter reads it together with
     * IdCardApi.
     */
    private Provider<RegisterFinishUseCase> registerFinishUseCaseProvider;
    /**
     * Typed IdCardApi but filled by GetIdCardInfoRequest_Factory.
     */
    private Provider<IdCardApi> idCardApiProvider;
    /**
     * UploadIDCardFragment receives it; UploadIDCardActivity itself gets no presenter.
     */
    private Provider<IdCardPresenter> idCardPresenterProvider;
    /**
     * The only input of CircleCommentSendPresenter.
     */
    private Provider<CircleCommentSendUseCase> circleCommentSendUseCaseProvider;
    /**
     * CircleTalkActivity receives it.
     */
    private Provider<CircleCommentSendPresenter> circleCommentSendPresenterProvider;
    /**
     * The only input of FocusPresenter.
     */
    private Provider<FocusUseCase> focusUseCaseProvider;
    /**
     * CircleDetailActivity receives it.
     */
    private Provider<FocusPresenter> focusPresenterProvider;
    /**
     * Together with the comment list use case after it, this feeds CircleDetailPresenter.
     */
    private Provider<CircleDetailUseCase> circleDetailUseCaseProvider;
    private Provider<CircleCommentListUseCase> circleCommentListUseCaseProvider;
    /**
     * CircleDetailFragment receives it, while CircleDetailActivity gets FocusPresenter.
     */
    private Provider<CircleDetailPresenter> circleDetailPresenterProvider;
    /**
     * Also built with the OssService; CircleSendPresenter reads it.
     */
    private Provider<CircleSendUseCase> circleSendUseCaseProvider;
    /**
     * PostNoteActivity receives it.
     */
    private Provider<CircleSendPresenter> circleSendPresenterProvider;
    /**
     * Shared by four presenters: PayPresenter, CirclePresenter, CircleTabPresenter and the forum
     * CircleListPresenter.
     */
    private Provider<CirclePayUseCase> circlePayUseCaseProvider;
    /**
     * Read by the same four presenters as the circle pay use case.
     */
    private Provider<RewardResultUseCase> rewardResultUseCaseProvider;
    /**
     * RewardActivity receives it.
     */
    private Provider<PayPresenter> payPresenterProvider;
    /**
     * Read only by AddAddressPresenter.
     */
    private Provider<AddAddressUseCase> addAddressUseCaseProvider;
    /**
     * Shared by AddAddressPresenter and ReceiptAddressPresenter.
     */
    private Provider<ChooseCityUseCase> chooseCityUseCaseProvider;
    /**
     * AddAddressActivity receives it.
     */
    private Provider<AddAddressPresenter> addAddressPresenterProvider;
    /**
     * Read only by ReceiptAddressPresenter, as is the default address use case after it.
     */
    private Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;
    private Provider<SetDefaultAddressUseCase> setDefaultAddressUseCaseProvider;
    /**
     * AddressManagerActivity receives it.
     */
    private Provider<ReceiptAddressPresenter> receiptAddressPresenterProvider;
    /**
     * The only input of BankCardPresenter.
     */
    private Provider<SetBankCardUseCase> setBankCardUseCaseProvider;
    /**
     * BankActivity receives it.
     */
    private Provider<BankCardPresenter> bankCardPresenterProvider;
    /**
     * The only input of BankCardListPresenter.
     */
    private Provider<BankCardListUseCase> bankCardListUseCaseProvider;
    /**
     * BankCardListFragment receives it; BankListActivity gets no presenter.
     */
    private Provider<BankCardListPresenter> bankCardListPresenterProvider;
    /**
     * Together with the setter use case after it, this feeds UserRangePresenter.
     */
    private Provider<GetUserRangeUseCase> getUserRangeUseCaseProvider;
    private Provider<SetUserRangeUseCase> setUserRangeUseCaseProvider;
    /**
     * ChangeOrderRangeActivity receives it.
     */
    private Provider<UserRangePresenter> userRangePresenterProvider;
    /**
     * Read only by ModifyUserInfoPresenter.
     */
    private Provider<CompanyListUseCase> companyListUseCaseProvider;
    /**
     * Typed ModifyUserInfoApi but filled by ModifyUserInfoRequest_Factory; both
     * ModifyUserInfoPresenter and ModifyUserInfoPresenter2 capture it.
     */
    private Provider<ModifyUserInfoApi> modifyUserInfoApiProvider;
    /**
     * CompanyListFragment receives it.
     */
    private Provider<ModifyUserInfoPresenter> modifyUserInfoPresenterProvider;
    /**
     * ModifyUserInfoActivity receives it.
     */
    private Provider<ModifyUserInfoPresenter2> modifyUserInfoPresenter2Provider;
    /**
     * MySettingActivity receives it. The request it is built on has no field of its own.
     */
    private Provider<UserHeadPresenter> userHeadPresenterProvider;
    /**
     * The mine package's CircleListUseCase, a different type from the forum one in
     * circleListUseCaseProvider; CircleDownPresenter reads it.
     */
    private Provider<com.melnotia.emagic.yxbang.modules.mine.api.CircleListUseCase> mineCircleListUseCaseProvider;
    /**
     * The second input of CircleDownPresenter.
     */
    private Provider<CircleDownRequest> circleDownRequestProvider;
    /**
     * CircleListFragment2 receives it, inside MySendActivity's subcomponent.
     */
    private Provider<CircleDownPresenter> circleDownPresenterProvider;
    /**
     * The only input of the mine CircleListPresenter.
     */
    private Provider<MyCollectorRequest> myCollectorRequestProvider;
    /**
     * The mine CircleListPresenter; the mine CircleListFragment, bound in MyCollectorActivity's
     * subcomponent, receives it.
     */
    private Provider<com.melnotia.emagic.yxbang.modules.mine.presenter.CircleListPresenter> mineCircleListPresenterProvider;
    /**
     * Filled by a lambda, not by a factory class; the mine MarketListPresenter reads it.
     */
    private Provider<MyCollectorListUseCase> myCollectorListUseCaseProvider;
    /**
     * The mine MarketListPresenter; the mine MarketListFragment in MyCollectorActivity's
     * subcomponent receives it.
     */
    private Provider<com.melnotia.emagic.yxbang.modules.mine.presenter.MarketListPresenter> mineMarketListPresenterProvider;
    /**
     * The only input of MyDetailInfoPresenter.
     */
    private Provider<MineUseCase> mineUseCaseProvider;
    /**
     * Filled by a lambda that calls the presenter's constructor; MyDetailInfoActivity receives it.
     */
    private Provider<MyDetailInfoPresenter> myDetailInfoPresenterProvider;
    /**
     * Typed MineTypeService but filled by SettingUseCaseFactory; MineTypePresenter reads it
     * together with the set use case.
     */
    private Provider<MineTypeService> mineTypeServiceProvider;
    private Provider<MineTypeSetUseCase> mineTypeSetUseCaseProvider;
    /**
     * MyGoodAtMachineActivity receives it.
     */
    private Provider<MineTypePresenter> mineTypePresenterProvider;
    /**
     * The first of the six MyOrderPresenter inputs; that presenter is the only reader of this
     * field and the next four.
     */
    private Provider<MyAllOrderRequest> myAllOrderRequestProvider;
    private Provider<ConfirmReceiveRequest> confirmReceiveRequestProvider;
    private Provider<CancelRequest> cancelRequestProvider;
    private Provider<ExpressReturnRequest> expressReturnRequestProvider;
    private Provider<ConfirmOrderUseCase> confirmOrderUseCaseProvider;
    /**
     * Reaches two screens, MyOrderActivity and MySaleOrderActivity, through two different members
     * injectors.
     */
    private Provider<MyOrderPresenter> myOrderPresenterProvider;
    /**
     * The only input of OrderDetailPresenter.
     */
    private Provider<OrderDetailUseCase> orderDetailUseCaseProvider;
    /**
     * OrderDetailActivity receives it.
     */
    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;
    /**
     * Together with the cash use case after it, this feeds WithdrawPresenter.
     */
    private Provider<PutForwardUseCase> putForwardUseCaseProvider;
    /**
     * Typed ApplyCashUseCase but filled by AccountRequestFactory.
     */
    private Provider<ApplyCashUseCase> applyCashUseCaseProvider;
    /**
     * PutForwardActivity receives it.
     */
    private Provider<WithdrawPresenter> withdrawPresenterProvider;
    /**
     * Also built with the OssService; it is the only input of RefusePresenter.
     */
    private Provider<RefuseUseCase> refuseUseCaseProvider;
    /**
     * RefuseActivity receives it.
     */
    private Provider<RefusePresenter> refusePresenterProvider;
    /**
     * The only input of SalaryPresenter.
     */
    private Provider<SalaryRequest> salaryRequestProvider;
    /**
     * Read by SalaryFragment's subcomponent inside SalaryFlowActivity's subcomponent.
     */
    private Provider<SalaryPresenter> salaryPresenterProvider;
    /**
     * The only input of WaitPutForwardPresenter.
     */
    private Provider<WaitForwardRequest> waitForwardRequestProvider;
    /**
     * Filled by WaitForwardPresenterFactory; WaitPutForwardFragment, inside SalaryFlowActivity's
     * subcomponent, receives it.
     */
    private Provider<WaitPutForwardPresenter> waitPutForwardPresenterProvider;
    /**
     * Shared by UserInfoLoginPresenter and the wallet presenter in minePresenterProvider.
     */
    private Provider<UserInfoRequest> userInfoRequestProvider;
    /**
     * Reaches two activities: SplashActivity and ConfirmGestureLockActivity.
     */
    private Provider<UserInfoLoginPresenter> userInfoLoginPresenterProvider;
    /**
     * Shared by VersionPresenter and MainPresenter.
     */
    private Provider<CheckVersionUseCase> checkVersionUseCaseProvider;
    /**
     * SettingsActivity receives it.
     */
    private Provider<VersionPresenter> versionPresenterProvider;
    /**
     * Typed SettingApi but filled by UserFieldsRequest_Factory; it is the only input of
     * SettingPresenter.
     */
    private Provider<SettingApi> settingApiProvider;
    /**
     * ModifyPasswordActivity receives it.
     */
    private Provider<SettingPresenter> settingPresenterProvider;
    /**
     * Read only by presenters created inside subcomponents: both ChangePhonePresenter bindings,
     * LoginPresenter, and both RegisterPresenter bindings.
     */
    private Provider<MsgCodeUseCase> msgCodeUseCaseProvider;
    /**
     * Read by the ChangePhonePresenter and RegisterPresenter bindings inside subcomponents.
     */
    private Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider;
    /**
     * Read only by LoginActivity's subcomponent.
     */
    private Provider<LoginUseCase> loginUseCaseProvider;
    /**
     * Read by the LoginPresenter and RegisterPresenter bindings.
     */
    private Provider<PicCodeUseCase> picCodeUseCaseProvider;
    /**
     * Read by the RegisterPresenter bindings of RegisterActivity and RegisterCountActivity.
     */
    private Provider<RegisterUseCase> registerUseCaseProvider;
    /**
     * The only input of ResetPasswordPresenter.
     */
    private Provider<VerifyCodeWithSceneUseCase> verifyCodeWithSceneUseCaseProvider;
    /**
     * Unlike the other login presenters, this one is a root provider; RetrievePwdActivity receives
     * it.
     */
    private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;
    /**
     * MainActivity receives it.
     */
    private Provider<MainPresenter> mainPresenterProvider;
    /**
     * Together with the wait-deal and top message loaders, this feeds HomePresenter.
     */
    private Provider<HomeBannerLoader> homeBannerLoaderProvider;
    private Provider<WaitDealLoader> waitDealLoaderProvider;
    private Provider<TopMsgLoader> topMsgLoaderProvider;
    /**
     * One of the three presenters HomeFragment receives.
     */
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * The forum CircleListUseCase. CirclePresenter, CircleTabPresenter and the forum
     * CircleListPresenter read it, and also the three minus use cases after it.
     */
    private Provider<CircleListUseCase> circleListUseCaseProvider;
    private Provider<MinusPointStatusUseCase> minusPointStatusUseCaseProvider;
    private Provider<MinusPointUseCase> minusPointUseCaseProvider;
    private Provider<MinusMoneyUseCase> minusMoneyUseCaseProvider;
    /**
     * HomeFragment receives it together with the home and market presenters.
     */
    private Provider<CirclePresenter> circlePresenterProvider;
    /**
     * Shared by MarketPresenter and the market MarketListPresenter.
     */
    private Provider<MarketListTask> marketListTaskProvider;
    /**
     * The third presenter HomeFragment receives.
     */
    private Provider<MarketPresenter> marketPresenterProvider;
    /**
     * Read only by CircleTabPresenter.
     */
    private Provider<CircleTabUseCase> circleTabUseCaseProvider;
    /**
     * CircleFragment receives it.
     */
    private Provider<CircleTabPresenter> circleTabPresenterProvider;
    /**
     * Typed MinePresenter but filled by WalletPresenterFactory from UserInfoRequest and
     * MyMoneyUseCase; MineFragment receives it.
     */
    private Provider<MinePresenter> minePresenterProvider;
    /**
     * The only input of MessageListPresenter.
     */
    private Provider<MessageLoader> messageLoaderProvider;
    /**
     * MessageDetailListActivity receives it; MessageTypeActivity gets no presenter.
     */
    private Provider<MessageListPresenter> messageListPresenterProvider;
    /**
     * The forum CircleListPresenter; the forum CircleListFragment, bound at the root, receives it.
     */
    private Provider<CircleListPresenter> circleListPresenterProvider;
    /**
     * The market MarketListPresenter; the market MarketListFragment, bound at the root, receives
     * it.
     */
    private Provider<MarketListPresenter> marketListPresenterProvider;

    /**
     * Private, so a component comes only from Builder.build(). build() rejects a missing
     * application first, so initialize() always starts from a set seed.
     */
    private AppComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * The Builder returned here needs seedInstance() before build(); otherwise build() throws
     * IllegalStateException.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds the providers in dependency order: the application instance, the module bindings,
     * then the dispatching injectors and the use cases and presenters of the screens.
     */
    private void initialize(final Builder builder) {
        // InstanceFactory returns the seeded EmagicApplication on every get(). It is the root of
        // the graph, since the Context binding is made from it.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // Every factory's create() takes provider objects, not values. A field that was still null
        // when a later factory captured it would stay null inside that factory, so each provider
        // is assigned before any line that passes it on. The Context comes first because five
        // bindings below read it.
        this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(
                builder.applicationModule, seedInstanceProvider));
        // The OkHttpClient needs only its module, so it only has to come before the
        // RemoteDataSource binding that captures it.
        this.provideClientProvider = DoubleCheck.provider(OkHttpModule_ProvideClientFactory.create(
                builder.okHttpModule));
        // Needs the Context and OkHttpClient providers assigned above. The first get() builds the
        // RemoteDataSource, and DoubleCheck returns that instance on later calls.
        this.provideRemoteApiProvider = DoubleCheck.provider(AppModule_ProvideRemoteApiFactory.create(
                builder.appModule, provideContextProvider, provideClientProvider));
        // The ApiService binding captures the RemoteDataSource provider, so it comes after it. The
        // use cases below capture this provider in turn, so it must be set before any of them.
        this.provideDataRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDataRepositoryFactory.create(
                builder.appModule, provideContextProvider, provideRemoteApiProvider));
        // Built from the module alone. The ActivityNavigator is not requested until
        // inject(EmagicApplication).
        this.provideAppConfigProvider = DoubleCheck.provider(AppModule_ProvideAppConfigFactory.create(
                builder.appModule));
        // DoubleCheck gives the eight use cases that take the OssService one shared instance per
        // component.
        this.provideOssClientProvider = DoubleCheck.provider(AppModule_ProvideOssClientFactory.create(
                builder.appModule, provideContextProvider));
        // Both initializer bindings must be assigned before the Initializer binding, which
        // captures the two of them.
        this.provideSettingsStoreProvider = DoubleCheck.provider(StorageModule_ProvideSettingsStoreFactory.create(
                builder.storageModule, provideContextProvider));
        this.provideFileStoreProvider = DoubleCheck.provider(StorageModule_ProvideFileStoreFactory.create(
                builder.storageModule, provideContextProvider));
        // Combines the two initializers above; the LibraryInitializer on the next line captures
        // it.
        this.provideStorageProvider = DoubleCheck.provider(StorageModule_ProvideStorageFactory.create(
                builder.storageModule, provideSettingsStoreProvider, provideFileStoreProvider));
        // LibraryInitializer_Factory takes the Initializer provider. The DoubleCheck wrapping
        // keeps one LibraryInitializer per component, as for the module bindings.
        this.libraryInitializerProvider = DoubleCheck.provider(LibraryInitializer_Factory.create(
                provideStorageProvider));
        // A lambda, not a stored injector: each get() builds a new 64-entry map and a new
        // DispatchingAndroidInjector. The map is built only when get() is called, after
        // initialize() has finished, so every presenter provider the subcomponents read is already
        // assigned.
        this.activityInjectorProvider = () ->
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorFactories());
        // The root fragment map. Activity subcomponents build their own extended copy through a
        // method of the same name, not through this provider.
        this.supportFragmentInjectorProvider = () ->
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(supportFragmentInjectorFactories());
        // No framework fragment, receiver, service or content provider asks to be injected.
        this.frameworkFragmentInjectorProvider = () ->
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        // Collections.emptyMap() gives an injector that knows no class. The three injectors after
        // this one are built the same way.
        this.broadcastReceiverInjectorProvider = () ->
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        this.serviceInjectorProvider = () ->
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        this.contentProviderInjectorProvider = () ->
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        // From here on, the factories capture provideDataRepositoryProvider, and some also capture
        // provideOssClientProvider; both were assigned in the module block above.
        this.payTaskProvider = PayTaskFactory.create(provideDataRepositoryProvider);
        this.payResultTaskProvider = PayResultTaskFactory.create(provideDataRepositoryProvider);
        this.myMoneyUseCaseProvider = MyMoneyUseCaseFactory.create(provideDataRepositoryProvider);
        this.receiptAddressApiProvider = MyReceiptAddressRequest_Factory.create(
                provideDataRepositoryProvider);
        // All four inputs must be assigned above. ReceiptAddressPresenter captures the same
        // receiptAddressApiProvider object again further down.
        this.marketPayPresenterProvider = MarketPayPresenterFactory.create(
                payTaskProvider,
                payResultTaskProvider,
                myMoneyUseCaseProvider,
                receiptAddressApiProvider);
        this.sendTalkTaskProvider = SendTalkTaskFactory.create(provideDataRepositoryProvider);
        this.marketTalkPresenterProvider = MarketTalkPresenterFactory.create(sendTalkTaskProvider);
        this.sendGoodsUseCaseProvider = SendGoodsUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.marketDownRequestProvider = MarketDownRequestFactory.create(
                provideDataRepositoryProvider);
        // Combines the send goods use case and the market down request. Fragment subcomponents in
        // two different components receive the result.
        this.marketDownPresenterProvider = MarketDownPresenterFactory.create(
                sendGoodsUseCaseProvider, marketDownRequestProvider);
        this.collectMarketTaskProvider = CollectMarketTaskFactory.create(
                provideDataRepositoryProvider);
        this.marketCollectPresenterProvider = MarketCollectPresenterFactory.create(
                collectMarketTaskProvider);
        this.commentListTaskProvider = CommentListTaskFactory.create(provideDataRepositoryProvider);
        this.marketDetailTaskProvider = MarketDetailTaskFactory.create(
                provideDataRepositoryProvider);
        this.marketCommentPresenterProvider = MarketCommentPresenterFactory.create(
                commentListTaskProvider, marketDetailTaskProvider);
        // One of the task factories that also takes the OssService, next to the ApiService.
        this.releaseGoodsTaskProvider = ReleaseGoodsTaskFactory.create(
                provideDataRepositoryProvider, provideOssClientProvider);
        this.marketReleasePresenterProvider = MarketReleasePresenterFactory.create(
                releaseGoodsTaskProvider);
        this.workDealtListLoaderProvider = WorkDealtListLoaderFactory.create(
                provideDataRepositoryProvider);
        this.workUserUseCaseProvider = WorkUserUseCaseFactory.create(provideDataRepositoryProvider);
        // WorkListItemFactory builds the WorkDealtListPresenter from the dealt-list loader and
        // WorkUserUseCase, both assigned just above.
        this.workDealtListPresenterProvider = WorkListItemFactory.create(
                workDealtListLoaderProvider, workUserUseCaseProvider);
        this.workHandleFinishListLoaderProvider = WorkHandleFinishListLoaderFactory.create(
                provideDataRepositoryProvider);
        this.workHandleFinishListPresenterProvider = WorkHandleFinishListPresenterFactory.create(
                workHandleFinishListLoaderProvider);
        this.workFinishListUseCaseProvider = WorkFinishListUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.workFinishListPresenterProvider = WorkFinishListPresenter_Factory.create(
                workFinishListUseCaseProvider);
        // WorkOptionUseCase is captured twice below: by the feedback presenter and by the
        // post-complete presenter.
        this.workOptionUseCaseProvider = WorkOptionUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.feedBackUseCaseProvider = FeedBackUseCaseFactory.create(provideDataRepositoryProvider);
        this.workFeedBackPresenterProvider = WorkFeedBackPresenterFactory.create(
                workOptionUseCaseProvider, feedBackUseCaseProvider);
        // WorkOptionUseCaseFactory2 makes the WorkOptionUseCase2 binding, a separate type that the
        // apply-accessory and send-back presenters read.
        this.workOptionUseCase2Provider = WorkOptionUseCaseFactory2.create(
                provideDataRepositoryProvider);
        this.workApplyAccLoaderProvider = WorkApplyAccLoaderFactory.create(
                provideDataRepositoryProvider);
        this.workApplyAccPresenterProvider = WorkApplyAccPresenterFactory.create(
                workOptionUseCase2Provider, workApplyAccLoaderProvider);
        this.workPostCompleteUseCaseProvider = WorkPostCompleteUseCaseFactory.create(
                provideDataRepositoryProvider, provideOssClientProvider);
        // Reuses workOptionUseCaseProvider, which was assigned for the feedback presenter above.
        this.workPostCompletePresenterProvider = WorkPostCompletePresenterFactory.create(
                workOptionUseCaseProvider, workPostCompleteUseCaseProvider);
        // The WorkFaultCheckLoader comes from OssUploadUseCaseFactory, built from the ApiService
        // and the OssService.
        this.workFaultCheckLoaderProvider = OssUploadUseCaseFactory.create(
                provideDataRepositoryProvider, provideOssClientProvider);
        this.workFaultCheckPresenterProvider = WorkFaultCheckPresenterFactory.create(
                workFaultCheckLoaderProvider);
        this.punchClockUseCaseProvider = PunchClockUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.workPunchClockPresenterProvider = WorkPunchClockPresenterFactory.create(
                punchClockUseCaseProvider);
        this.sendBackAccUseCaseProvider = SendBackAccUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.workOptionCategoryUseCaseProvider = WorkOptionCategoryUseCaseFactory.create(
                provideDataRepositoryProvider);
        // Three inputs, one of them the shared WorkOptionUseCase2 provider from the
        // apply-accessory block.
        this.workSendBackAccPresenterProvider = WorkSendBackAccPresenterFactory.create(
                sendBackAccUseCaseProvider,
                workOptionUseCase2Provider,
                workOptionCategoryUseCaseProvider);
        this.workDetailLoaderProvider = WorkDetailLoaderFactory.create(
                provideDataRepositoryProvider);
        this.workDetailPresenterProvider = WorkDetailPresenterFactory.create(
                workDetailLoaderProvider);
        // Built from the ApiService and the OssService.
        this.supportSendUseCaseProvider = SupportSendUseCaseFactory.create(
                provideDataRepositoryProvider, provideOssClientProvider);
        this.workSupportSendPresenterProvider = WorkSupportSendPresenter_Factory.create(
                supportSendUseCaseProvider);
        this.supportHandleListUseCaseProvider = SupportHandleListUseCaseFactory.create(
                provideDataRepositoryProvider);
        // WorkSupportHandleFactory supplies the WorkCloseUseCase binding.
        this.workCloseUseCaseProvider = WorkSupportHandleFactory.create(
                provideDataRepositoryProvider);
        this.getVideoTokenUseCaseProvider = GetVideoTokenUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.supportMsgUseCaseProvider = SupportMsgUseCaseFactory.create(
                provideDataRepositoryProvider);
        // The four support use cases assigned just above, passed in the order the factory's
        // parameters list them.
        this.workSupportPresenterProvider = WorkSupportPresenter_Factory.create(
                supportHandleListUseCaseProvider,
                workCloseUseCaseProvider,
                getVideoTokenUseCaseProvider,
                supportMsgUseCaseProvider);
        this.actionFeedBackUseCaseProvider = ActionFeedBackUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.actionFaultUseCaseProvider = ActionFaultUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.actionClockUseCaseProvider = ActionClockUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.actionCompleteUseCaseProvider = ActionCompleteUseCaseFactory.create(
                provideDataRepositoryProvider);
        // The four action use cases assigned just above; WorkActionPresenter is their only reader.
        this.workActionPresenterProvider = WorkActionPresenter_Factory.create(
                actionFeedBackUseCaseProvider,
                actionFaultUseCaseProvider,
                actionClockUseCaseProvider,
                actionCompleteUseCaseProvider);
        this.actionAccessoBackUseCaseProvider = ActionAccessoBackUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.wuliuListUseCaseProvider = WuliuListUseCaseFactory.create(
                provideDataRepositoryProvider);
        // The wuliu list provider also goes to MyOrderPresenter much further down, and it is
        // assigned here, before that use.
        this.workLogisticsPresenterProvider = WorkLogisticsPresenter_Factory.create(
                actionAccessoBackUseCaseProvider, wuliuListUseCaseProvider);
        this.actionAccApplyUseCaseProvider = ActionAccApplyUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.workAccApplyPresenterProvider = WorkAccApplyPresenter_Factory.create(
                actionAccApplyUseCaseProvider);
        this.pointUseCaseProvider = PointUseCaseFactory.create(provideDataRepositoryProvider);
        this.pointsPresenterProvider = PointsPresenterFactory.create(pointUseCaseProvider);
        // Uses the ApiService and the OssService.
        this.registerFinishUseCaseProvider = RegisterFinishFactory.create(
                provideDataRepositoryProvider, provideOssClientProvider);
        // GetIdCardInfoRequest_Factory supplies the IdCardApi binding.
        this.idCardApiProvider = GetIdCardInfoRequest_Factory.create(provideDataRepositoryProvider);
        this.idCardPresenterProvider = IdCardPresenterFactory.create(
                registerFinishUseCaseProvider, idCardApiProvider);
        this.circleCommentSendUseCaseProvider = CircleCommentSendUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.circleCommentSendPresenterProvider = CircleCommentSendPresenter_Factory.create(
                circleCommentSendUseCaseProvider);
        this.focusUseCaseProvider = FocusUseCaseFactory.create(provideDataRepositoryProvider);
        this.focusPresenterProvider = FocusPresenter_Factory.create(focusUseCaseProvider);
        this.circleDetailUseCaseProvider = CircleDetailUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.circleCommentListUseCaseProvider = CircleCommentListUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.circleDetailPresenterProvider = CircleDetailPresenter_Factory.create(
                circleDetailUseCaseProvider, circleCommentListUseCaseProvider);
        // Built from the ApiService and the OssService.
        this.circleSendUseCaseProvider = CircleSendUseCaseFactory.create(
                provideDataRepositoryProvider, provideOssClientProvider);
        this.circleSendPresenterProvider = CircleSendPresenterFactory.create(
                circleSendUseCaseProvider);
        this.circlePayUseCaseProvider = CirclePayUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.rewardResultUseCaseProvider = RewardResultUseCaseFactory.create(
                provideDataRepositoryProvider);
        // Reuses myMoneyUseCaseProvider, assigned at the start of the market block, together with
        // the two circle use cases above.
        this.payPresenterProvider = PayPresenterFactory.create(
                circlePayUseCaseProvider, rewardResultUseCaseProvider, myMoneyUseCaseProvider);
        this.addAddressUseCaseProvider = AddAddressFactory.create(provideDataRepositoryProvider);
        this.chooseCityUseCaseProvider = ChooseCityFactory.create(provideDataRepositoryProvider);
        this.addAddressPresenterProvider = AddAddressPresenterFactory.create(
                addAddressUseCaseProvider, chooseCityUseCaseProvider);
        this.deleteAddressUseCaseProvider = DeleteAddressFactory.create(
                provideDataRepositoryProvider);
        this.setDefaultAddressUseCaseProvider = SetDefaultAddressFactory.create(
                provideDataRepositoryProvider);
        // Captures receiptAddressApiProvider from the market block and chooseCityUseCaseProvider
        // from the add-address block, so both must be assigned before this line.
        this.receiptAddressPresenterProvider = ReceiptAddressPresenterFactory.create(
                receiptAddressApiProvider,
                chooseCityUseCaseProvider,
                deleteAddressUseCaseProvider,
                setDefaultAddressUseCaseProvider);
        this.setBankCardUseCaseProvider = SetBankCardFactory.create(provideDataRepositoryProvider);
        this.bankCardPresenterProvider = BankCardPresenterFactory.create(
                setBankCardUseCaseProvider);
        this.bankCardListUseCaseProvider = BankCardListFactory.create(
                provideDataRepositoryProvider);
        this.bankCardListPresenterProvider = BankCardListPresenterFactory.create(
                bankCardListUseCaseProvider);
        this.getUserRangeUseCaseProvider = GetUserRangeFactory.create(
                provideDataRepositoryProvider);
        this.setUserRangeUseCaseProvider = SetUserRangeFactory.create(
                provideDataRepositoryProvider);
        this.userRangePresenterProvider = UserRangePresenterFactory.create(
                getUserRangeUseCaseProvider, setUserRangeUseCaseProvider);
        this.companyListUseCaseProvider = CompanyListFactory.create(provideDataRepositoryProvider);
        // ModifyUserInfoRequest_Factory supplies ModifyUserInfoApi. Both ModifyUserInfo presenters
        // below capture this one provider.
        this.modifyUserInfoApiProvider = ModifyUserInfoRequest_Factory.create(
                provideDataRepositoryProvider);
        this.modifyUserInfoPresenterProvider = ModifyUserInfoPresenterFactory.create(
                companyListUseCaseProvider, modifyUserInfoApiProvider);
        this.modifyUserInfoPresenter2Provider = ModifyUserInfoPresenterFactory2.create(
                modifyUserInfoApiProvider);
        // The ModifyUserHeadRequest provider is made inline and kept in no field; the user head
        // presenter's factory is its only holder.
        this.userHeadPresenterProvider = UserHeadPresenterFactory.create(ModifyUserHeadRequestFactory.create(
                provideDataRepositoryProvider, provideOssClientProvider));
        // Fully qualified because the forum CircleListUseCaseFactory, which has the same simple
        // name, is the imported one.
        this.mineCircleListUseCaseProvider = com.melnotia.emagic.yxbang.modules.mine.api.CircleListUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.circleDownRequestProvider = CircleDownRequestFactory.create(
                provideDataRepositoryProvider);
        this.circleDownPresenterProvider = CircleDownPresenterFactory.create(
                mineCircleListUseCaseProvider, circleDownRequestProvider);
        this.myCollectorRequestProvider = MyCollectorRequestFactory.create(
                provideDataRepositoryProvider);
        // The imported CircleListPresenterFactory is the mine package's. It builds the mine
        // CircleListPresenter from MyCollectorRequest, not from a circle list use case.
        this.mineCircleListPresenterProvider = CircleListPresenterFactory.create(
                myCollectorRequestProvider);
        // A lambda instead of a factory class: each get() calls the constructor with whatever
        // provideDataRepositoryProvider.get() returns at that moment. The field is read at call
        // time, but the lambda object itself must be assigned before the next line captures it.
        this.myCollectorListUseCaseProvider =
                () -> new MyCollectorListUseCase(provideDataRepositoryProvider.get());
        // Qualified because the imported MarketListPresenterFactory belongs to the market package.
        this.mineMarketListPresenterProvider = com.melnotia.emagic.yxbang.modules.mine.presenter.MarketListPresenterFactory.create(
                myCollectorListUseCaseProvider);
        this.mineUseCaseProvider = MineUseCaseFactory.create(provideDataRepositoryProvider);
        // Each get() calls the constructor with the result of mineUseCaseProvider.get() at that
        // call.
        this.myDetailInfoPresenterProvider =
                () -> new MyDetailInfoPresenter(mineUseCaseProvider.get());
        // SettingUseCaseFactory supplies the MineTypeService binding.
        this.mineTypeServiceProvider = SettingUseCaseFactory.create(provideDataRepositoryProvider);
        this.mineTypeSetUseCaseProvider = MineTypeSetFactory.create(provideDataRepositoryProvider);
        this.mineTypePresenterProvider = MineTypePresenterFactory.create(
                mineTypeServiceProvider, mineTypeSetUseCaseProvider);
        this.myAllOrderRequestProvider = MyAllOrderRequestFactory.create(
                provideDataRepositoryProvider);
        this.confirmReceiveRequestProvider = ConfirmReceiveRequestFactory.create(
                provideDataRepositoryProvider);
        this.cancelRequestProvider = CancelRequestFactory.create(provideDataRepositoryProvider);
        this.expressReturnRequestProvider = ExpressReturnRequestFactory.create(
                provideDataRepositoryProvider);
        this.confirmOrderUseCaseProvider = ConfirmOrderUseCaseFactory.create(
                provideDataRepositoryProvider);
        // Six inputs. wuliuListUseCaseProvider comes from the work-order logistics block; the
        // others are the order requests assigned just above.
        this.myOrderPresenterProvider = OrderPresenterFactory.create(
                myAllOrderRequestProvider,
                confirmReceiveRequestProvider,
                cancelRequestProvider,
                expressReturnRequestProvider,
                wuliuListUseCaseProvider,
                confirmOrderUseCaseProvider);
        this.orderDetailUseCaseProvider = OrderDetailUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.orderDetailPresenterProvider = OrderDetailPresenterFactory.create(
                orderDetailUseCaseProvider);
        this.putForwardUseCaseProvider = PutForwardUseCaseFactory.create(
                provideDataRepositoryProvider);
        // AccountRequestFactory supplies the ApplyCashUseCase binding.
        this.applyCashUseCaseProvider = AccountRequestFactory.create(provideDataRepositoryProvider);
        this.withdrawPresenterProvider = WithdrawPresenterFactory.create(
                putForwardUseCaseProvider, applyCashUseCaseProvider);
        // Built from the ApiService and the OssService.
        this.refuseUseCaseProvider = RefuseUseCaseFactory.create(
                provideDataRepositoryProvider, provideOssClientProvider);
        this.refusePresenterProvider = RefusePresenterFactory.create(refuseUseCaseProvider);
        this.salaryRequestProvider = SalaryRequestFactory.create(provideDataRepositoryProvider);
        this.salaryPresenterProvider = SalaryPresenterFactory.create(salaryRequestProvider);
        this.waitForwardRequestProvider = WaitForwardRequestFactory.create(
                provideDataRepositoryProvider);
        // WaitForwardPresenterFactory fills the WaitPutForwardPresenter binding.
        this.waitPutForwardPresenterProvider = WaitForwardPresenterFactory.create(
                waitForwardRequestProvider);
        this.userInfoRequestProvider = UserInfoRequestFactory.create(provideDataRepositoryProvider);
        this.userInfoLoginPresenterProvider = UserInfoLoginPresenterFactory.create(
                userInfoRequestProvider);
        this.checkVersionUseCaseProvider = CheckVersionFactory.create(
                provideDataRepositoryProvider);
        this.versionPresenterProvider = VersionPresenterFactory.create(checkVersionUseCaseProvider);
        // UserFieldsRequest_Factory supplies the SettingApi binding.
        this.settingApiProvider = UserFieldsRequest_Factory.create(provideDataRepositoryProvider);
        this.settingPresenterProvider = SettingPresenterFactory.create(settingApiProvider);
        // The SMS, verify, login, picture-code and register use cases are captured only by
        // presenters that subcomponents make with DoubleCheck. Those field initializers run when a
        // subcomponent is created, which is after initialize() has returned.
        this.msgCodeUseCaseProvider = MsgCodeUseCaseFactory.create(provideDataRepositoryProvider);
        this.verifyCodeUseCaseProvider = VerifyCodeUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.loginUseCaseProvider = LoginUseCaseFactory.create(provideDataRepositoryProvider);
        this.picCodeUseCaseProvider = PicCodeUseCaseFactory.create(provideDataRepositoryProvider);
        this.registerUseCaseProvider = RegisterUseCaseFactory.create(provideDataRepositoryProvider);
        this.verifyCodeWithSceneUseCaseProvider = VerifyCodeWithSceneUseCaseFactory.create(
                provideDataRepositoryProvider);
        // ResetPasswordPresenter stays an unscoped root provider, unlike the presenters that the
        // other login screens build in their subcomponents.
        this.resetPasswordPresenterProvider = ResetPasswordPresenterFactory.create(
                verifyCodeWithSceneUseCaseProvider);
        // MainPresenter reuses checkVersionUseCaseProvider, which the settings block assigned for
        // VersionPresenter.
        this.mainPresenterProvider = MainPresenter_Factory.create(checkVersionUseCaseProvider);
        this.homeBannerLoaderProvider = HomeBannerLoaderFactory.create(
                provideDataRepositoryProvider);
        this.waitDealLoaderProvider = WaitDealLoaderFactory.create(provideDataRepositoryProvider);
        this.topMsgLoaderProvider = TopMsgLoaderFactory.create(provideDataRepositoryProvider);
        this.homePresenterProvider = HomePresenterFactory.create(
                homeBannerLoaderProvider, waitDealLoaderProvider, topMsgLoaderProvider);
        this.circleListUseCaseProvider = CircleListUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.minusPointStatusUseCaseProvider = MinusPointStatusUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.minusPointUseCaseProvider = MinusPointUseCaseFactory.create(
                provideDataRepositoryProvider);
        this.minusMoneyUseCaseProvider = MinusMoneyUseCaseFactory.create(
                provideDataRepositoryProvider);
        // Seven inputs. Several of them are also captured by CircleTabPresenter and the forum
        // CircleListPresenter below, so all seven must be assigned before those two lines.
        this.circlePresenterProvider = CirclePresenterFactory.create(
                circleListUseCaseProvider,
                minusPointStatusUseCaseProvider,
                minusPointUseCaseProvider,
                myMoneyUseCaseProvider,
                circlePayUseCaseProvider,
                rewardResultUseCaseProvider,
                minusMoneyUseCaseProvider);
        this.marketListTaskProvider = MarketListTaskFactory.create(provideDataRepositoryProvider);
        this.marketPresenterProvider = MarketPresenterFactory.create(marketListTaskProvider);
        this.circleTabUseCaseProvider = CircleTabUseCaseFactory.create(
                provideDataRepositoryProvider);
        // The seven providers of CirclePresenter in a different order, plus the circle tab use
        // case.
        this.circleTabPresenterProvider = CircleTabPresenterFactory.create(
                minusPointStatusUseCaseProvider,
                minusPointUseCaseProvider,
                minusMoneyUseCaseProvider,
                myMoneyUseCaseProvider,
                circlePayUseCaseProvider,
                rewardResultUseCaseProvider,
                circleListUseCaseProvider,
                circleTabUseCaseProvider);
        // WalletPresenterFactory fills the MinePresenter binding from UserInfoRequest and the
        // shared MyMoneyUseCase.
        this.minePresenterProvider = WalletPresenterFactory.create(
                userInfoRequestProvider, myMoneyUseCaseProvider);
        this.messageLoaderProvider = MessageLoaderFactory.create(provideDataRepositoryProvider);
        this.messageListPresenterProvider = MessageListPresenterFactory.create(
                messageLoaderProvider);
        // The forum CircleListPresenter_Factory takes the same seven providers as
        // CircleTabPresenter, minus the circle tab use case, in the same order.
        this.circleListPresenterProvider = CircleListPresenter_Factory.create(
                minusPointStatusUseCaseProvider,
                minusPointUseCaseProvider,
                minusMoneyUseCaseProvider,
                myMoneyUseCaseProvider,
                circlePayUseCaseProvider,
                rewardResultUseCaseProvider,
                circleListUseCaseProvider);
        // Shares marketListTaskProvider with MarketPresenter.
        this.marketListPresenterProvider = MarketListPresenterFactory.create(
                marketListTaskProvider);
    }

    /**
     * Creates a members injector for the application and uses it once. The arguments are
     * positional: the activity, receiver, framework fragment, service, content provider and
     * support fragment injectors, then the LibraryInitializer and the ActivityNavigator. The
     * injectors are passed as providers, and each get() on one builds a new
     * DispatchingAndroidInjector.
     */
    @Override
    public void inject(EmagicApplication instance) {
        ApplicationMembersInjector.create(
                activityInjectorProvider,
                broadcastReceiverInjectorProvider,
                frameworkFragmentInjectorProvider,
                serviceInjectorProvider,
                contentProviderInjectorProvider,
                supportFragmentInjectorProvider,
                libraryInitializerProvider,
                provideAppConfigProvider)
                .injectMembers(instance);
    }

    /**
     * One subcomponent per activity of ActivityBindingModule, keyed by the activity's class, plus
     * the gesture lock screens, which extend the dagger base activity as well.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            activityInjectorFactories() {
        // Keys are the exact activity classes; DispatchingAndroidInjector looks an activity up by
        // its runtime class, so a subclass of a mapped activity needs its own entry. Each value is
        // a constructor reference used as a Provider: every get() makes a new inner subcomponent
        // bound to this component. The map is sized for the 64 entries that follow.
        return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
                newMapBuilder(64)
                .put(ConfirmBuyActivity.class, ConfirmBuyActivitySubcomponent::new)
                .put(MarketTalkActivity.class, MarketTalkActivitySubcomponent::new)
                .put(SelectMyGoodsActivity.class, SelectMyGoodsActivitySubcomponent::new)
                .put(MarketDetailActivity.class, MarketDetailActivitySubcomponent::new)
                .put(PaySuccessActivity.class, PaySuccessActivitySubcomponent::new)
                .put(ReleaseGoodsActivity.class, ReleaseGoodsActivitySubcomponent::new)
                .put(WorkFeedbackActivity.class, WorkFeedbackActivitySubcomponent::new)
                .put(WorkApplyAccActivity.class, WorkApplyAccActivitySubcomponent::new)
                .put(WorkCompleteActivity.class, WorkCompleteActivitySubcomponent::new)
                .put(WorkFaultCheckActivity.class, WorkFaultCheckActivitySubcomponent::new)
                .put(WorkPunchClockActivity.class, WorkPunchClockActivitySubcomponent::new)
                .put(WorkSendBackActivity.class, WorkSendBackActivitySubcomponent::new)
                .put(WorkDetailActivity.class, WorkDetailActivitySubcomponent::new)
                .put(CustomerLocationActivity.class, CustomerLocationActivitySubcomponent::new)
                .put(WorkSupportActivity.class, WorkSupportActivitySubcomponent::new)
                .put(WorkSupportListActivity.class, WorkSupportListActivitySubcomponent::new)
                .put(WorkActionDetailActivity.class, WorkActionDetailActivitySubcomponent::new)
                .put(WorkSignatureActivity.class, WorkSignatureActivitySubcomponent::new)
                .put(WebActivity.class, WebActivitySubcomponent::new)
                .put(PointFlowActivity.class, PointFlowActivitySubcomponent::new)
                .put(TakeIdCardPhotoActivity.class, TakeIdCardPhotoActivitySubcomponent::new)
                .put(UploadIDCardActivity.class, UploadIDCardActivitySubcomponent::new)
                .put(CirclePartActivity.class, CirclePartActivitySubcomponent::new)
                .put(CircleTalkActivity.class, CircleTalkActivitySubcomponent::new)
                .put(CircleDetailActivity.class, CircleDetailActivitySubcomponent::new)
                .put(PostNoteActivity.class, PostNoteActivitySubcomponent::new)
                .put(RewardActivity.class, RewardActivitySubcomponent::new)
                .put(AddAddressActivity.class, AddAddressActivitySubcomponent::new)
                .put(AddressManagerActivity.class, AddressManagerActivitySubcomponent::new)
                .put(BankActivity.class, BankActivitySubcomponent::new)
                .put(BankListActivity.class, BankListActivitySubcomponent::new)
                .put(ChangeOrderRangeActivity.class, ChangeOrderRangeActivitySubcomponent::new)
                .put(CompanyActivity.class, CompanyActivitySubcomponent::new)
                .put(ModifyUserInfoActivity.class, ModifyUserInfoActivitySubcomponent::new)
                .put(MySendActivity.class, MySendActivitySubcomponent::new)
                .put(MyCollectorActivity.class, MyCollectorActivitySubcomponent::new)
                .put(MyDetailInfoActivity.class, MyDetailInfoActivitySubcomponent::new)
                .put(MyGoodAtMachineActivity.class, MyGoodAtMachineActivitySubcomponent::new)
                .put(MyOrderActivity.class, MyOrderActivitySubcomponent::new)
                .put(MySaleOrderActivity.class, MySaleOrderActivitySubcomponent::new)
                .put(OrderDetailActivity.class, OrderDetailActivitySubcomponent::new)
                .put(MySettingActivity.class, MySettingActivitySubcomponent::new)
                .put(PutForwardActivity.class, PutForwardActivitySubcomponent::new)
                .put(RefuseActivity.class, RefuseActivitySubcomponent::new)
                .put(SalaryFlowActivity.class, SalaryFlowActivitySubcomponent::new)
                .put(BarcodeScannerActivity.class, BarcodeScannerActivitySubcomponent::new)
                .put(PhotoSelectionActivity.class, PhotoSelectionActivitySubcomponent::new)
                .put(PhotoViewPagerActivity.class, PhotoViewPagerActivitySubcomponent::new)
                .put(ClipImageActivity.class, ClipImageActivitySubcomponent::new)
                .put(ImagePreviewActivity.class, ImagePreviewActivitySubcomponent::new)
                .put(SplashActivity.class, SplashActivitySubcomponent::new)
                .put(SettingsActivity.class, SettingsActivitySubcomponent::new)
                .put(ModifyPasswordActivity.class, ModifyPasswordActivitySubcomponent::new)
                .put(AboutActivity.class, AboutActivitySubcomponent::new)
                .put(LoginActivity.class, LoginActivitySubcomponent::new)
                .put(SmsValidatorActivity.class, SmsValidatorActivitySubcomponent::new)
                .put(RegisterActivity.class, RegisterActivitySubcomponent::new)
                .put(RetrievePwdActivity.class, RetrievePwdActivitySubcomponent::new)
                .put(RegisterCountActivity.class, RegisterCountActivitySubcomponent::new)
                .put(MainActivity.class, MainActivitySubcomponent::new)
                .put(MessageTypeActivity.class, MessageTypeActivitySubcomponent::new)
                .put(MessageDetailListActivity.class, MessageDetailListActivitySubcomponent::new)
                .put(ConfirmGestureLockActivity.class, ConfirmGestureLockActivitySubcomponent::new)
                .put(SetGestureLockActivity.class, SetGestureLockActivitySubcomponent::new)
                .build();
    }

    /**
     * The support fragments of ActivityBindingModule. An activity subcomponent adds the fragments
     * bound only inside it; a fragment's child fragments resolve against its parent's map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
            supportFragmentInjectorFactories() {
        // 27 root entries. Fragments bound only in an activity's subcomponent, such as
        // PointFragment or SalaryFragment, are absent, so an injector built from this map alone
        // finds no factory for them.
        return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                newMapBuilder(27)
                .put(SelectMyGoodsFragment.class, SelectMyGoodsFragmentSubcomponent::new)
                .put(MarketDetailFragment.class, MarketDetailFragmentSubcomponent::new)
                .put(ReceiptListFragment.class, ReceiptListFragmentSubcomponent::new)
                .put(WaitListFragment.class, WaitListFragmentSubcomponent::new)
                .put(FinishListFragment.class, FinishListFragmentSubcomponent::new)
                .put(WorkSupportListFragment.class, WorkSupportListFragmentSubcomponent::new)
                .put(AccessoryBackFragment.class, AccessoryBackFragmentSubcomponent::new)
                .put(AccApplyFragment.class, AccApplyFragmentSubcomponent::new)
                .put(MyInfoFragment.class, MyInfoFragmentSubcomponent::new)
                .put(MyTradeFragment.class, MyTradeFragmentSubcomponent::new)
                .put(MyWalletFragment.class, MyWalletFragmentSubcomponent::new)
                .put(UploadIDCardFragment.class, UploadIDCardFragmentSubcomponent::new)
                .put(MyOrderFragment.class, MyOrderFragmentSubcomponent::new)
                .put(MyProfileFragment.class, MyProfileFragmentSubcomponent::new)
                .put(MyAccountFragment.class, MyAccountFragmentSubcomponent::new)
                .put(MySettingFragment.class, MySettingFragmentSubcomponent::new)
                .put(CircleDetailFragment.class, CircleDetailFragmentSubcomponent::new)
                .put(BankCardListFragment.class, BankCardListFragmentSubcomponent::new)
                .put(CompanyListFragment.class, CompanyListFragmentSubcomponent::new)
                .put(SmsCodeValidateFragment.class, SmsCodeValidateFragmentSubcomponent::new)
                .put(HomeFragment.class, HomeFragmentSubcomponent::new)
                .put(MarketFragment.class, MarketFragmentSubcomponent::new)
                .put(WorkListFragment.class, WorkListFragmentSubcomponent::new)
                .put(CircleFragment.class, CircleFragmentSubcomponent::new)
                .put(MineFragment.class, MineFragmentSubcomponent::new)
                .put(CircleListFragment.class, CircleListFragmentSubcomponent::new)
                .put(MarketListFragment.class, MarketListFragmentSubcomponent::new)
                .build();
    }

    /**
     * The component's builder: {@code create(app)} seeds the application, and the modules without
     * constructor arguments are created here.
     */
    private static final class Builder extends AppComponent.Builder {
        /**
         * Module slots. Only build() assigns them, so each is a new module instance made there.
         */
        private ApplicationModule applicationModule;
        private AppModule appModule;
        private OkHttpModule okHttpModule;
        private StorageModule storageModule;
        /**
         * Set through seedInstance(); build() refuses to run without it.
         */
        private EmagicApplication seedInstance;

        /**
         * Fills every unset module, then checks the seed. All five fields are set before the
         * constructor runs initialize(), which reads each of them.
         */
        @Override
        public AppComponent build() {
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (okHttpModule == null) {
                this.okHttpModule = new OkHttpModule();
            }
            if (storageModule == null) {
                this.storageModule = new StorageModule();
            }
            // The seed is the only input without a default, since InstanceFactory and the Context
            // binding both depend on it.
            if (seedInstance == null) {
                throw new IllegalStateException(EmagicApplication.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException for a null application, so a
         * stored seed is never null; a second call replaces the first.
         */
        @Override
        public void seedInstance(EmagicApplication arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * A screen's subcomponent, the builder and the injector in one: the dispatching injector makes
     * a new one for every screen instance it injects, seeds it with the screen and calls inject().
     * What it scopes with DoubleCheck (the @ApplicationScope presenters) lives as long as it.
     */
    private abstract static class ScreenSubcomponent<T> extends AndroidInjector.Builder<T>
            implements AndroidInjector<T> {
        /**
         * The screen being injected. build() reads it only to check that it was set.
         */
        private T seedInstance;

        /**
         * AndroidInjector.Builder.create(instance) calls this just before build(). A null screen
         * is rejected here with NullPointerException.
         */
        @Override
        public void seedInstance(T arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        /**
         * Returns this same object, so the dispatching injector calls inject() on the subcomponent
         * it has just seeded; without a seed, it throws IllegalStateException.
         */
        @Override
        public AndroidInjector<T> build() {
            if (seedInstance == null) {
                throw new IllegalStateException("The screen to inject must be set");
            }
            return this;
        }
    }

    /**
     * An activity's subcomponent. Its support fragment injector knows the app's fragments and those
     * the activity binds itself (an override of supportFragmentInjectorFactories()).
     */
    private abstract class ActivitySubcomponent<T extends Activity> extends ScreenSubcomponent<T> {
        /**
         * Each get() rebuilds the map through the overridable supportFragmentInjectorFactories(),
         * so a subclass's override takes effect. The call happens inside the lambda, when get()
         * runs, not while the field is initialized, so the override runs on a fully built
         * subclass. Inside every activity subcomponent this field hides the root field of the same
         * name.
         */
        final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider = () ->
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(supportFragmentInjectorFactories());

        /**
         * The default is the root's 27 fragment bindings, unchanged; overrides copy this map and
         * add their own fragments.
         */
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                supportFragmentInjectorFactories() {
            // The AppComponentImpl.this qualifier is needed: an unqualified call would recurse
            // into this same method.
            return AppComponentImpl.this.supportFragmentInjectorFactories();
        }
    }

    /**
     * A support fragment's subcomponent. Its child fragments are injected with the fragment
     * injector of the component that binds the fragment: the app's, or its host activity's.
     */
    private abstract class FragmentSubcomponent<T extends Fragment> extends ScreenSubcomponent<T> {
        /**
         * The injector this fragment's members injector receives for the fragment's own child
         * fragments.
         */
        final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

        /**
         * Used by fragments bound at the root, whose child fragments resolve against the root
         * fragment map.
         */
        FragmentSubcomponent() {
            this(AppComponentImpl.this.supportFragmentInjectorProvider);
        }

        /**
         * Used by fragments bound inside an activity subcomponent. They pass that activity's
         * provider, so their children also see the activity's extra bindings.
         */
        FragmentSubcomponent(Provider<DispatchingAndroidInjector<Fragment>> parentFragmentInjectorProvider) {
            this.childFragmentInjectorProvider = parentFragmentInjectorProvider;
        }
    }

    /**
     * Passes the MarketPayPresenter provider to ConfirmBuyActivity's members injector; the
     * presenter combines the pay task, the pay result task, MyMoneyUseCase and ReceiptAddressApi.
     */
    private final class ConfirmBuyActivitySubcomponent
            extends ActivitySubcomponent<ConfirmBuyActivity> {
        @Override
        public void inject(ConfirmBuyActivity instance) {
            // Here supportFragmentInjectorProvider names the inherited ActivitySubcomponent field,
            // which hides the root field, so the activity gets its own fragment map.
            // frameworkFragmentInjectorProvider and the presenter provider resolve to root fields.
            // The members injector is created for this one call.
            ConfirmBuyActivityInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    marketPayPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MarketTalkActivity's members injector gets the MarketTalkPresenter, which is built on the
     * send talk task alone.
     */
    private final class MarketTalkActivitySubcomponent
            extends ActivitySubcomponent<MarketTalkActivity> {
        @Override
        public void inject(MarketTalkActivity instance) {
            MarketTalkActivityInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    marketTalkPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * Only the two fragment injectors. SelectMyGoodsFragment is bound at the root, so this
     * activity's fragment map is the root one, unchanged.
     */
    private final class SelectMyGoodsActivitySubcomponent
            extends ActivitySubcomponent<SelectMyGoodsActivity> {
        @Override
        public void inject(SelectMyGoodsActivity instance) {
            SelectMyGoodsActivityInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * A root-bound fragment, created with the default constructor. It gets the MarketDownPresenter
     * provider that MarketOffShelfFragment also receives inside MySendActivity's subcomponent.
     */
    private final class SelectMyGoodsFragmentSubcomponent
            extends FragmentSubcomponent<SelectMyGoodsFragment> {
        @Override
        public void inject(SelectMyGoodsFragment instance) {
            // childFragmentInjectorProvider is the root fragment injector, set by the default
            // FragmentSubcomponent constructor.
            SelectMyGoodsFragmentMembersInjector.create(
                    childFragmentInjectorProvider, marketDownPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MarketDetailActivity gets the MarketCollectPresenter, built on the collect market task; the
     * comment presenter goes to MarketDetailFragment.
     */
    private final class MarketDetailActivitySubcomponent
            extends ActivitySubcomponent<MarketDetailActivity> {
        @Override
        public void inject(MarketDetailActivity instance) {
            MarketDetailActivityInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    marketCollectPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MarketDetailFragment gets MarketCommentPresenter, which combines the comment list task and
     * the market detail task.
     */
    private final class MarketDetailFragmentSubcomponent
            extends FragmentSubcomponent<MarketDetailFragment> {
        @Override
        public void inject(MarketDetailFragment instance) {
            MarketDetailFragment_MembersInjector.create(
                    childFragmentInjectorProvider, marketCommentPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * PaySuccessActivity receives only the two fragment injectors.
     */
    private final class PaySuccessActivitySubcomponent
            extends ActivitySubcomponent<PaySuccessActivity> {
        @Override
        public void inject(PaySuccessActivity instance) {
            PaySuccessActivityInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * ReleaseGoodsActivity gets MarketReleasePresenter, whose release goods task uses both the
     * ApiService and the OssService.
     */
    private final class ReleaseGoodsActivitySubcomponent
            extends ActivitySubcomponent<ReleaseGoodsActivity> {
        @Override
        public void inject(ReleaseGoodsActivity instance) {
            ReleaseGoodsActivityInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    marketReleasePresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * ReceiptListFragment gets the WorkDealtListPresenter from WorkListItemFactory, injected
     * through ReceiptListFragmentMembersInjector.
     */
    private final class ReceiptListFragmentSubcomponent
            extends FragmentSubcomponent<ReceiptListFragment> {
        @Override
        public void inject(ReceiptListFragment instance) {
            ReceiptListFragmentMembersInjector.create(
                    childFragmentInjectorProvider, workDealtListPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WaitListFragment's members injector is given workHandleFinishListPresenterProvider.
     */
    private final class WaitListFragmentSubcomponent
            extends FragmentSubcomponent<WaitListFragment> {
        @Override
        public void inject(WaitListFragment instance) {
            WaitListFragmentMembersInjector.create(
                    childFragmentInjectorProvider, workHandleFinishListPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * FinishListFragment gets WorkFinishListPresenter, built on WorkFinishListUseCase.
     */
    private final class FinishListFragmentSubcomponent
            extends FragmentSubcomponent<FinishListFragment> {
        @Override
        public void inject(FinishListFragment instance) {
            FinishListFragmentInjector.create(
                    childFragmentInjectorProvider, workFinishListPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkFeedbackActivity gets WorkFeedBackPresenter, which combines WorkOptionUseCase and
     * FeedBackUseCase.
     */
    private final class WorkFeedbackActivitySubcomponent
            extends ActivitySubcomponent<WorkFeedbackActivity> {
        @Override
        public void inject(WorkFeedbackActivity instance) {
            WorkFeedbackActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    workFeedBackPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkApplyAccActivity gets WorkApplyAccPresenter, built from WorkOptionUseCase2 and the
     * apply-accessory loader.
     */
    private final class WorkApplyAccActivitySubcomponent
            extends ActivitySubcomponent<WorkApplyAccActivity> {
        @Override
        public void inject(WorkApplyAccActivity instance) {
            WorkApplyAccActivityMembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    workApplyAccPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkCompleteActivity gets WorkPostCompletePresenter, built from WorkOptionUseCase and
     * WorkPostCompleteUseCase.
     */
    private final class WorkCompleteActivitySubcomponent
            extends ActivitySubcomponent<WorkCompleteActivity> {
        @Override
        public void inject(WorkCompleteActivity instance) {
            WorkCompleteActivityMembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    workPostCompletePresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkFaultCheckActivity gets the fault check presenter, built over the loader that
     * OssUploadUseCaseFactory makes.
     */
    private final class WorkFaultCheckActivitySubcomponent
            extends ActivitySubcomponent<WorkFaultCheckActivity> {
        @Override
        public void inject(WorkFaultCheckActivity instance) {
            WorkFaultCheckActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    workFaultCheckPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkPunchClockActivity gets the punch clock presenter, built on PunchClockUseCase.
     */
    private final class WorkPunchClockActivitySubcomponent
            extends ActivitySubcomponent<WorkPunchClockActivity> {
        @Override
        public void inject(WorkPunchClockActivity instance) {
            WorkPunchClockActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    workPunchClockPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkSendBackActivity gets WorkSendBackAccPresenter, built from three use cases.
     */
    private final class WorkSendBackActivitySubcomponent
            extends ActivitySubcomponent<WorkSendBackActivity> {
        @Override
        public void inject(WorkSendBackActivity instance) {
            WorkSendBackActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    workSendBackAccPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkDetailActivity gets WorkDetailPresenter, built on the work detail loader.
     */
    private final class WorkDetailActivitySubcomponent
            extends ActivitySubcomponent<WorkDetailActivity> {
        @Override
        public void inject(WorkDetailActivity instance) {
            WorkDetailActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    workDetailPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * CustomerLocationActivity receives only the two fragment injectors.
     */
    private final class CustomerLocationActivitySubcomponent
            extends ActivitySubcomponent<CustomerLocationActivity> {
        @Override
        public void inject(CustomerLocationActivity instance) {
            CustomerLocationActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkSupportActivity gets WorkSupportSendPresenter, whose SupportSendUseCase uses the
     * ApiService and the OssService.
     */
    private final class WorkSupportActivitySubcomponent
            extends ActivitySubcomponent<WorkSupportActivity> {
        @Override
        public void inject(WorkSupportActivity instance) {
            WorkSupportActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    workSupportSendPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkSupportListActivity receives only the fragment injectors; WorkSupportListFragment, bound
     * at the root, holds the list presenter.
     */
    private final class WorkSupportListActivitySubcomponent
            extends ActivitySubcomponent<WorkSupportListActivity> {
        @Override
        public void inject(WorkSupportListActivity instance) {
            WorkSupportListActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * FragmentInjectorFactory creates the members injector for WorkSupportListFragment, with the
     * WorkSupportPresenter built from the four support use cases.
     */
    private final class WorkSupportListFragmentSubcomponent
            extends FragmentSubcomponent<WorkSupportListFragment> {
        @Override
        public void inject(WorkSupportListFragment instance) {
            FragmentInjectorFactory.create(
                    childFragmentInjectorProvider, workSupportPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkActionDetailActivity gets WorkActionPresenter, which is built from the four action use
     * cases.
     */
    private final class WorkActionDetailActivitySubcomponent
            extends ActivitySubcomponent<WorkActionDetailActivity> {
        @Override
        public void inject(WorkActionDetailActivity instance) {
            WorkActionDetailActivityMembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    workActionPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * AccessoryBackFragment gets WorkLogisticsPresenter, built from the accessory back use case
     * and the shared wuliu list use case.
     */
    private final class AccessoryBackFragmentSubcomponent
            extends FragmentSubcomponent<AccessoryBackFragment> {
        @Override
        public void inject(AccessoryBackFragment instance) {
            AccessoryBackFragmentInjector.create(
                    childFragmentInjectorProvider, workLogisticsPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * AccApplyFragment gets WorkAccApplyPresenter, built on ActionAccApplyUseCase.
     */
    private final class AccApplyFragmentSubcomponent
            extends FragmentSubcomponent<AccApplyFragment> {
        @Override
        public void inject(AccApplyFragment instance) {
            AccApplyFragmentInjector.create(
                    childFragmentInjectorProvider, workAccApplyPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkSignatureActivity receives only the fragment injectors.
     */
    private final class WorkSignatureActivitySubcomponent
            extends ActivitySubcomponent<WorkSignatureActivity> {
        @Override
        public void inject(WorkSignatureActivity instance) {
            WorkSignatureActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WebActivity receives only the fragment injectors.
     */
    private final class WebActivitySubcomponent extends ActivitySubcomponent<WebActivity> {
        @Override
        public void inject(WebActivity instance) {
            WebActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * BaseFragmentMembersInjector receives only the child fragment injector, so MyInfoFragment
     * gets nothing of its own.
     */
    private final class MyInfoFragmentSubcomponent extends FragmentSubcomponent<MyInfoFragment> {
        @Override
        public void inject(MyInfoFragment instance) {
            BaseFragmentMembersInjector.create(childFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MyTradeFragment uses the same base members injector, with the root child fragment injector
     * only.
     */
    private final class MyTradeFragmentSubcomponent extends FragmentSubcomponent<MyTradeFragment> {
        @Override
        public void inject(MyTradeFragment instance) {
            BaseFragmentMembersInjector.create(childFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * Adds PointFragment to its own fragment map, so PointFlowActivityInjector receives an
     * injector that knows PointFragment as well as the root fragments.
     */
    private final class PointFlowActivitySubcomponent
            extends ActivitySubcomponent<PointFlowActivity> {
        /**
         * The fragments this activity shows are bound in its own subcomponent only.
         */
        @Override
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                supportFragmentInjectorFactories() {
            // Copies the root map into a new LinkedHashMap that this method can add to; the root
            // entries keep their order and PointFragment goes after them. Each get() on the
            // activity's provider makes a new copy.
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> factories =
                    new LinkedHashMap<>(super.supportFragmentInjectorFactories());
            // The constructor reference is bound to this activity subcomponent, so each
            // PointFragmentSubcomponent it creates belongs to the activity subcomponent that built
            // the map.
            factories.put(PointFragment.class, PointFragmentSubcomponent::new);
            return factories;
        }

        @Override
        public void inject(PointFlowActivity instance) {
            PointFlowActivityInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }

        /**
         * Nested so that it can pass the activity's provider to the FragmentSubcomponent
         * constructor; PointFragment's child fragments then resolve against the activity's
         * extended map.
         */
        private final class PointFragmentSubcomponent extends FragmentSubcomponent<PointFragment> {
            PointFragmentSubcomponent() {
                // The outer qualifier picks the activity subcomponent's field; a
                // FragmentSubcomponent has no field with that name.
                super(PointFlowActivitySubcomponent.this.supportFragmentInjectorProvider);
            }

            @Override
            public void inject(PointFragment instance) {
                // PointsPresenter, built on PointUseCase, comes from the root although the
                // fragment is bound here.
                PointFragmentInjector.create(childFragmentInjectorProvider, pointsPresenterProvider)
                        .injectMembers(instance);
            }
        }
    }

    /**
     * MyWalletFragment gets only the child fragment injector through the base members injector.
     */
    private final class MyWalletFragmentSubcomponent
            extends FragmentSubcomponent<MyWalletFragment> {
        @Override
        public void inject(MyWalletFragment instance) {
            BaseFragmentMembersInjector.create(childFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * TakeIdCardPhotoActivity receives only the fragment injectors.
     */
    private final class TakeIdCardPhotoActivitySubcomponent
            extends ActivitySubcomponent<TakeIdCardPhotoActivity> {
        @Override
        public void inject(TakeIdCardPhotoActivity instance) {
            TakeIdCardPhotoActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * UploadIDCardActivity receives only the fragment injectors; the ID card presenter goes to
     * UploadIDCardFragment.
     */
    private final class UploadIDCardActivitySubcomponent
            extends ActivitySubcomponent<UploadIDCardActivity> {
        @Override
        public void inject(UploadIDCardActivity instance) {
            UploadIDCardActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * UploadIDCardFragment gets IdCardPresenter, which combines RegisterFinishUseCase with the
     * IdCardApi made by GetIdCardInfoRequest_Factory.
     */
    private final class UploadIDCardFragmentSubcomponent
            extends FragmentSubcomponent<UploadIDCardFragment> {
        @Override
        public void inject(UploadIDCardFragment instance) {
            UploadIDCardFragmentInjector.create(
                    childFragmentInjectorProvider, idCardPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MyOrderFragment gets only the child fragment injector. MyOrderPresenter reaches the order
     * activities, not this fragment.
     */
    private final class MyOrderFragmentSubcomponent extends FragmentSubcomponent<MyOrderFragment> {
        @Override
        public void inject(MyOrderFragment instance) {
            BaseFragmentMembersInjector.create(childFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MyProfileFragment is injected with the child fragment injector alone.
     */
    private final class MyProfileFragmentSubcomponent
            extends FragmentSubcomponent<MyProfileFragment> {
        @Override
        public void inject(MyProfileFragment instance) {
            BaseFragmentMembersInjector.create(childFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MyAccountFragment is injected with the child fragment injector alone.
     */
    private final class MyAccountFragmentSubcomponent
            extends FragmentSubcomponent<MyAccountFragment> {
        @Override
        public void inject(MyAccountFragment instance) {
            BaseFragmentMembersInjector.create(childFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MySettingFragment is injected with the child fragment injector alone; UserHeadPresenter goes
     * to MySettingActivity.
     */
    private final class MySettingFragmentSubcomponent
            extends FragmentSubcomponent<MySettingFragment> {
        @Override
        public void inject(MySettingFragment instance) {
            BaseFragmentMembersInjector.create(childFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * CirclePartActivity receives only the fragment injectors.
     */
    private final class CirclePartActivitySubcomponent
            extends ActivitySubcomponent<CirclePartActivity> {
        @Override
        public void inject(CirclePartActivity instance) {
            CirclePartActivityInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * CircleTalkActivity gets CircleCommentSendPresenter, built on CircleCommentSendUseCase.
     */
    private final class CircleTalkActivitySubcomponent
            extends ActivitySubcomponent<CircleTalkActivity> {
        @Override
        public void inject(CircleTalkActivity instance) {
            CircleTalkActivityInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    circleCommentSendPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * CircleDetailActivity gets FocusPresenter; the detail presenter goes to CircleDetailFragment.
     */
    private final class CircleDetailActivitySubcomponent
            extends ActivitySubcomponent<CircleDetailActivity> {
        @Override
        public void inject(CircleDetailActivity instance) {
            CircleDetailActivityInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    focusPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * CircleDetailFragment gets CircleDetailPresenter, which combines the circle detail and
     * comment list use cases.
     */
    private final class CircleDetailFragmentSubcomponent
            extends FragmentSubcomponent<CircleDetailFragment> {
        @Override
        public void inject(CircleDetailFragment instance) {
            CircleDetailFragment_MembersInjector.create(
                    childFragmentInjectorProvider, circleDetailPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * PostNoteActivity gets CircleSendPresenter, whose send use case uses the ApiService and the
     * OssService.
     */
    private final class PostNoteActivitySubcomponent
            extends ActivitySubcomponent<PostNoteActivity> {
        @Override
        public void inject(PostNoteActivity instance) {
            PostNoteActivityInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    circleSendPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * RewardActivity gets PayPresenter, built from the circle pay, reward result and money use
     * cases.
     */
    private final class RewardActivitySubcomponent extends ActivitySubcomponent<RewardActivity> {
        @Override
        public void inject(RewardActivity instance) {
            RewardActivityInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    payPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * AddAddressActivity gets AddAddressPresenter, built from the add-address and choose-city use
     * cases.
     */
    private final class AddAddressActivitySubcomponent
            extends ActivitySubcomponent<AddAddressActivity> {
        @Override
        public void inject(AddAddressActivity instance) {
            AddAddressActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    addAddressPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * AddressManagerActivity gets ReceiptAddressPresenter, built from the receipt address api and
     * the choose-city, delete and set-default use cases.
     */
    private final class AddressManagerActivitySubcomponent
            extends ActivitySubcomponent<AddressManagerActivity> {
        @Override
        public void inject(AddressManagerActivity instance) {
            AddressManagerActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    receiptAddressPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * BankActivity gets BankCardPresenter, built on SetBankCardUseCase.
     */
    private final class BankActivitySubcomponent extends ActivitySubcomponent<BankActivity> {
        @Override
        public void inject(BankActivity instance) {
            BankActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    bankCardPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * BankListActivity receives only the fragment injectors; BankCardListFragment holds the list
     * presenter.
     */
    private final class BankListActivitySubcomponent
            extends ActivitySubcomponent<BankListActivity> {
        @Override
        public void inject(BankListActivity instance) {
            BankListActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * BankCardListFragment gets BankCardListPresenter, built on BankCardListUseCase.
     */
    private final class BankCardListFragmentSubcomponent
            extends FragmentSubcomponent<BankCardListFragment> {
        @Override
        public void inject(BankCardListFragment instance) {
            BankCardListFragmentInjector.create(
                    childFragmentInjectorProvider, bankCardListPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * ChangeOrderRangeActivity gets UserRangePresenter, built from the get-range and set-range use
     * cases.
     */
    private final class ChangeOrderRangeActivitySubcomponent
            extends ActivitySubcomponent<ChangeOrderRangeActivity> {
        @Override
        public void inject(ChangeOrderRangeActivity instance) {
            ChangeOrderRangeActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    userRangePresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * CompanyActivity receives only the fragment injectors; CompanyListFragment holds the
     * presenter.
     */
    private final class CompanyActivitySubcomponent extends ActivitySubcomponent<CompanyActivity> {
        @Override
        public void inject(CompanyActivity instance) {
            CompanyActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * CompanyListFragment gets ModifyUserInfoPresenter, which combines CompanyListUseCase with
     * ModifyUserInfoApi.
     */
    private final class CompanyListFragmentSubcomponent
            extends FragmentSubcomponent<CompanyListFragment> {
        @Override
        public void inject(CompanyListFragment instance) {
            CompanyListFragmentInjector.create(
                    childFragmentInjectorProvider, modifyUserInfoPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * ModifyUserInfoActivity gets ModifyUserInfoPresenter2, which shares ModifyUserInfoApi with
     * the company list presenter.
     */
    private final class ModifyUserInfoActivitySubcomponent
            extends ActivitySubcomponent<ModifyUserInfoActivity> {
        @Override
        public void inject(ModifyUserInfoActivity instance) {
            ModifyUserInfoActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    modifyUserInfoPresenter2Provider)
                    .injectMembers(instance);
        }
    }

    /**
     * Binds CircleListFragment2 and MarketOffShelfFragment in its own fragment map, on top of the
     * root bindings.
     */
    private final class MySendActivitySubcomponent extends ActivitySubcomponent<MySendActivity> {
        /**
         * The fragments this activity shows are bound in its own subcomponent only.
         */
        @Override
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                supportFragmentInjectorFactories() {
            // A new copy of the root map for each call; the two puts below add entries under keys
            // the root map does not use.
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> factories =
                    new LinkedHashMap<>(super.supportFragmentInjectorFactories());
            factories.put(CircleListFragment2.class, CircleListFragment2Subcomponent::new);
            factories.put(MarketOffShelfFragment.class, MarketOffShelfFragmentSubcomponent::new);
            return factories;
        }

        @Override
        public void inject(MySendActivity instance) {
            // CustomTabActivityMembersInjector also serves MyCollectorActivity and
            // SalaryFlowActivity. The support fragment provider passed here is this
            // subcomponent's, whose map includes the two fragments added above.
            CustomTabActivityMembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }

        /**
         * CircleListFragment2 gets CircleDownPresenter, which combines the mine CircleListUseCase
         * with CircleDownRequest.
         */
        private final class CircleListFragment2Subcomponent
                extends FragmentSubcomponent<CircleListFragment2> {
            CircleListFragment2Subcomponent() {
                // Passes MySendActivity's fragment injector, so this fragment's children resolve
                // against the extended map.
                super(MySendActivitySubcomponent.this.supportFragmentInjectorProvider);
            }

            @Override
            public void inject(CircleListFragment2 instance) {
                CircleListFragmentInjector.create(
                        childFragmentInjectorProvider, circleDownPresenterProvider)
                        .injectMembers(instance);
            }
        }

        /**
         * MarketOffShelfFragment gets the same root marketDownPresenterProvider as
         * SelectMyGoodsFragment.
         */
        private final class MarketOffShelfFragmentSubcomponent
                extends FragmentSubcomponent<MarketOffShelfFragment> {
            MarketOffShelfFragmentSubcomponent() {
                // Takes the host activity's provider, as CircleListFragment2Subcomponent does.
                super(MySendActivitySubcomponent.this.supportFragmentInjectorProvider);
            }

            @Override
            public void inject(MarketOffShelfFragment instance) {
                MarketOffShelfFragmentInjector.create(
                        childFragmentInjectorProvider, marketDownPresenterProvider)
                        .injectMembers(instance);
            }
        }
    }

    /**
     * Binds the mine CircleListFragment and MarketListFragment. They are different classes from
     * the forum and market fragments of the same simple names bound at the root, so their keys
     * differ and both sets of bindings stay in this map.
     */
    private final class MyCollectorActivitySubcomponent
            extends ActivitySubcomponent<MyCollectorActivity> {
        /**
         * The fragments this activity shows are bound in its own subcomponent only.
         */
        @Override
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                supportFragmentInjectorFactories() {
            // A new copy of the root map; the two puts below add the collection fragments after
            // the root entries.
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> factories =
                    new LinkedHashMap<>(super.supportFragmentInjectorFactories());
            factories.put(
                    com.melnotia.emagic.yxbang.modules.mine.fragment.CircleListFragment.class,
                    MineCircleListFragmentSubcomponent::new);
            factories.put(
                    com.melnotia.emagic.yxbang.modules.mine.fragment.MarketListFragment.class,
                    MineMarketListFragmentSubcomponent::new);
            return factories;
        }

        @Override
        public void inject(MyCollectorActivity instance) {
            CustomTabActivityMembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }

        /**
         * The mine CircleListFragment is injected by MineRecordFragmentInjector with the mine
         * CircleListPresenter, built on MyCollectorRequest.
         */
        private final class MineCircleListFragmentSubcomponent
                extends FragmentSubcomponent<com.melnotia.emagic.yxbang.modules.mine.fragment.CircleListFragment> {
            MineCircleListFragmentSubcomponent() {
                // Passes MyCollectorActivity's fragment injector to the FragmentSubcomponent
                // constructor.
                super(MyCollectorActivitySubcomponent.this.supportFragmentInjectorProvider);
            }

            @Override
            public void inject(com.melnotia.emagic.yxbang.modules.mine.fragment.CircleListFragment instance) {
                MineRecordFragmentInjector.create(
                        childFragmentInjectorProvider, mineCircleListPresenterProvider)
                        .injectMembers(instance);
            }
        }

        /**
         * The mine MarketListFragment is injected by the mine MarketListFragmentInjector with the
         * mine MarketListPresenter, built on MyCollectorListUseCase.
         */
        private final class MineMarketListFragmentSubcomponent
                extends FragmentSubcomponent<com.melnotia.emagic.yxbang.modules.mine.fragment.MarketListFragment> {
            MineMarketListFragmentSubcomponent() {
                // Child fragments resolve against MyCollectorActivity's map.
                super(MyCollectorActivitySubcomponent.this.supportFragmentInjectorProvider);
            }

            @Override
            public void inject(com.melnotia.emagic.yxbang.modules.mine.fragment.MarketListFragment instance) {
                MarketListFragmentInjector.create(
                        childFragmentInjectorProvider, mineMarketListPresenterProvider)
                        .injectMembers(instance);
            }
        }
    }

    /**
     * MyDetailInfoActivity gets the presenter from the lambda provider, which builds a
     * MyDetailInfoPresenter on each get().
     */
    private final class MyDetailInfoActivitySubcomponent
            extends ActivitySubcomponent<MyDetailInfoActivity> {
        @Override
        public void inject(MyDetailInfoActivity instance) {
            MyDetailInfoActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    myDetailInfoPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MyGoodAtMachineActivity gets MineTypePresenter, built from MineTypeService and
     * MineTypeSetUseCase.
     */
    private final class MyGoodAtMachineActivitySubcomponent
            extends ActivitySubcomponent<MyGoodAtMachineActivity> {
        @Override
        public void inject(MyGoodAtMachineActivity instance) {
            MyGoodAtMachineActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    mineTypePresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MyOrderActivity gets MyOrderPresenter, built from the six order inputs.
     */
    private final class MyOrderActivitySubcomponent extends ActivitySubcomponent<MyOrderActivity> {
        @Override
        public void inject(MyOrderActivity instance) {
            MyOrderActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    myOrderPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MySaleOrderActivity uses its own members injector class but gets the same
     * myOrderPresenterProvider as MyOrderActivity.
     */
    private final class MySaleOrderActivitySubcomponent
            extends ActivitySubcomponent<MySaleOrderActivity> {
        @Override
        public void inject(MySaleOrderActivity instance) {
            MySaleOrderActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    myOrderPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * OrderDetailActivity gets OrderDetailPresenter, built on OrderDetailUseCase.
     */
    private final class OrderDetailActivitySubcomponent
            extends ActivitySubcomponent<OrderDetailActivity> {
        @Override
        public void inject(OrderDetailActivity instance) {
            OrderDetailActivityInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    orderDetailPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MySettingActivity gets UserHeadPresenter, built over the inline ModifyUserHeadRequest
     * provider.
     */
    private final class MySettingActivitySubcomponent
            extends ActivitySubcomponent<MySettingActivity> {
        @Override
        public void inject(MySettingActivity instance) {
            MySettingActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider,
                    userHeadPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * PutForwardActivity gets WithdrawPresenter, built from PutForwardUseCase and
     * ApplyCashUseCase.
     */
    private final class PutForwardActivitySubcomponent
            extends ActivitySubcomponent<PutForwardActivity> {
        @Override
        public void inject(PutForwardActivity instance) {
            PutForwardActivityInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    withdrawPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * RefuseActivity gets RefusePresenter, whose use case uses the ApiService and the OssService.
     */
    private final class RefuseActivitySubcomponent extends ActivitySubcomponent<RefuseActivity> {
        @Override
        public void inject(RefuseActivity instance) {
            RefuseActivityInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    refusePresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * Binds SalaryFragment and WaitPutForwardFragment in its own fragment map, on top of the root
     * bindings.
     */
    private final class SalaryFlowActivitySubcomponent
            extends ActivitySubcomponent<SalaryFlowActivity> {
        /**
         * The fragments this activity shows are bound in its own subcomponent only.
         */
        @Override
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                supportFragmentInjectorFactories() {
            // A new copy of the root map for each call, extended with the two flow fragments
            // below.
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> factories =
                    new LinkedHashMap<>(super.supportFragmentInjectorFactories());
            factories.put(SalaryFragment.class, SalaryFragmentSubcomponent::new);
            factories.put(WaitPutForwardFragment.class, WaitPutForwardFragmentSubcomponent::new);
            return factories;
        }

        @Override
        public void inject(SalaryFlowActivity instance) {
            // The same tab-activity members injector as MySend and MyCollector, given this
            // subcomponent's extended fragment injector.
            CustomTabActivityMembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }

        /**
         * SalaryFragment gets SalaryPresenter, built on SalaryRequest.
         */
        private final class SalaryFragmentSubcomponent
                extends FragmentSubcomponent<SalaryFragment> {
            SalaryFragmentSubcomponent() {
                // Passes SalaryFlowActivity's fragment injector.
                super(SalaryFlowActivitySubcomponent.this.supportFragmentInjectorProvider);
            }

            @Override
            public void inject(SalaryFragment instance) {
                SalaryFragmentInjector.create(
                        childFragmentInjectorProvider, salaryPresenterProvider)
                        .injectMembers(instance);
            }
        }

        /**
         * WaitPutForwardFragment gets the presenter from WaitForwardPresenterFactory, built on
         * WaitForwardRequest.
         */
        private final class WaitPutForwardFragmentSubcomponent
                extends FragmentSubcomponent<WaitPutForwardFragment> {
            WaitPutForwardFragmentSubcomponent() {
                // Child fragments resolve against SalaryFlowActivity's map.
                super(SalaryFlowActivitySubcomponent.this.supportFragmentInjectorProvider);
            }

            @Override
            public void inject(WaitPutForwardFragment instance) {
                WaitPutForwardFragmentInjector.create(
                        childFragmentInjectorProvider, waitPutForwardPresenterProvider)
                        .injectMembers(instance);
            }
        }
    }

    /**
     * BarcodeScannerActivity receives only the fragment injectors.
     */
    private final class BarcodeScannerActivitySubcomponent
            extends ActivitySubcomponent<BarcodeScannerActivity> {
        @Override
        public void inject(BarcodeScannerActivity instance) {
            BarcodeScannerActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * The map entry lets a lookup for this class succeed; inject() leaves the instance as it is.
     */
    private final class PhotoSelectionActivitySubcomponent
            extends ActivitySubcomponent<PhotoSelectionActivity> {
        @Override
        public void inject(PhotoSelectionActivity instance) {
            // A plain AppCompatActivity: it has no injected members.
        }
    }

    /**
     * PhotoViewPagerActivity receives only the fragment injectors.
     */
    private final class PhotoViewPagerActivitySubcomponent
            extends ActivitySubcomponent<PhotoViewPagerActivity> {
        @Override
        public void inject(PhotoViewPagerActivity instance) {
            PhotoViewPagerActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * ClipImageActivity receives only the fragment injectors.
     */
    private final class ClipImageActivitySubcomponent
            extends ActivitySubcomponent<ClipImageActivity> {
        @Override
        public void inject(ClipImageActivity instance) {
            ClipImageActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * Mapped like PhotoSelectionActivity: the lookup succeeds, and inject() sets nothing.
     */
    private final class ImagePreviewActivitySubcomponent
            extends ActivitySubcomponent<ImagePreviewActivity> {
        @Override
        public void inject(ImagePreviewActivity instance) {
            // A plain AppCompatActivity: it has no injected members.
        }
    }

    /**
     * SplashActivity gets UserInfoLoginPresenter, built on UserInfoRequest;
     * ConfirmGestureLockActivity shares the same provider.
     */
    private final class SplashActivitySubcomponent extends ActivitySubcomponent<SplashActivity> {
        @Override
        public void inject(SplashActivity instance) {
            SplashActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    userInfoLoginPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * SettingsActivity gets VersionPresenter, built on CheckVersionUseCase.
     */
    private final class SettingsActivitySubcomponent
            extends ActivitySubcomponent<SettingsActivity> {
        @Override
        public void inject(SettingsActivity instance) {
            SettingsActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    versionPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * ModifyPasswordActivity gets SettingPresenter, built on SettingApi.
     */
    private final class ModifyPasswordActivitySubcomponent
            extends ActivitySubcomponent<ModifyPasswordActivity> {
        @Override
        public void inject(ModifyPasswordActivity instance) {
            ModifyPasswordActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    settingPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * AboutActivity receives only the fragment injectors.
     */
    private final class AboutActivitySubcomponent extends ActivitySubcomponent<AboutActivity> {
        @Override
        public void inject(AboutActivity instance) {
            AboutActivity_MembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * Its ChangePhonePresenter is memoized in this fragment subcomponent. SmsValidatorActivity's
     * subcomponent makes its own, so the two screens never share one.
     */
    private final class SmsCodeValidateFragmentSubcomponent
            extends FragmentSubcomponent<SmsCodeValidateFragment> {
        /**
         * This initializer runs when the dispatching injector creates the subcomponent, after the
         * root's initialize() has assigned both use case providers.
         */
        private final Provider<ChangePhonePresenter> changePhonePresenterProvider =
                DoubleCheck.provider(ChangePhonePresenterFactory.create(
                        msgCodeUseCaseProvider, verifyCodeUseCaseProvider));

        @Override
        public void inject(SmsCodeValidateFragment instance) {
            SmsCodeValidateFragmentInjector.create(
                    childFragmentInjectorProvider, changePhonePresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * LoginActivity's presenter is built and memoized here, not at the root.
     */
    private final class LoginActivitySubcomponent extends ActivitySubcomponent<LoginActivity> {
        /**
         * Built from the login, picture-code and SMS code use cases. Repeated get() calls on this
         * provider return one LoginPresenter for the life of this subcomponent.
         */
        private final Provider<LoginPresenter> loginPresenterProvider =
                DoubleCheck.provider(LoginPresenterFactory.create(
                        loginUseCaseProvider, picCodeUseCaseProvider, msgCodeUseCaseProvider));

        @Override
        public void inject(LoginActivity instance) {
            LoginActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    loginPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * Makes its own memoized ChangePhonePresenter, separate from the one in
     * SmsCodeValidateFragment's subcomponent.
     */
    private final class SmsValidatorActivitySubcomponent
            extends ActivitySubcomponent<SmsValidatorActivity> {
        /**
         * Created together with this subcomponent; its inputs are the root SMS and verify code use
         * cases.
         */
        private final Provider<ChangePhonePresenter> changePhonePresenterProvider =
                DoubleCheck.provider(ChangePhonePresenterFactory.create(
                        msgCodeUseCaseProvider, verifyCodeUseCaseProvider));

        @Override
        public void inject(SmsValidatorActivity instance) {
            SmsValidatorActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    changePhonePresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * RegisterActivity's RegisterPresenter is memoized per subcomponent, separately from
     * RegisterCountActivity's.
     */
    private final class RegisterActivitySubcomponent
            extends ActivitySubcomponent<RegisterActivity> {
        /**
         * Four inputs: register, SMS code, verify code and picture code use cases.
         */
        private final Provider<RegisterPresenter> registerPresenterProvider =
                DoubleCheck.provider(RegisterPresenterFactory.create(
                        registerUseCaseProvider,
                        msgCodeUseCaseProvider,
                        verifyCodeUseCaseProvider,
                        picCodeUseCaseProvider));

        @Override
        public void inject(RegisterActivity instance) {
            RegisterActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    registerPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * RetrievePwdActivity gets the root resetPasswordPresenterProvider, which is not memoized
     * here.
     */
    private final class RetrievePwdActivitySubcomponent
            extends ActivitySubcomponent<RetrievePwdActivity> {
        @Override
        public void inject(RetrievePwdActivity instance) {
            RetrievePwdActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    resetPasswordPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * Builds its own RegisterPresenter with the same four inputs as RegisterActivity's, so the two
     * screens hold different presenters.
     */
    private final class RegisterCountActivitySubcomponent
            extends ActivitySubcomponent<RegisterCountActivity> {
        /**
         * Memoized within this subcomponent only.
         */
        private final Provider<RegisterPresenter> registerPresenterProvider =
                DoubleCheck.provider(RegisterPresenterFactory.create(
                        registerUseCaseProvider,
                        msgCodeUseCaseProvider,
                        verifyCodeUseCaseProvider,
                        picCodeUseCaseProvider));

        @Override
        public void inject(RegisterCountActivity instance) {
            RegisterCountActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    registerPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MainActivity gets MainPresenter, built on CheckVersionUseCase.
     */
    private final class MainActivitySubcomponent extends ActivitySubcomponent<MainActivity> {
        @Override
        public void inject(MainActivity instance) {
            MainActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    mainPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * HomeFragment's members injector receives three presenters, in the order home, circle,
     * market.
     */
    private final class HomeFragmentSubcomponent extends FragmentSubcomponent<HomeFragment> {
        @Override
        public void inject(HomeFragment instance) {
            HomeFragment_MembersInjector.create(
                    childFragmentInjectorProvider,
                    homePresenterProvider,
                    circlePresenterProvider,
                    marketPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MarketFragment gets only the root child fragment injector.
     */
    private final class MarketFragmentSubcomponent extends FragmentSubcomponent<MarketFragment> {
        @Override
        public void inject(MarketFragment instance) {
            MarketFragment_MembersInjector.create(childFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * WorkListFragment gets only the root child fragment injector; the list fragments it may host
     * are bound at the root as well.
     */
    private final class WorkListFragmentSubcomponent
            extends FragmentSubcomponent<WorkListFragment> {
        @Override
        public void inject(WorkListFragment instance) {
            WorkListFragment_MembersInjector.create(childFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * CircleFragment gets CircleTabPresenter, built from eight use cases.
     */
    private final class CircleFragmentSubcomponent extends FragmentSubcomponent<CircleFragment> {
        @Override
        public void inject(CircleFragment instance) {
            CircleFragment_MembersInjector.create(
                    childFragmentInjectorProvider, circleTabPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MineFragment gets the wallet-built presenter held in minePresenterProvider.
     */
    private final class MineFragmentSubcomponent extends FragmentSubcomponent<MineFragment> {
        @Override
        public void inject(MineFragment instance) {
            MineFragment_MembersInjector.create(
                    childFragmentInjectorProvider, minePresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MessageTypeActivity receives only the fragment injectors.
     */
    private final class MessageTypeActivitySubcomponent
            extends ActivitySubcomponent<MessageTypeActivity> {
        @Override
        public void inject(MessageTypeActivity instance) {
            MessageTypeMembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * MessageDetailListActivity gets MessageListPresenter, built on MessageLoader.
     */
    private final class MessageDetailListActivitySubcomponent
            extends ActivitySubcomponent<MessageDetailListActivity> {
        @Override
        public void inject(MessageDetailListActivity instance) {
            MessageDetailListMembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    messageListPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * The forum CircleListFragment gets the forum CircleListPresenter, built from seven use cases.
     */
    private final class CircleListFragmentSubcomponent
            extends FragmentSubcomponent<CircleListFragment> {
        @Override
        public void inject(CircleListFragment instance) {
            CircleListFragmentMembersInjector.create(
                    childFragmentInjectorProvider, circleListPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * The market MarketListFragment gets the market MarketListPresenter, built on MarketListTask.
     */
    private final class MarketListFragmentSubcomponent
            extends FragmentSubcomponent<MarketListFragment> {
        @Override
        public void inject(MarketListFragment instance) {
            MarketListFragment_MembersInjector.create(
                    childFragmentInjectorProvider, marketListPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * ConfirmGestureLockActivity gets the same userInfoLoginPresenterProvider as SplashActivity.
     */
    private final class ConfirmGestureLockActivitySubcomponent
            extends ActivitySubcomponent<ConfirmGestureLockActivity> {
        @Override
        public void inject(ConfirmGestureLockActivity instance) {
            ConfirmGestureLockActivity_MembersInjector.create(
                    supportFragmentInjectorProvider,
                    frameworkFragmentInjectorProvider,
                    userInfoLoginPresenterProvider)
                    .injectMembers(instance);
        }
    }

    /**
     * SetGestureLockActivity is injected by BaseActivityMembersInjector with the two fragment
     * injectors only.
     */
    private final class SetGestureLockActivitySubcomponent
            extends ActivitySubcomponent<SetGestureLockActivity> {
        @Override
        public void inject(SetGestureLockActivity instance) {
            BaseActivityMembersInjector.create(
                    supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)
                    .injectMembers(instance);
        }
    }
}
