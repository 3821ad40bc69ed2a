/*
 * Holds the user/index reply. The DataBean inside carries the user's true name, header image, VIP
 * flag as an int, remaining days, level and phone. All values are set only through the
 * constructors and read through getters; nothing changes them later.
 */
package com.lc.zizaixing.bean;

/**
 * The reply of user/index.
 */
public class UserIndexBean {
    private DataBean data;

    public UserIndexBean(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * A static nested class, so it can be built without an outer UserIndexBean.
     */
    public static class DataBean {
        private String truename;
        private String header;
        /**
         * The only numeric field; the other five are Strings, residue_day and level included.
         */
        private int is_vip;
        private String residue_day;
        private String level;
        private String phone;

        public DataBean(String truename, String header, int is_vip, String residue_day, String level, String phone) {
            this.truename = truename;
            this.header = header;
            this.is_vip = is_vip;
            this.residue_day = residue_day;
            this.level = level;
            this.phone = phone;
        }

        public String getTruename() {
            return truename;
        }

        public String getHeader() {
            return header;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getResidue_day() {
            return residue_day;
        }

        public String getLevel() {
            return level;
        }

        public String getPhone() {
            return phone;
        }
    }
}
