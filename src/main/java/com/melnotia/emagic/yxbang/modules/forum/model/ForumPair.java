/*
 * Holds two mutable strings side by side; the constructor sets both, each has its own getter and
 * setter, and nothing checks for null.
 */
package com.melnotia.emagic.yxbang.modules.forum.model;

public class ForumPair {
    private String first;
    private String second;

    public ForumPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
