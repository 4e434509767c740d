/*
 * Carries the reply code and six home-screen room counts under one data object, all kept as text.
 */
package com.brivarel.model;

/**
 * Reply of partner/index: the room counts of the home screen.
 */
public class HomeInfo {

    /**
     * An int, so it reads 0 when absent, unlike the counts, which read null.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each count is a String, so summing or comparing needs parsing first, and a count the
         * reply omits reads null, not 0.
         */
        private String dai;
        private String chu;
        private String zhuang;
        private String zhun;
        private String company_dai;
        private String month_yi;

        public String getDai() {
            return dai;
        }

        public String getChu() {
            return chu;
        }

        public String getZhuang() {
            return zhuang;
        }

        public String getZhun() {
            return zhun;
        }

        public String getCompany_dai() {
            return company_dai;
        }

        public String getMonth_yi() {
            return month_yi;
        }
    }
}
