/*
 * Builds HomePresenter instances for injection: get() resolves the banner, waiting-deal and
 * top-message loader providers once each and passes them to the HomePresenter constructor, giving
 * a new presenter per call. create(...) builds the factory itself, and newHomePresenterInstance
 * takes loaders that are already resolved.
 */
package com.melnotia.emagic.yxbang.modules.home.presenter;

import com.melnotia.emagic.yxbang.modules.home.loader.HomeBannerLoader;
import com.melnotia.emagic.yxbang.modules.home.loader.TopMsgLoader;
import com.melnotia.emagic.yxbang.modules.home.loader.WaitDealLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final Provider<HomeBannerLoader> bannerApiProvider;

    private final Provider<WaitDealLoader> waitDealApiProvider;

    private final Provider<TopMsgLoader> topMsgApiProvider;

    /**
     * Keeps the three providers unresolved until get() is called.
     */
    public HomePresenterFactory(
        Provider<HomeBannerLoader> bannerApiProvider,
        Provider<WaitDealLoader> waitDealApiProvider,
        Provider<TopMsgLoader> topMsgApiProvider) {
        this.bannerApiProvider = bannerApiProvider;
        this.waitDealApiProvider = waitDealApiProvider;
        this.topMsgApiProvider = topMsgApiProvider;
    }

    @Override
    public HomePresenter get() {
        // No caching: each call goes through createPresenter and asks every provider again.
        return createPresenter();
    }

    public HomePresenter createPresenter() {
        
        return newHomePresenter(
        		bannerApiProvider, waitDealApiProvider, topMsgApiProvider);
    }

    public static HomePresenter newHomePresenter(
        Provider<HomeBannerLoader> bannerApiProvider,
        Provider<WaitDealLoader> waitDealApiProvider,
        Provider<TopMsgLoader> topMsgApiProvider) {
        // Providers are read in constructor order: banner, waiting deals, top messages.
        return new HomePresenter(           bannerApiProvider.get(), waitDealApiProvider.get(), topMsgApiProvider.get());
    }
    
    public static HomePresenterFactory create(
        Provider<HomeBannerLoader> bannerApiProvider,
        Provider<WaitDealLoader> waitDealApiProvider,
        Provider<TopMsgLoader> topMsgApiProvider) {
        return new HomePresenterFactory(bannerApiProvider, waitDealApiProvider, topMsgApiProvider);
    }
    
    /**
     * Bypasses providers entirely when the caller already has the three loaders.
     */
    public static HomePresenter newHomePresenterInstance(HomeBannerLoader bannerApi, WaitDealLoader waitDealApi, TopMsgLoader topMsgApi) {
        return new HomePresenter(bannerApi, waitDealApi, topMsgApi);
    }
}
