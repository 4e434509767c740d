/*
 * Carries the reply code and three room counts for the rental tabs. The counts are text, so a
 * caller must parse them and expect null when one is missing.
 */
package com.brivarel.model;

/**
 * Reply of partner/company_tongji: the company's room counts per rental tab.
 */
public class CompanyTongJi {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String kuai;
        private String man;
        private String second;

        public String getKuai() {
            return kuai;
        }

        public String getMan() {
            return man;
        }

        public String getSecond() {
            return second;
        }
    }
}
