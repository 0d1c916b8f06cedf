/*
 * Builds and sends a refuse request with image attachments. The setters must all be called before
 * subscription, since their fields are read only then. On subscription, each image Uri is turned
 * into a file path and uploaded through OssService, and the call waits until every upload has
 * finished. The collected results are then put into RefuseParams with the user id, content and
 * order id, which are sent through ApiService.refuse.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import android.net.Uri;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.RefuseParams;
import com.melnotia.emagic.yxbang.data.entities.response.RefuseResponse;
import com.melnotia.library.util.FileNameGenerator;
import com.yalantis.ucrop.util.FileUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class RefuseUseCase extends RxLoader<RefuseResponse> {

    private OssService ossUploader;
    private ApiService repository;
    private String orderId;
    private String userId;
    private String content;
    /**
     * An empty list causes no uploads and sends an empty image list.
     */
    private List<Uri> images;

    @Inject
    public RefuseUseCase(ApiService repository, OssService ossUploader) {
        this.repository = repository;
        this.ossUploader = ossUploader;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<Uri> images) {
        this.images = images;
    }

    @Override
    protected Observable<RefuseResponse> createObservable() {
        // Deferred so that uploads happen only on subscription, not when the observable is
        // created. The blocking wait holds the subscribing thread. An upload error is raised out
        // of that wait, so refuse is never called. flatMap can return results in a different order
        // from images.
        return Observable.defer(() -> {
            // Resolve each image to a file path and upload it before building the request
            List<String> pics = Observable.from(images)
                    .map(uri -> FileUtils.getPath(EmagicApplication.getInstance(), uri))
                    .flatMap(s -> ossUploader.uploadFileByType(FileNameGenerator.FileType.FILE_TYPE_IMAGE, s))
                    .toList().toBlocking().first();
            // Built only after every upload has completed, so imgList holds the upload results
            // rather than local paths.
            RefuseParams params = new RefuseParams();
            params.setUserId(userId);
            params.setContent(content);
            params.setOrderId(orderId);
            params.setImgList(pics);
            return repository.refuse(params);
        });
    }
}
