/*
 * Stores and fetches files in an Alibaba Cloud OSS bucket through one OssClient built in the
 * constructor and shared by every call. Each transfer method turns a file name into an object key
 * under the folder and hands it to that client. download and upload report through SDK callbacks.
 * uploadFile, uploadFileByType, uploadBytes and uploadMedia wrap the work in an OnSubscribe that
 * runs on the io scheduler only when subscribed and emits the object key; buildUrl turns such a
 * key into an address.
 */
package com.melnotia.emagic.common.oss;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import com.melnotia.library.util.FileNameGenerator;
import com.melnotia.library.util.FileNameGenerator.FileType;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

@Singleton
public class OssService {
    /**
     * The setting emagic.oss.endpoint (a Java system property, e.g. http://127.0.0.1:8080) points
     * the store at another server, such as this machine's stand-in: the client then sends its
     * requests through that address and objects are read back from it at address/key.
     */
    private final String endpoint = "oss-cn-shenzhen.aliyuncs.com";
    private final String prefix = "";
    /**
     * buildUrl does not read this field and writes the same bucket name into its host itself.
     */
    private String bucket = "wzyx";
    /**
     * Every key built here is this folder, a slash, then a name, e.g. mobile/<name>.
     */
    private String folder = "mobile";

    private Context context;
    /**
     * Created once in the constructor; all transfers go through this instance.
     */
    private OssClient client;

    @Inject
    public OssService(@NonNull Context context) {
        this.context = context;
        // Passes no BitmapDecoder, so the client is built without one.
        client = createClient(endpoint, bucket, null);
    }

    private OssClient createClient(String endpoint, String bucket, BitmapDecoder decoder) {

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds, so 15 * 1000 is 15 seconds.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // Only the system property decides the proxy here; the OSSClient below is still given the
        // endpoint parameter as its target.
        if (endpoint().startsWith("http")) {
            android.net.Uri address = android.net.Uri.parse(endpoint());
            conf.setProxyHost(address.getHost());
            conf.setProxyPort(address.getPort());
        }
        OSSClient oss = new OSSClient(context, endpoint, credentialProvider, conf);
        return new OssClient(oss, bucket, decoder);
    }

    public static String buildUrl(String objectKey) {
        if (endpoint().startsWith("http")) {
            return String.format("%s/%s", endpoint(), objectKey);
        }
        return String.format("http://%s.%s/%s", "wzyx", endpoint(), objectKey);
    }

    /**
     * Read again on each call, so a property change affects later buildUrl results, while the
     * client's proxy is fixed when the client is built.
     */
    private static String endpoint() {
        return System.getProperty("emagic.oss.endpoint", "oss-cn-shenzhen.aliyuncs.com");
    }

    public void download(String objectKey, OSSCompletedCallback<GetObjectRequest, GetObjectResult> listener) {
        // Example: objectKey a.png is fetched as mobile/a.png.
        objectKey = folder
                .concat("/")
                .concat(objectKey);
        client.download(objectKey, listener);
    }

    public void upload(FileType type, String filePath, @NonNull OSSCompletedCallback<PutObjectRequest, PutObjectResult> listener) {
        // The transfer starts right away and reports through listener; the name is generated, so
        // the caller does not choose the key.
        String fileName = FileNameGenerator.generate(type);
        String objectKey = folder
                .concat("/")
                .concat(fileName);

        client.upload(objectKey, filePath, listener, null);
    }

    public Observable<String> uploadFile(String suffix, String filePath) {
        // The key is fixed when this method runs, so each subscription to the returned Observable
        // uploads the same file to the same key again; suffix is appended as given, e.g. .jpg
        // gives mobile/<uuid>.jpg.
        String name = UUID.randomUUID().toString().concat(suffix);
        String objectKey = folder
                .concat("/")
                .concat(name);
        return Observable.create(new UploadFileOnSubscribe(objectKey, filePath))
                .subscribeOn(Schedulers.io());
    }

    public Observable<String> uploadFileByType(FileType type, String filePath) {
        String name = FileNameGenerator.generate(type);
        String objectKey = folder
                .concat("/")
                .concat(name);
        return Observable.create(new UploadFileOnSubscribe(objectKey, filePath))
                .subscribeOn(Schedulers.io());
    }

    public Observable<String> uploadBytes(FileType type, byte[] bytes) {
        String name = FileNameGenerator.generate(type);
        String objectKey = folder
                .concat("/")
                .concat(name);
        return Observable.create(new UploadBytesOnSubscribe(objectKey, bytes))
                .subscribeOn(Schedulers.io());
    }

    public Observable<String> uploadMedia(int type, String filePath) {
        String name;
        // Type 3 maps to an audio name, 4 to a video name, and 0, 1, 2, 5 or any other value to an
        // image name.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 5:
                name = FileNameGenerator.generate(FileType.FILE_TYPE_IMAGE);
                break;
            case 3:
                name = FileNameGenerator.generate(FileType.FILE_TYPE_AUDIO);
                break;
            case 4:
                name = FileNameGenerator.generate(FileType.FILE_TYPE_VIDEO);
                break;
            default:
                name = FileNameGenerator.generate(FileType.FILE_TYPE_IMAGE);
                break;
        }
        String objectKey = folder
                .concat("/")
                .concat(name);
        return Observable.create(new UploadFileOnSubscribe(objectKey, filePath))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uploads on the subscribing thread, which subscribeOn makes an io thread; once the client
     * call returns, it emits the object key once and then completes, and a thrown error ends the
     * stream with onError instead.
     */
    final class UploadFileOnSubscribe<T> implements Observable.OnSubscribe<String> {
        private String objectKey;
        private String filePath;

        public UploadFileOnSubscribe(String objectKey, String filePath) {
            this.objectKey = objectKey;
            this.filePath = filePath;
        }

        @Override
        public void call(Subscriber<? super String> subscriber) {
            subscriber.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {

                }
            }));
            try {
                client.uploadFile(objectKey, filePath);
                // The unsubscribed check only suppresses delivery to a subscriber that has already
                // left.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(objectKey);
                }
            } catch (Throwable e) {
                // Rethrows errors RxJava treats as fatal, such as StackOverflowError, instead of
                // delivering them to onError.
                Exceptions.throwIfFatal(e);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
                // Returning here keeps onCompleted from following onError, as the Observable
                // contract requires.
                return;
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        }
    }

    /**
     * Same flow as UploadFileOnSubscribe but sends in-memory bytes; the array is kept by
     * reference, so changes made to it before subscription reach the upload.
     */
    final class UploadBytesOnSubscribe<T> implements Observable.OnSubscribe<String> {
        private String objectKey;
        private byte[] data;

        public UploadBytesOnSubscribe(String objectKey, byte[] data) {
            this.objectKey = objectKey;
            this.data = data;
        }

        @Override
        public void call(Subscriber<? super String> subscriber) {
            subscriber.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {

                }
            }));
            try {
                client.uploadBytes(objectKey, data);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(objectKey);
                }
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
                return;
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        }
    }
}
