/*
 * Carries the reply code and one data object with a count for each of the ten room categories. The
 * counts are text rather than ints, so each must be parsed before any sum or comparison.
 */
package com.brivarel.model;

/**
 * Reply of partner/apartment_manage_index: the room count of each of the ten categories.
 */
public class HouseManagement {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Integer.parseInt on one of these throws NumberFormatException for null or for text that is
     * not digits, so a caller must guard each value.
     */
    public static class DataBean {

        private String kuai;
        private String man;
        private String second;
        private String urge_num;
        private String overdue_num;
        private String yi_num;
        private String retiring_num;
        private String zhuang;
        private String zhuang_chao;
        private String zhun;

        public String getKuai() {
            return kuai;
        }

        public String getMan() {
            return man;
        }

        public String getSecond() {
            return second;
        }

        public String getUrge_num() {
            return urge_num;
        }

        public String getOverdue_num() {
            return overdue_num;
        }

        public String getYi_num() {
            return yi_num;
        }

        public String getRetiring_num() {
            return retiring_num;
        }

        public String getZhuang() {
            return zhuang;
        }

        public String getZhuang_chao() {
            return zhuang_chao;
        }

        public String getZhun() {
            return zhun;
        }
    }
}
