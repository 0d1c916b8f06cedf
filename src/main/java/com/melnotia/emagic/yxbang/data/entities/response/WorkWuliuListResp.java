/*
 * Result of DataSource.getWorkLogisticsList: Name and ID strings plus a WuLiuInfo list of
 * WuLiuInfoBean entries, each holding AcceptStation and AcceptTime strings. The fields start with
 * capitals, unlike the other response types, but the getters keep the usual get prefix.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class WorkWuliuListResp {
    private String Name;
    private String ID;
    private List<WuLiuInfoBean> WuLiuInfo;

    public String getName() {
        return Name;
    }

    public String getID() {
        return ID;
    }

    public List<WuLiuInfoBean> getWuLiuInfo() {
        return WuLiuInfo;
    }

    public static class WuLiuInfoBean {
        private String AcceptStation;
        private String AcceptTime;

        public String getAcceptStation() {
            return AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }
    }
}
