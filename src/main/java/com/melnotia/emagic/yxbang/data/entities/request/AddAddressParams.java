/*
 * Request fields for an address: owner, address id, type, description, contact phone and name, a
 * default flag and three region codes. The fields are set one by one through setters and, having
 * no getters, can only be read by reflection.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class AddAddressParams {
    private String userId;
    private String addressId;
    private String type;
    private String addressDesc;
    private String linkTel;
    private String linkName;
    /**
     * isDefault is a String rather than a boolean, so whatever text the caller sets is passed on
     * unchanged.
     */
    private String isDefault;
    /**
     * The province, city and area codes are kept as three separate fields, none checked against
     * the others.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAddressDesc(String addressDesc) {
        this.addressDesc = addressDesc;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
