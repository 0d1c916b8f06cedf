/*
 * Groups communities under one city name; both the two-argument constructor and the setter store
 * the given list reference as is, without copying, so later edits to that list show through
 * getCommunityChildList, and the no-argument constructor leaves both fields null.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class CommunityGroupEntity {
    private String cityName;
    private List<CommunityResponse.Community> communityChildList;

    public CommunityGroupEntity() {
    }

    public CommunityGroupEntity(String cityName, List<CommunityResponse.Community> communityChildList) {
        this.cityName = cityName;
        this.communityChildList = communityChildList;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String city) {
        this.cityName = city;
    }

    public List<CommunityResponse.Community> getCommunityChildList() {
        return communityChildList;
    }

    public void setCommunityChildList(List<CommunityResponse.Community> communityChildList) {
        this.communityChildList = communityChildList;
    }
}
