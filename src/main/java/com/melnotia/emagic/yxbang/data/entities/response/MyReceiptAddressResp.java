/*
 * List result of DataSource.getReceiptAddresses, with one ListBean per address. Only ListBean
 * implements Serializable, so a single entry can be passed where Java serialization is required,
 * but the outer wrapper cannot.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.io.Serializable;
import java.util.List;

public class MyReceiptAddressResp {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * ListBean declares no serialVersionUID, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field makes earlier serialized forms fail with InvalidClassException.
     * isDefault is a String, not a boolean, and the upper-case fields keep their names in their
     * getters.
     */
    public static class ListBean implements Serializable {
        private int addressId;
        private String linkName;
        private String linkTel;
        private String addressDesc;
        private String isDefault;
        private String USER_PRO;
        private String USER_CITY;
        private String USER_AREA;
        private String PRONAME;
        private String CITYNAME;
        private String AREANAME;

        public int getAddressId() {
            return addressId;
        }

        public String getLinkName() {
            return linkName;
        }

        public String getLinkTel() {
            return linkTel;
        }

        public String getAddressDesc() {
            return addressDesc;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getUSER_PRO() {
            return USER_PRO;
        }

        public String getUSER_CITY() {
            return USER_CITY;
        }

        public String getUSER_AREA() {
            return USER_AREA;
        }

        public String getPRONAME() {
            return PRONAME;
        }

        public String getCITYNAME() {
            return CITYNAME;
        }

        public String getAREANAME() {
            return AREANAME;
        }
    }
}
