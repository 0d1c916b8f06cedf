/*
 * Holds the parameters of one upload as a mutable request: the key to store under, the local file
 * path, a content type, a part size and an optional progress callback. It extends the SDK's
 * OSSRequest, so it can be passed where that base type is expected; no value is checked when set.
 */
package com.melnotia.emagic.common.oss;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;

public class OssUploadRequest extends OSSRequest {
    private String objectKey;
    private String filePath;
    private String contentType;
    private int partSize;
    /**
     * Typed on this class, so the callback receives this request type.
     */
    private OSSProgressCallback<OssUploadRequest> progressCallback;

    public OSSProgressCallback<OssUploadRequest> getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(OSSProgressCallback<OssUploadRequest> progressCallback) {
        this.progressCallback = progressCallback;
    }

    public OssUploadRequest(String objectKey, String filePath, String contentType, int partSize) {
        this.objectKey = objectKey;
        this.filePath = filePath;
        this.contentType = contentType;
        this.partSize = partSize;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getPartSize() {
        return partSize;
    }

    public void setPartSize(int partSize) {
        this.partSize = partSize;
    }
}
