/*
 * Holds a user id and a list of strings; unlike most request classes here, it also exposes
 * getList, which returns the stored list itself.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

import java.util.List;

public class MineTypeSetParams {
    private String userId;
    private List<String> list;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
