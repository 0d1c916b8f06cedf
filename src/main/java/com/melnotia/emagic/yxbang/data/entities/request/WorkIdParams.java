/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkIdParams {
}
