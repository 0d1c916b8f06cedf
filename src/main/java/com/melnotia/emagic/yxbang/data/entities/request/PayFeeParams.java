/*
 * Empty request type with no fields, so an instance carries no data.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class PayFeeParams {
}
