/*
 * Holds one move-out settlement reply: a status code and a DataBean of amounts, the actual
 * move-out date, a note and a penalty fee. Every value arrives as text and is only read through
 * getters.
 */
package com.brivarel.model;

/**
 * Reply of partner/refund_renting/detail: the settlement of one move-out.
 */
public class TengTuiInfo {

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
         * The amounts come in back and deduct pairs; all are text, so each must be parsed before
         * any sum, and an empty string makes Double.parseDouble throw.
         */
        private String back_deposite;
        private String back_price;
        private String back_we_deposit;
        private String deduct_deposite;
        private String deduct_price;
        private String deduct_wedeposit;
        /**
         * A date kept as text, with no format fixed here.
         */
        private String real_retiring_date;
        private String about;
        /**
         * The penalty, also text, parsed like the other amounts.
         */
        private String punish_fee;

        public String getBack_deposite() {
            return back_deposite;
        }

        public String getBack_price() {
            return back_price;
        }

        public String getBack_we_deposit() {
            return back_we_deposit;
        }

        public String getDeduct_deposite() {
            return deduct_deposite;
        }

        public String getDeduct_price() {
            return deduct_price;
        }

        public String getDeduct_wedeposit() {
            return deduct_wedeposit;
        }

        public String getReal_retiring_date() {
            return real_retiring_date;
        }

        public String getAbout() {
            return about;
        }

        public String getPunish_fee() {
            return punish_fee;
        }
    }
}
