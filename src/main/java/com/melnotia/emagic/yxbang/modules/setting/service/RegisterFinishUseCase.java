/*
 * Submits the final registration step: callers set the user id, real name, id card number, and for
 * each of the front and reverse images either a ready image string, a local Uri, or both. On
 * subscription any Uris are uploaded through OssService, the results are merged into one
 * RegisterFinishParams, and the request goes to ApiService.finishRegister. The setters only store
 * values; nothing is sent until subscription.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import android.net.Uri;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.RegisterFinishParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.library.util.FileNameGenerator;

import javax.inject.Inject;

import rx.Observable;

public class RegisterFinishUseCase extends RxLoader<Empty> {

    private ApiService repository;

    /**
     * When set, the file at this Uri is uploaded, and a non-null upload result replaces the
     * matching image string.
     */
    private Uri frontUri;
    private Uri reverseUri;
    private String frontImage;
    private String reverseImage;
    private OssService ossUploader;
    private String userId;
    private String realName;
    private String idCard;

    public void setFrontUri(Uri frontUri) {
        this.frontUri = frontUri;
    }

    public void setReverseUri(Uri reverseUri) {
        this.reverseUri = reverseUri;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public void setReverseImage(String reverseImage) {
        this.reverseImage = reverseImage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    @Inject
    public RegisterFinishUseCase(ApiService repository,
                                 OssService ossUploader) {
        this.repository = repository;
        this.ossUploader = ossUploader;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // defer builds the params at subscription time, so setters called after createObservable
        // but before subscribing still take effect, and each new subscription repeats the uploads.
        // An exception thrown here, such as a failed upload, ends the stream with onError, and
        // finishRegister is not called.
        return Observable.defer(() -> {
            RegisterFinishParams params = new RegisterFinishParams();
            params.setUserId(userId);
            params.setRealName(realName);
            params.setIdcard(idCard);
            if (frontImage != null) {
                params.setImgFront(frontImage);
            }
            if (reverseImage != null) {
                params.setImgRrverse(reverseImage);
            }
            // Freshly uploaded images take precedence over the given ones
            if (frontUri != null) {
                // For example, with frontImage "a" and an upload returning "b", the request
                // carries "b"; if the upload returns null it keeps "a". The local shadows the
                // field, so the field itself keeps "a".
                String frontImage = uploadImage(frontUri);
                if (frontImage != null) {
                    params.setImgFront(frontImage);
                }
            }
            if (reverseUri != null) {
                String reverseImage = uploadImage(reverseUri);
                if (reverseImage != null) {
                    params.setImgRrverse(reverseImage);
                }
            }
            return repository.finishRegister(params);
        });
    }

    // Resolves the uri to a file path and uploads it, blocking until done
    private String uploadImage(Uri uri) {
        String file = com.yalantis.ucrop.util.FileUtils.getPath(EmagicApplication.getInstance(), uri);
        return ossUploader.uploadFileByType(FileNameGenerator.FileType.FILE_TYPE_IMAGE, file)
                .toBlocking()
                .first();
    }
}
