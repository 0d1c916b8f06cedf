/*
 * Uploads optional photos and a signature through OssService, writes the returned paths into a
 * WorkPostCompleteParams, then submits it with ApiService.completeWorkPost. Callers fill the
 * params, image Uris and signature Uri through the setters, and the params must be set before
 * subscribing. createObservable wraps the uploads in a deferred block, so they run only on
 * subscription and block that thread until each upload finishes. The mutated params then go to
 * PostCompleteFunc.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkPostCompleteParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.library.util.FileNameGenerator;
import com.yalantis.ucrop.util.FileUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class WorkPostCompleteUseCase extends RxLoader<Empty> {
    private WorkPostCompleteParams postCompleteParams;
    /**
     * When null, the photo upload step is skipped entirely.
     */
    private List<Uri> imageUris;
    private Uri signUri;

    public void setPostCompleteParams(WorkPostCompleteParams postCompleteParams) {
        this.postCompleteParams = postCompleteParams;
    }

    public void setImageUris(List<Uri> imageUris) {
        this.imageUris = imageUris;
    }

    public void setSignUri(Uri signUri) {
        this.signUri = signUri;
    }

    private ApiService repository;
    private OssService ossUploader;

    @Inject
    public WorkPostCompleteUseCase(ApiService repository, OssService ossUploader) {
        this.repository = repository;
        this.ossUploader = ossUploader;
    }

    //图片上传
    @Override
    protected Observable<Empty> createObservable() {
        // 上传图片
        Observable<WorkPostCompleteParams> observableUpload = Observable.defer(() -> {
            if (imageUris != null) {
                // Each Uri becomes a file path and is uploaded, and the results are collected into
                // one list. toBlocking waits for the whole batch before any field is filled.
                List<String> resultPath = Observable.from(imageUris)
                        .map(uri -> FileUtils.getPath(EmagicApplication.getInstance(), uri))
                        .flatMap(path -> ossUploader.uploadFileByType(FileNameGenerator.FileType.FILE_TYPE_IMAGE, path))
                        .toList().toBlocking().first();
                // Only sizes 1, 2 and 3 fill fields. For example, two Uris set urlOne and urlTwo
                // from resultPath entries 0 and 1, while an empty list or four or more Uris set no
                // URL at all.
                if (imageUris.size() == 1) {
                    postCompleteParams.getComplet().setUrlOne(resultPath.get(0));
                }
                if (imageUris.size() == 2) {
                    postCompleteParams.getComplet().setUrlOne(resultPath.get(0));
                    postCompleteParams.getComplet().setUrlTwo(resultPath.get(1));
                }
                if (imageUris.size() == 3) {
                    postCompleteParams.getComplet().setUrlOne(resultPath.get(0));
                    postCompleteParams.getComplet().setUrlTwo(resultPath.get(1));
                    postCompleteParams.getComplet().setUrlThree(resultPath.get(2));
                }
            }
            if (signUri != null) {
                String signPath = FileUtils.getPath(EmagicApplication.getInstance(), signUri);
                String signResultPath = ossUploader.uploadFileByType(FileNameGenerator.FileType.FILE_TYPE_IMAGE, signPath).toBlocking().first();
                // The customer sign field is skipped when the upload yields null or an empty
                // string, leaving any value it already held.
                if (!TextUtils.isEmpty(signResultPath)) {
                    postCompleteParams.getComplet().setCustomerSign(signResultPath);
                }
            }
            return Observable.just(postCompleteParams);
        });
        // The same postCompleteParams object, now carrying the uploaded paths, becomes the request
        // body.
        return observableUpload.flatMap(PostCompleteFunc.create(repository));
    }
}
