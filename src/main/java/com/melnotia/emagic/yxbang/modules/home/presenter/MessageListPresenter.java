/*
 * Supplies the message loader to AbstractListPresenter: createLoader writes the requested page,
 * the page size and the type and userId set through the setters into the single MessageLoader and
 * returns that same loader, so setType and setUserId must be called before the base class asks for
 * a page.
 */
package com.melnotia.emagic.yxbang.modules.home.presenter;

import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.entities.request.MessageParams;
import com.melnotia.emagic.yxbang.data.entities.response.MessageResponse;
import com.melnotia.emagic.yxbang.modules.home.loader.MessageLoader;

import javax.inject.Inject;

public class MessageListPresenter extends AbstractListPresenter<MessageResponse> {

    private String type, userId;
    private MessageLoader api;

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Inject
    public MessageListPresenter(MessageLoader api) {
        this.api = api;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    protected RxLoader<MessageResponse> createLoader(int page, int pageSize) {
        MessageParams params = new MessageParams();
        params.setNum(String.valueOf(pageSize));
        params.setPageNo(String.valueOf(page));
        params.setType(type);
        params.setUserId(userId);
        api.setParams(params);
        return api;
    }

    @Override
    public void onDestroy() {
        // Ends the loader's subscription when the screen is destroyed.
        api.unsubscribe();
    }
}
