/*
 * Supplies MarketCommentPresenter to Dagger by pairing a CommentListTask provider with a
 * MarketDetailTask provider. get delegates to provideInstance, which asks both providers for an
 * instance on every call and passes them to the constructor in that order. create wraps the two
 * providers in a new factory, and newInstance builds a presenter from tasks already in hand.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import com.melnotia.emagic.yxbang.modules.market.actions.CommentListTask;
import com.melnotia.emagic.yxbang.modules.market.actions.MarketDetailTask;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MarketCommentPresenterFactory implements Factory<MarketCommentPresenter> {
  private final Provider<CommentListTask> commentModelProvider;

  private final Provider<MarketDetailTask> detailModelProvider;

  public MarketCommentPresenterFactory(Provider<CommentListTask> commentModelProvider, Provider<MarketDetailTask> detailModelProvider) {
    this.commentModelProvider = commentModelProvider;
    this.detailModelProvider = detailModelProvider;
  }

  @Override
  public MarketCommentPresenter get() {
    return provideInstance(commentModelProvider, detailModelProvider);
  }

  public static MarketCommentPresenter provideInstance(Provider<CommentListTask> commentModelProvider, Provider<MarketDetailTask> detailModelProvider) {
    // The argument order matches the constructor: the comment task comes first, then the detail
    // task.
    return new MarketCommentPresenter(commentModelProvider.get(), detailModelProvider.get());
  }

  public static MarketCommentPresenterFactory create(Provider<CommentListTask> commentModelProvider, Provider<MarketDetailTask> detailModelProvider) {
    return new MarketCommentPresenterFactory(commentModelProvider, detailModelProvider);
  }

  public static MarketCommentPresenter newInstance(CommentListTask commentModel, MarketDetailTask detailModel) {
    return new MarketCommentPresenter(commentModel, detailModel);
  }
}
