package com.melnotia.emagic.yxbang.data.entities.response;

/**
 * 空的实体类，仅做占位用
 */

public class Empty {
}
