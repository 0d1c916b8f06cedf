/*
 * Carries a type, a search value, pageNo and num, all as strings. A null search value is stored
 * like any other, since the setters do no filtering.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class MarketListParams {
    private String type;
    private String searchValue;
    private String pageNo;
    private String num;

    public void setType(String type) {
        this.type = type;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
