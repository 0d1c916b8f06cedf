package com.melnotia.emagic.yxbang.data.entities.response;

/**
 * Declares no fields or methods, so an instance carries no data at all.
 */
public class ConfirmReceiveResponse {

}
