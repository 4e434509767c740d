/*
 * Carries a ranking reply: a status code and a list of sellers, each with a name, a count and an
 * avatar URL, all as text.
 */
package com.brivarel.model;

import java.util.List;

/**
 * Reply of partner/s_ranking and partner/c_ranking: the ranked sellers.
 */
public class SellRankingInfo {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String real_name;
        /**
         * Text, so comparing counts as strings would put "10" before "9"; parse before comparing.
         */
        private String num;
        private String avatar_url;

        public String getReal_name() {
            return real_name;
        }

        public String getNum() {
            return num;
        }

        public String getAvatar_url() {
            return avatar_url;
        }
    }
}
