/*
 * Loader that holds a page number and page size for subclasses to use when building their request;
 * both start at 1 and 15.
 */
package com.melnotia.emagic.common.rx;

public abstract class PagedLoader<T> extends RxLoader<T> {
    private int page = 1;
    private int pageSize = 15;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    /**
     * Returns the size as decimal text, for example 15 becomes "15".
     */
    public String getPageSize() {
        return String.valueOf(pageSize);
    }
}
