/*
 * Pairs a user id with a room id; both are strings stored unchanged by their setters.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class GetVideoTokenParams {
    private String userId;
    private String roomId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
