/*
 * Wraps a list of Community records; each record holds only strings, such as id, code, name,
 * photo, phone, a bound flag, a house id and a name prefix, all read and written directly through
 * accessors.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class CommunityResponse {
    /**
     * Null until setList runs; the getter does not substitute an empty list, so callers handle a
     * missing list and an empty one separately.
     */
    private List<Community> list;

    public List<Community> getList() {
        return list;
    }

    public void setList(List<Community> list) {
        this.list = list;
    }

    public static class Community {
        private String communityid;
        private String communitycode;
        private String communityname;
        private String communityphoto;
        private String communitytel;


        /**
         * isbound is text, so compare with the literal first, as in literal.equals(getIsbound()),
         * which returns false rather than throwing when the value is null.
         */
        public String getIsbound() {
            return isbound;
        }

        public void setIsbound(String isbound) {
            this.isbound = isbound;
        }

        /**
         * Field declarations sit between accessors here, but position has no effect; like the
         * others, isbound, houseid and communityprefix start as null.
         */
        private String isbound;

        public String getHouseid() {
            return houseid;
        }

        public void setHouseid(String houseid) {
            this.houseid = houseid;
        }

        private String houseid;

        public String getCommunityprefix() {
            return communityprefix;
        }

        public void setCommunityprefix(String communityprefix) {
            this.communityprefix = communityprefix;
        }

        //小区名字缩写
        private String communityprefix;

        public String getCommunityid() {
            return communityid;
        }

        public void setCommunityid(String communityid) {
            this.communityid = communityid;
        }

        public String getCommunitycode() {
            return communitycode;
        }

        public void setCommunitycode(String communitycode) {
            this.communitycode = communitycode;
        }

        public String getCommunityname() {
            return communityname;
        }

        public void setCommunityname(String communityname) {
            this.communityname = communityname;
        }

        public String getCommunityphoto() {
            return communityphoto;
        }

        public void setCommunityphoto(String communityphoto) {
            this.communityphoto = communityphoto;
        }

        public String getCommunitytel() {
            return communitytel;
        }

        public void setCommunitytel(String communitytel) {
            this.communitytel = communitytel;
        }
    }
}
