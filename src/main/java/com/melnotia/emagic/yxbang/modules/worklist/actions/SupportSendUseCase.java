/*
 * Sends a support request after uploading any attached local files through the OSS service.
 * createObservable defers all work until subscription, uploads each path, copies matching result
 * URLs into the shared params object, then flat-maps those params into the API send call.
 * setParams should be called before subscribing; a null or empty path list skips the upload step
 * entirely.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportSendParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.library.util.FileNameGenerator;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SupportSendUseCase extends RxLoader<Empty> {


    /**
     * The list is kept by reference, so changes made to it before subscription are seen by the
     * upload step.
     */
    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void setParams(WorkSupportSendParams params) {
        this.params = params;
    }

    /**
     * The same object is written to during subscription when uploaded URLs are stored into it,
     * then sent.
     */
    private WorkSupportSendParams params;
    private List<String> paths;
    private ApiService repository;
    private OssService ossUploader;

    @Inject
    public SupportSendUseCase(ApiService repository, OssService ossUploader) {
        this.repository = repository;
        this.ossUploader = ossUploader;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // Uploads the attached files first and puts their URLs into the params before sending.
        return Observable.defer(() -> {
                if (paths != null && !paths.isEmpty()) {
                    // The upload runs blocking inside defer, so the subscribing thread waits for
                    // every upload; toList gathers all emitted URLs in flatMap's arrival order,
                    // which need not follow path order. An upload error thrown here becomes the
                    // observable's error.
                    List<String> urls = Observable.from(paths).flatMap(new Func1<String, Observable<String>>() {
                        @Override
                        public Observable<String> call(String path) {
                            // Only the ".mp4" and ".jpg" extensions pick a type. Any other
                            // path is uploaded with a null type.
                            FileNameGenerator.FileType type = null;

                            if (".mp4".equals(FileNameGenerator.getExtension(path))) {
                                type = FileNameGenerator.FileType.FILE_TYPE_VIDEO;
                            } else if (".jpg".equals(FileNameGenerator.getExtension(path))) {
                                type = FileNameGenerator.FileType.FILE_TYPE_IMAGE;
                            }

                            // The type may be null here, as the comment above notes; example: a
                            // path ending in .mp4 is uploaded as FILE_TYPE_VIDEO.
                            return ossUploader.uploadFileByType(type, path);
                        }
                    }).toList().toBlocking().first();

                    // Each matching URL overwrites the field set by an earlier one, so with two
                    // video URLs only the last one collected stays in params.
                    for (String url : urls) {

                        if (".mp4".equals(FileNameGenerator.getExtension(url))) {
                            params.setVideoUrl(url);
                        } else if (".png".equals(FileNameGenerator.getExtension(url))) {
                            params.setImageUrl(url);
                        }

                    }
                }
                // When no paths were given, the params reach the send call exactly as the caller
                // set them.
                return Observable.just(params);
            })
            .flatMap(SupportSendFunc.create(repository));
    }
}
