/*
 * Read-only holder for the result DataSource.getIdCardInfo emits: seven String fields, including
 * both images. Nothing here assigns them, so each getter returns null unless reflection filled the
 * field.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class GetIdCardInfoResponse {
    private String userName;
    private String idCard;
    private String status;
    private String statusValue;
    private String reason;
    private String imgFront;
    private String imgReverse;

    public String getUserName() {
        return userName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public String getReason() {
        return reason;
    }

    public String getImgFront() {
        return imgFront;
    }

    public String getImgReverse() {
        return imgReverse;
    }
}
