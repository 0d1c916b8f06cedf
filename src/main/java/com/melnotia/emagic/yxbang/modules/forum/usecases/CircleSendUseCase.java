/*
 * Publishes a circle post after uploading its attachments. Callers set CircleSendParams plus
 * optional image and file URI lists, and createObservable defers all work until subscription. On
 * subscribe, images and then files are uploaded in order and their results are written into the
 * params. Only then is ApiService.sendCircle called, while the uploads block the subscribing
 * thread.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import android.net.Uri;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.CircleSendParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleSendResponse;
import com.melnotia.library.util.FileNameGenerator;
import com.melnotia.library.util.FileNameGenerator.FileType;
import com.yalantis.ucrop.util.FileUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CircleSendUseCase extends RxLoader<CircleSendResponse>{

    private ApiService repository;
    private OssService ossUploader;
    private CircleSendParams params;
    /**
     * Null skips image uploads. An empty list still sets an empty image list on params.
     */
    private List<Uri> imageUris;
    /**
     * Null or empty skips file uploads. Otherwise its order must match the params' FileBean list.
     */
    private List<Uri> fileUris;

    public void setParams(CircleSendParams params) {
        this.params = params;
    }

    public void setImageUris(List<Uri> imageUris) {
        this.imageUris = imageUris;
    }

    public void setFileUris(List<Uri> fileUris) {
        this.fileUris = fileUris;
    }

    @Inject
    public CircleSendUseCase(ApiService repository,OssService ossUploader){
        this.repository = repository;
        this.ossUploader = ossUploader;
    }

    @Override
    protected Observable<CircleSendResponse> createObservable() {
        // Because of defer, the fields are read and the uploads run on each subscription. The same
        // params object is changed in place every time.
        return Observable.defer(() -> {
            if(imageUris != null){
                // concatMap uploads one path at a time and keeps results in imageUris order.
                // Images always use the image file type.
                List<String> imgList = Observable.from(imageUris).
                        map(f -> FileUtils.getPath(EmagicApplication.getInstance(), f))
                        .concatMap(s -> ossUploader.uploadFileByType(FileType.FILE_TYPE_IMAGE,s))
                        .toList()
                        .toBlocking()
                        .first();
                params.setImgList(imgList);
            }
            if(fileUris != null && !fileUris.isEmpty()){
                List<String> fileList = Observable.from(fileUris).
                        concatMap(uri -> {
                            String path = FileUtils.getPath(EmagicApplication.getInstance(), uri);
                            // Unlike images, each file's upload type comes from the extension of
                            // its URI string.
                            String type = FileNameGenerator.getExtension(uri.toString());
                            return ossUploader.uploadFile(type,path);
                        })
                        .toList()
                        .toBlocking()
                        .first();

                // Results are assigned by index. For fileUris [a.pdf, b.doc] with results [r1,
                // r2], bean 0 gets r1 and bean 1 gets r2, so the bean list must not be longer than
                // fileUris.
                List<CircleSendParams.FileBean> listf = params.getFileList();
                for (int i = 0; i< listf.size();i++){
                    listf.get(i).setFile(fileList.get(i));
                }
                params.setFileList(listf);
            }
            // A failed upload surfaces as an error from the deferred block, so this request is
            // never made.
            return repository.sendCircle(params);
        });
    }
}
