/*
 * Holds one page of long-rent orders in two layers: the outer code, and DataBeanX, which pairs
 * paging numbers with the order rows. Each row has an int num that picks the next config screen,
 * and text fields for ids, area, prices, start date, tenant name, title and address. Paging is
 * read through getPageinfo here, not getPage as in the house lists.
 */
package com.brivarel.model;

import java.util.List;

/**
 * Reply of partner/get_my_rent: one page of the user's long-rent orders.
 */
public class LongRentOrderInfo {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Cannot be named DataBean, since Java forbids a member class from sharing a name with a class
     * that encloses it.
     */
    public static class DataBeanX {

        private PageinfoBean pageinfo;
        private List<DataBean> data;

        public PageinfoBean getPageinfo() {
            return pageinfo;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Has the same three ints as the house lists' PageBean but is a different type, so code
         * written for one does not take the other.
         */
        public static class PageinfoBean {

            private int curPage;
            private int totalPages;
            private int pageSize;

            public int getCurPage() {
                return curPage;
            }

            public int getTotalPages() {
                return totalPages;
            }

            public int getPageSize() {
                return pageSize;
            }
        }

        public static class DataBean {

            /**
             * Config state of the order: 0 opens the add-config screen, 2 the config viewer,
             * anything else the house state screen.
             */
            private int num;
            /**
             * order_form_id, apartment_id and room_id are text; compare them with equals.
             */
            private String order_form_id;
            private String apartment_id;
            private String room_id;
            private String area;
            /**
             * Both prices are text and need parsing before any arithmetic; a missing one is null.
             */
            private String rental_price;
            private String first_price;
            private String start_date;
            private String real_name;
            private String title;
            private String address;

            public int getNum() {
                return num;
            }

            public String getOrder_form_id() {
                return order_form_id;
            }

            public String getApartment_id() {
                return apartment_id;
            }

            public String getRoom_id() {
                return room_id;
            }

            public String getArea() {
                return area;
            }

            public String getRental_price() {
                return rental_price;
            }

            public String getFirst_price() {
                return first_price;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
