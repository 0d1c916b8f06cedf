/*
 * Builds WorkSupportPresenter for the dagger injection framework from four use-case providers,
 * held in the order handle list, close, video token, support message. get delegates to
 * provideInstance, which calls get on each provider once per build and passes the results to the
 * presenter constructor in that same order. create wraps the four providers into a factory, and
 * newWorkSupportPresenter builds from use cases the caller already holds.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.GetVideoTokenUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportHandleListUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportMsgUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkCloseUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkSupportPresenter_Factory implements Factory<WorkSupportPresenter> {
  /**
   * All four provider fields are final and set once in the constructor; each get call reads every
   * one of them again.
   */
  private final Provider<SupportHandleListUseCase> handleListUseCaseProvider;

  private final Provider<WorkCloseUseCase> closeUseCaseProvider;

  private final Provider<GetVideoTokenUseCase> videoTokenUseCaseProvider;

  private final Provider<SupportMsgUseCase> supportMsgUseCaseProvider;

  public WorkSupportPresenter_Factory(
      Provider<SupportHandleListUseCase> handleListUseCaseProvider,
      Provider<WorkCloseUseCase> closeUseCaseProvider,
      Provider<GetVideoTokenUseCase> videoTokenUseCaseProvider,
      Provider<SupportMsgUseCase> supportMsgUseCaseProvider) {
    this.handleListUseCaseProvider = handleListUseCaseProvider;
    this.closeUseCaseProvider = closeUseCaseProvider;
    this.videoTokenUseCaseProvider = videoTokenUseCaseProvider;
    this.supportMsgUseCaseProvider = supportMsgUseCaseProvider;
  }

  @Override
  public WorkSupportPresenter get() {
    return provideInstance(
        handleListUseCaseProvider,
        closeUseCaseProvider,
        videoTokenUseCaseProvider,
        supportMsgUseCaseProvider);
  }

  public static WorkSupportPresenter provideInstance(
      Provider<SupportHandleListUseCase> handleListUseCaseProvider,
      Provider<WorkCloseUseCase> closeUseCaseProvider,
      Provider<GetVideoTokenUseCase> videoTokenUseCaseProvider,
      Provider<SupportMsgUseCase> supportMsgUseCaseProvider) {
    // The argument order must match the constructor's parameters; all four types differ, so a swap
    // fails to compile instead of wiring a use case to the wrong field.
    return new WorkSupportPresenter(
        handleListUseCaseProvider.get(),
        closeUseCaseProvider.get(),
        videoTokenUseCaseProvider.get(),
        supportMsgUseCaseProvider.get());
  }

  public static WorkSupportPresenter_Factory create(
      Provider<SupportHandleListUseCase> handleListUseCaseProvider,
      Provider<WorkCloseUseCase> closeUseCaseProvider,
      Provider<GetVideoTokenUseCase> videoTokenUseCaseProvider,
      Provider<SupportMsgUseCase> supportMsgUseCaseProvider) {
    return new WorkSupportPresenter_Factory(
        handleListUseCaseProvider,
        closeUseCaseProvider,
        videoTokenUseCaseProvider,
        supportMsgUseCaseProvider);
  }

  /**
   * Skips the providers and passes the given instances straight to the constructor in the same
   * fixed order.
   */
  public static WorkSupportPresenter newWorkSupportPresenter(
      SupportHandleListUseCase handleListUseCase,
      WorkCloseUseCase closeUseCase,
      GetVideoTokenUseCase videoTokenUseCase,
      SupportMsgUseCase supportMsgUseCase) {
    return new WorkSupportPresenter(
        handleListUseCase, closeUseCase, videoTokenUseCase, supportMsgUseCase);
  }
}
