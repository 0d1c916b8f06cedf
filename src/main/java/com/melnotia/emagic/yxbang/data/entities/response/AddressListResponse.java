/*
 * Response type that declares no fields, so instances carry no values.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class AddressListResponse {
}
