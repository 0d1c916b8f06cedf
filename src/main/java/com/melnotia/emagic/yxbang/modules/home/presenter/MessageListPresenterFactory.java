/*
 * Connects injection to MessageListPresenter: create(...) wraps a MessageLoader provider in this
 * factory, and newMessageListPresenterInstance builds from a loader already in hand. The provider
 * is resolved only inside get(), once per presenter built.
 */
package com.melnotia.emagic.yxbang.modules.home.presenter;

import com.melnotia.emagic.yxbang.modules.home.loader.MessageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MessageListPresenter from one MessageLoader provider. get() gives a new presenter on each
 * call, and nothing is cached.
 */
public final class MessageListPresenterFactory implements Factory<MessageListPresenter> {
    private final Provider<MessageLoader> messageApiProvider;

    /**
     * Keeps the provider unresolved until get() is called.
     */
    public MessageListPresenterFactory(Provider<MessageLoader> messageApiProvider) {
        this.messageApiProvider = messageApiProvider;
    }

    @Override
    public MessageListPresenter get() {
        return createPresenter();
    }

    public MessageListPresenter createPresenter() {
        
        return newMessageListPresenter(
        		messageApiProvider);
    }

    public static MessageListPresenter newMessageListPresenter(
        Provider<MessageLoader> messageApiProvider) {
        // One messageApiProvider.get() call per presenter; whether presenters share a loader
        // depends on that provider.
        return new MessageListPresenter(           messageApiProvider.get());
    }
    
    public static MessageListPresenterFactory create(
        Provider<MessageLoader> messageApiProvider) {
        return new MessageListPresenterFactory(messageApiProvider);
    }
    
    /**
     * No provider involved; the given loader goes straight to the constructor.
     */
    public static MessageListPresenter newMessageListPresenterInstance(MessageLoader messageApi) {
        return new MessageListPresenter(messageApi);
    }
}
