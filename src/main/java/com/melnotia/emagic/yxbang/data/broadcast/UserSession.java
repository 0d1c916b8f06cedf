/*
 * Caches a user's token, id and nickname in one shared instance that getInstance builds lazily;
 * clearInstance nulls the shared reference, so the next getInstance call starts with all three
 * fields null.
 */
package com.melnotia.emagic.yxbang.data.broadcast;

/**
 * 用户信息的缓存类及其单例模式
 */
public class UserSession {

    //单例对象缓存
    private static UserSession instance;

    public static UserSession getInstance(){
        if(instance == null){
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * 默认构造器
     */
    public UserSession() {

    }

    /**
     * Builds a standalone object; it is not stored as the shared instance that getInstance
     * returns.
     */
    public UserSession(String token,String userId,String nickname){
        this.token = token;
        this.userId = userId;
        this.nickname = nickname;
    }

    private String token;

    private String userId;

    private String nickname;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * 清空单例对象
     */
    public void clearInstance(){
        // Only the static reference is reset; objects already obtained keep their values.
        instance = null;
    }
}
