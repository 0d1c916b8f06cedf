/*
 * Uploads an optional local image through OssService, then stores the returned object name in
 * ModifyUserHeadParams and the URL built from it in the application's cached UserInfoResponse, and
 * finally sends the params to ApiService.modifyUserHead. Callers set params, and a file path when
 * there is a new image, before the observable is built.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import android.text.TextUtils;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.ModifyUserHeadParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;
import com.melnotia.library.util.FileNameGenerator;

import javax.inject.Inject;

import rx.Observable;

public class ModifyUserHeadRequest extends RxLoader<Empty> {
    private ModifyUserHeadParams params;

    public void setParams(ModifyUserHeadParams params) {
        this.params = params;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    @Inject
    public ModifyUserHeadRequest(ApiService repository, OssService ossUploader) {
        super();
        this.repository = repository;
        this.ossUploader = ossUploader;
    }

    private ApiService repository;
    private OssService ossUploader;
    private String filePath;

    @Override
    protected Observable<Empty> createObservable() {

        // Deferring runs the upload and the params change at subscription time, and an exception
        // thrown here reaches the subscriber as an error.
        return Observable.defer(() -> {

            String objectName = Observable.defer(() -> {
                if (!TextUtils.isEmpty(filePath)) {
                    return ossUploader.uploadFileByType(FileNameGenerator.FileType.FILE_TYPE_IMAGE, filePath);
                }
                return Observable.just("");
            }).toBlocking().first();
            if (!TextUtils.isEmpty(objectName)) {
                params.setHeadUrl(objectName);
                UserInfoResponse userInfo = EmagicApplication.getInstance().getUserInfo();
                if (userInfo != null) {
                    // This is updated before modifyUserHead runs, so the cached icon holds the new
                    // URL even if that call fails.
                    userInfo.setIcon(OssService.buildUrl(objectName));
                }
            }
            return Observable.just(params);
        }).flatMap(params -> repository.modifyUserHead(params));

    }
}
