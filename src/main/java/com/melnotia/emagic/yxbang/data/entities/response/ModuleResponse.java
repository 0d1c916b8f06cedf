/*
 * Holds a list of module entries, each described by code, name, color, photo path, message count,
 * class name and two flag strings, all kept as text. Accessors read or assign fields directly.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class ModuleResponse {

    private List<Module> list;

    public List<Module> getList() {
        return list;
    }

    public void setList(List<Module> list) {
        this.list = list;
    }

    /**
     * Every field is a String, even numeric-looking ones: messagenum "11" needs Integer.parseInt
     * to become 11, and modulecode "73000002" stays text since nothing here does arithmetic on it.
     */
    public static class Module {
        /**
         * classname : com.melnotia.emagic.port.view.activity.MarketActivity
         * messagenum : 11
         * modulecode : 73000002
         * modulecolor : 1bad73
         * modulename : 周边市场快递
         * modulephoto : attached/market.png
         * noticemodule : 0
         * isvalidate: "1"   1 表示显示冰淇淋那个小圆点
         */

        private String isvalidate;
        /**
         * classname holds a fully qualified class name as plain text; this class never loads or
         * checks it, so a name that matches no real class passes through unchanged.
         */
        private String classname;
        private String messagenum;
        private String modulecode;
        /**
         * The sample color is six hex digits with no leading '#', and the sample modulephoto is a
         * relative path; neither value carries a prefix here.
         */
        private String modulecolor;
        private String modulename;
        private String modulephoto;
        private String noticemodule;

        public String getModulecode() {
            return modulecode;
        }

        public void setModulecode(String modulecode) {
            this.modulecode = modulecode;
        }

        public String getModulephoto() {
            return modulephoto;
        }

        public void setModulephoto(String modulephoto) {
            this.modulephoto = modulephoto;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getNoticemodule() {
            return noticemodule;
        }

        public void setNoticemodule(String noticemodule) {
            this.noticemodule = noticemodule;
        }

        public String getIsvalidate() {
            return isvalidate;
        }

        public void setIsvalidate(String isvalidate) {
            this.isvalidate = isvalidate;
        }

        public String getModulename() {
            return modulename;
        }

        public void setModulename(String modulename) {
            this.modulename = modulename;
        }

        public String getModulecolor() {
            return modulecolor;
        }

        public void setModulecolor(String modulecolor) {
            this.modulecolor = modulecolor;
        }

        public String getMessagenum() {
            return messagenum;
        }

        public void setMessagenum(String messagenum) {
            this.messagenum = messagenum;
        }
    }
}
