/*
 * Submits a fault check after uploading any attached images. On subscription the image URIs are
 * turned into file paths and uploaded one after another through OssService. The returned addresses
 * are copied into the fault of WorkFaultCheckParams before ApiService.submitFaultCheck sends it.
 * Both setters must be called before subscribing, since the fields are read only then.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import android.net.Uri;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkFaultCheckParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.library.util.FileNameGenerator;
import com.yalantis.ucrop.util.FileUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class WorkFaultCheckLoader extends RxLoader<Empty> {
    private WorkFaultCheckParams faultParams;
    private List<Uri> imageUris;

    private ApiService repository;
    private OssService ossService;


    public void setFaultParams(WorkFaultCheckParams faultParams) {
        this.faultParams = faultParams;
    }

    public void setImageUris(List<Uri> imageUris) {
        this.imageUris = imageUris;
    }

    @Inject
    public WorkFaultCheckLoader(ApiService repository, OssService ossService) {
        this.repository = repository;
        this.ossService = ossService;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // defer postpones the uploads and field reads until subscription, and the blocking call
        // inside holds the subscribing thread until every upload finishes.
        return Observable.defer(() -> {

            // A null list skips uploading and submits faultParams unchanged.
            if (imageUris != null) {
                //1、要浏览image uri数组内容，然后执行上传动作，得到一组上传成功的地址
                List<String> urls = Observable.from(imageUris)
                        .map(imageUri -> FileUtils.getPath(EmagicApplication.getInstance(), imageUri))
                        .concatMap(imageFile -> ossService.uploadFileByType(FileNameGenerator.FileType.FILE_TYPE_IMAGE, imageFile))
                        .toList()
                        .toBlocking()
                        .first();

                //2、把附件的url地址都载入到故障检测参数对象中
                if (imageUris.size() == 1) {
                    // concatMap keeps upload order, so, if each upload emits one address,
                    // urls.get(i) belongs to the i-th URI. For two URIs urlOne and urlTwo are set
                    // and urlThree is left as it was. Lists of zero or more than three URIs set no
                    // address.
                    faultParams.getFault().setUrlOne(urls.get(0));
                }
                if (imageUris.size() == 2) {
                    faultParams.getFault().setUrlOne(urls.get(0));
                    faultParams.getFault().setUrlTwo(urls.get(1));
                }
                if (imageUris.size() == 3) {
                    faultParams.getFault().setUrlOne(urls.get(0));
                    faultParams.getFault().setUrlTwo(urls.get(1));
                    faultParams.getFault().setUrlThree(urls.get(2));
                }
            }

            return Observable.just(faultParams);
        }).flatMap(repository::submitFaultCheck);
    }


}
