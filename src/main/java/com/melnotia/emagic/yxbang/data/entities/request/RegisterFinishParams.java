/*
 * Gathers a user id, a real name, an idcard value and two image values, imgFront and imgRrverse,
 * all as strings. Each setter stores its value unchanged, and nothing checks the idcard format.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class RegisterFinishParams {
    private String userId;
    private String realName;
    private String idcard;
    private String imgFront;
    private String imgRrverse;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setImgFront(String imgFront) {
        this.imgFront = imgFront;
    }

    public void setImgRrverse(String imgRrverse) {
        this.imgRrverse = imgRrverse;
    }
}
