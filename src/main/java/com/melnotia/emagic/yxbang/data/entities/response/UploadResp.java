/*
 * Type with no fields or methods, so it carries no data.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class UploadResp {
}
