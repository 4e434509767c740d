/*
 * Holds a user profile reply: a status code and a DataBean of profile texts plus an int count of
 * unread messages, each read through a getter.
 */
package com.brivarel.model;

/**
 * Reply of partner/get_user_info: the user's profile and unread message count.
 */
public class Userinfo {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String avatar_url;
        private String company_name;
        /**
         * Unlike the text fields it needs no parsing, and reads 0 if it was never set.
         */
        private int message_count;
        /**
         * Text, returned as received.
         */
        private String recommend_code;
        private String real_name;
        private String mobile;
        private String part_name;
        private String role_name;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getMessage_count() {
            return message_count;
        }

        public String getRecommend_code() {
            return recommend_code;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPart_name() {
            return part_name;
        }

        public String getRole_name() {
            return role_name;
        }
    }
}
