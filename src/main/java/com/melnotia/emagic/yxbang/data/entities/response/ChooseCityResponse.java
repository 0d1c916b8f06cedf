/*
 * Models a three-level region tree. The top list holds entries with a rid and name, each entry
 * owns a citylist, and each city owns a districtlist of rid-and-name leaves. All fields are read
 * only through getters and nothing here assigns them, so any level may be null.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class ChooseCityResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String rid;
        private String name;
        private List<CitylistBean> citylist;

        public String getRid() {
            return rid;
        }

        public String getName() {
            return name;
        }

        public List<CitylistBean> getCitylist() {
            return citylist;
        }

        public static class CitylistBean {
            private String rid;
            private String name;
            private List<DistrictlistBean> districtlist;

            public String getRid() {
                return rid;
            }

            public String getName() {
                return name;
            }

            public List<DistrictlistBean> getDistrictlist() {
                return districtlist;
            }

            /**
             * At the leaf level, a district has only a rid and a name and no further list.
             */
            public static class DistrictlistBean {
                private String rid;
                private String name;

                public String getRid() {
                    return rid;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
