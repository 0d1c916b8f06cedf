package com.melnotia.emagic.common.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * One OSS client bound to one bucket. Keys are used as given; the caller adds any folder. The
 * asynchronous calls report through their callbacks, the synchronous ones throw on failure. The
 * decoder is kept for image downloads; OssService passes none.
 */
public class OssClient {
    private final OSSClient oss;
    private final String bucket;
    private final BitmapDecoder decoder;

    public OssClient(OSSClient oss, String bucket, BitmapDecoder decoder) {
        this.oss = oss;
        this.bucket = bucket;
        this.decoder = decoder;
    }

    public void download(String objectKey, OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback) {
        oss.asyncGetObject(new GetObjectRequest(bucket, objectKey), callback);
    }

    /**
     * progressCallback may be null.
     */
    public void upload(String objectKey, String filePath,
                       OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback,
                       OSSProgressCallback<PutObjectRequest> progressCallback) {
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, filePath);
        if (progressCallback != null) {
            request.setProgressCallback(progressCallback);
        }
        oss.asyncPutObject(request, callback);
    }

    public PutObjectResult uploadFile(String objectKey, String filePath) throws ClientException, ServiceException {
        return oss.putObject(new PutObjectRequest(bucket, objectKey, filePath));
    }

    public PutObjectResult uploadBytes(String objectKey, byte[] data) throws ClientException, ServiceException {
        return oss.putObject(new PutObjectRequest(bucket, objectKey, data));
    }
}
