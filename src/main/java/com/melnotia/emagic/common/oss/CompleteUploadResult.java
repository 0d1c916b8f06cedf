/*
 * Copies an SDK multipart-upload result into this subclass value by value: bucket, key, ETag,
 * location, request id, response headers and status code; the source object itself is not kept.
 */
package com.melnotia.emagic.common.oss;

import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;

public class CompleteUploadResult extends CompleteMultipartUploadResult {
    public CompleteUploadResult(CompleteMultipartUploadResult result) {
        this.setBucketName(result.getBucketName());
        this.setObjectKey(result.getObjectKey());
        this.setETag(result.getETag());
        this.setLocation(result.getLocation());
        this.setRequestId(result.getRequestId());
        this.setResponseHeader(result.getResponseHeader());
        this.setStatusCode(result.getStatusCode());
    }
}
