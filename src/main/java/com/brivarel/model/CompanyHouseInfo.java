/*
 * Holds one page of the company's rooms in two layers: the outer code, and DataBeanX, which pairs
 * the page's paging numbers with its list of room rows. Each row carries text ids, title, price,
 * audit state and a nested rent type, plus one client-side flag. That flag is the only value with
 * a setter, so a row object can keep view state while everything else stays as read.
 */
package com.brivarel.model;

import java.util.List;

/**
 * Reply of partner/apartment_company: one page of the company's rooms for a rental tab.
 */
public class CompanyHouseInfo {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Cannot be called DataBean, since Java forbids a member class from sharing a name with a
     * class that encloses it.
     */
    public static class DataBeanX {

        private PageBean page;
        private List<DataBean> data;

        public PageBean getPage() {
            return page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Ints, so a missing paging number reads 0; curPage 2 with totalPages 5 is the second of
         * five pages.
         */
        public static class PageBean {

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
             * Ids are text, so comparing two of them needs equals rather than ==.
             */
            private String apartment_id;
            private String room_id;
            private String title;
            private String price;
            /**
             * Audit state as digits; "0" means not audited.
             */
            private String is_audit;
            /**
             * Nested one level deep, so getRent_type().getType_id() throws NullPointerException
             * when the reply has no rent_type object.
             */
            private RentTypeBean rent_type;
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

            public boolean isB() {
                return b;
            }

            /**
             * b starts false on each new row, so every row begins collapsed until a caller sets
             * it.
             */
            public void setB(boolean b) {
                this.b = b;
            }

            public static class RentTypeBean {

                private String type_id;

                public String getType_id() {
                    return type_id;
                }
            }
        }
    }
}
