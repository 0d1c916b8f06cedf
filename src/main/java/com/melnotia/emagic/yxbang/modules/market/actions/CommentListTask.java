package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.TalkListParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketCommentListResp;

import javax.inject.Inject;

import rx.Observable;

/**
 * Paged comment list loaded through loadTalkList. The page to fetch comes from the current
 * TalkListParams passed to each load.
 */
public class CommentListTask extends PagedLoader<MarketCommentListResp> {

    private ApiService dataSource;
    private TalkListParams params;

    /**
     * Set this before the first load. createObservable forwards the value unchanged, even when it
     * is null.
     */
    public void setParams(TalkListParams params) {
        this.params = params;
    }

    @Inject
    public CommentListTask(ApiService dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    protected Observable<MarketCommentListResp> createObservable() {
        return dataSource.loadTalkList(params);
    }
}
