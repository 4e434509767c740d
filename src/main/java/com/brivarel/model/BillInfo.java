/*
 * Holds one order's bill: a status code beside a single data object of text fields for the room,
 * the order, its dates and each money item. Every amount, date and count is kept as a String. A
 * caller that adds or multiplies them must parse each one first and must expect null for any field
 * the reply left out. Only getters are exposed, so nothing in these classes changes a value once
 * it is set.
 */
package com.brivarel.model;

/**
 * Reply of v4/orders/detail/{id}: one order's bill. rental_price and housing_numbers hold numbers
 * as text; the screen multiplies them.
 */
public class BillInfo {

    /**
     * An int, so a reply without a code reads 0, while the String fields below read null.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Amounts keep the reply's own text, so "12.50" stays "12.50"; no rounding or unit change
     * happens here.
     */
    public static class DataBean {

        private String room_name;
        private String address;
        private String times;
        private String order_no;
        private String rent_status;
        private String start_date;
        private String end_date;
        private String pay_money;
        private String rental_price;
        private String housing_numbers;
        private String service_fee;
        private String rental_deposit;
        private String punish_fee;
        private String activity_money;
        private String we_deposit;

        public String getRoom_name() {
            return room_name;
        }

        public String getAddress() {
            return address;
        }

        public String getTimes() {
            return times;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getRent_status() {
            return rent_status;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getRental_price() {
            return rental_price;
        }

        public String getHousing_numbers() {
            return housing_numbers;
        }

        public String getService_fee() {
            return service_fee;
        }

        public String getRental_deposit() {
            return rental_deposit;
        }

        public String getPunish_fee() {
            return punish_fee;
        }

        public String getActivity_money() {
            return activity_money;
        }

        public String getWe_deposit() {
            return we_deposit;
        }
    }
}
