/*
 * Holds a room search reply as nested read-only objects: the top level carries a status code and a
 * DataBeanX, which pairs the paging counts with the list of room rows. Every field is only read
 * through getters, except the row's b flag, which is the one value the client writes.
 */
package com.brivarel.model;

import java.util.List;

/**
 * Reply of partner/apartment_search and partner/apartment_search_company: one page of rooms
 * matching the keyword.
 */
public class SeachInfo {

    /**
     * An int, so it can never be null; if it was never set it reads as 0, which a caller cannot
     * tell apart from a real 0.
     */
    private int code;
    /**
     * Null if never set; rows are reached as getData().getData(), so each step needs a null check.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private PageBean page;
        /**
         * One entry per room on this page; it may be null or empty when nothing matches.
         */
        private List<DataBean> data;

        public PageBean getPage() {
            return page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class PageBean {

            /**
             * The three counts read as 0 if never set, so a test such as curPage < totalPages is
             * then false (0 < 0).
             */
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
             * The ids are text, so compare them with equals, not ==.
             */
            private String apartment_id;
            private String room_id;
            private String user_id;
            private String order_form_id;
            private String title;
            /**
             * Price is text and must be parsed to be used as a number; Double.parseDouble("")
             * throws NumberFormatException.
             */
            private String price;
            /**
             * Audit state as digits; "0" means not audited.
             */
            private String is_audit;
            private RentTypeBean rent_type;
            /**
             * A nested object, so reading the state as getStatus().getValue() needs a null check
             * on getStatus() first.
             */
            private StatusBean status;
            private String user_name;
            private String yi_zhuang;
            /**
             * Expanded state of the row; set on the client, not sent by the server.
             */
            private boolean b;

            public String getApartment_id() {
                return apartment_id;
            }

            public String getRoom_id() {
                return room_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getOrder_form_id() {
                return order_form_id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getIs_audit() {
                return is_audit;
            }

            public RentTypeBean getRent_type() {
                return rent_type;
            }

            public StatusBean getStatus() {
                return status;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getYi_zhuang() {
                return yi_zhuang;
            }

            public boolean isB() {
                return b;
            }

            /**
             * Until this is called, isB() returns false for the row, since a boolean field starts
             * as false.
             */
            public void setB(boolean b) {
                this.b = b;
            }

            /**
             * Wraps a single type_id text, read as getRent_type().getType_id().
             */
            public static class RentTypeBean {

                private String type_id;

                public String getType_id() {
                    return type_id;
                }
            }

            /**
             * Room state as text: "1" to let, "2" preparing, "3" renovating, "4" let.
             */
            public static class StatusBean {

                /**
                 * Kept as text, so test it with "1".equals(value) rather than comparing it as a
                 * number.
                 */
                private String value;

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
