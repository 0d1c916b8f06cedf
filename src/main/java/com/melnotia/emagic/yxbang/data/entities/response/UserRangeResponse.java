/*
 * Two-level result of DataSource.getUserRange: each ListBean is a named group holding a citylist
 * of CitylistBean entries. Reaching an entry means null-checking both lists. Only isSelected is
 * writable, so selections can be toggled in place on the received tree.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class UserRangeResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private List<CitylistBean> citylist;

        public String getName() {
            return name;
        }

        public List<CitylistBean> getCitylist() {
            return citylist;
        }

        public static class CitylistBean {
            /**
             * Here rid is a String, unlike the int rid in MyGoodAtMachineResponse.
             */
            private String rid;
            private String name;
            private String isSelected;

            public String getRid() {
                return rid;
            }

            public String getName() {
                return name;
            }

            public String getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(String isSelected) {
                this.isSelected = isSelected;
            }
        }
    }
}
