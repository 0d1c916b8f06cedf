/*
 * Publishes goods. At subscription the observable first uploads any chosen image Uris through
 * OssService, stores the upload results on the ReleaseGoodsParams, and then submits those params
 * with ApiService.releaseGoods.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import android.net.Uri;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.ReleaseGoodsParams;
import com.melnotia.emagic.yxbang.data.entities.response.ReleaseGoodsResponse;
import com.melnotia.library.util.FileNameGenerator;
import com.yalantis.ucrop.util.FileUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ReleaseGoodsTask extends RxLoader<ReleaseGoodsResponse> {

    private ApiService dataSource;
    private ReleaseGoodsParams params;
    private OssService uploader;
    /**
     * When this is null, uploading is skipped and the params keep their image list as it was.
     */
    private List<Uri> imageUris;

    public void setParams(ReleaseGoodsParams params) {
        this.params = params;
    }

    public void setImageUris(List<Uri> imageUris) {
        this.imageUris = imageUris;
    }

    @Inject
    public ReleaseGoodsTask(ApiService dataSource, OssService uploader) {
        this.dataSource = dataSource;
        this.uploader = uploader;
    }

    @Override
    protected Observable<ReleaseGoodsResponse> createObservable() {
        // defer postpones the uploads until subscription, so nothing is uploaded when
        // createObservable merely builds the observable.
        return Observable.defer(() -> {
            List<String> uploadedImageKeys = null;
            // Upload the selected images first and attach their results before submitting
            if (imageUris != null) {
                // Each Uri is mapped to a file path and each path is uploaded, then toList gathers
                // the results and toBlocking().first() blocks the subscribing thread until all
                // uploads finish. A failed upload ends the stream before releaseGoods is called,
                // and flatMap can emit keys out of Uri order.
                uploadedImageKeys = Observable.from(imageUris)
                        .map(uri -> FileUtils.getPath(EmagicApplication.getInstance(), uri))
                        .flatMap(imagePath -> uploader.uploadFileByType(FileNameGenerator.FileType.FILE_TYPE_IMAGE, imagePath))
                        .toList()
                        .toBlocking()
                        .first();
                params.setImgList(uploadedImageKeys);
            }
            return dataSource.releaseGoods(params);
        });
    }
}
