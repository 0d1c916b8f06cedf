/*
 * Holds the home banner list; each entry carries an int id, an image string and drill fields
 * telling whether and how a tap leads on, all kept as received strings with no parsing or
 * validation here.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

/**
 * Description: 首頁banner
 */

/*
"list": [
    {
    "bannerId",
	"drillType",  // 0: 推荐活动； 1: 发现；2: 市场 ; 3: 小区头条 ; 4: 生活; 5:推荐文章； 6:官方活动 '
	"isDrill": "0",  //是否有跳转 0 没有  1: 有   3: 带token认证的
	"drillValue",  // 0: 直接跳转的值 否则是为了不同角色的人区分
	"drillKind":"1",  //跳转类型    1:  网页, 10001:锦鲤, 10002:申请认证, 10003:发送邮件, 10004:邀请码页面
	"bannerImg"
	}
	]   */
public class HomeBannerResponse {
    /**
     * Null until set; the setter keeps the passed list instance itself rather than a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * bannerId is the only numeric field and reads 0 when absent; codes such as isDrill and
     * drillKind stay Strings, so match them against text like "10001", never the int 10001.
     */
    public static class ListBean {
        private int bannerId;
        private String drillType;
        private String isDrill;
        private String drillValue;
        private String bannerImg;
        private String drillKind;

        public String getDrillKind() {
            return drillKind;
        }

        public void setDrillKind(String drillKind) {
            this.drillKind = drillKind;
        }

        public int getBannerId() {
            return bannerId;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public String getDrillType() {
            return drillType;
        }

        public void setDrillType(String drillType) {
            this.drillType = drillType;
        }

        public String getIsDrill() {
            return isDrill;
        }

        public void setIsDrill(String isDrill) {
            this.isDrill = isDrill;
        }

        public String getDrillValue() {
            return drillValue;
        }

        public void setDrillValue(String drillValue) {
            this.drillValue = drillValue;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }


    }
}
