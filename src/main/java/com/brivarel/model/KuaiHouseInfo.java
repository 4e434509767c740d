/*
 * Holds one page of rooms for a single category in two layers: the outer code, and DataBeanX,
 * which pairs paging numbers with the list of rows. Each row joins room fields with order and
 * tenant fields, all as text, plus a nested rent type and one client-side flag. The same row type
 * serves every category reply, so a field that a given category does not send stays null.
 */
package com.brivarel.model;

import java.util.List;

/**
 * Reply of the category lists (partner/apartment_kuai, get_dai, get_teng, ...): one page of
 * rooms of one category.
 */
public class KuaiHouseInfo {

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

        private PageBean page;
        private List<DataBean> data;

        public PageBean getPage() {
            return page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Ints, so a missing paging number reads 0; curPage 3 with totalPages 3 marks the last
         * page.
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

            private String apartment_id;
            private String room_id;
            /**
             * Ids are text, so comparing two of them needs equals rather than ==.
             */
            private String user_id;
            private String order_form_id;
            private String retiring_state;
            private String title;
            private String price;
            /**
             * Audit state as digits; "0" means not audited.
             */
            private String is_audit;
            /**
             * Named renType, unlike rent_type in CompanyHouseInfo. getRenType().getType_id()
             * throws NullPointerException when the object is absent.
             */
            private RenTypeBean renType;
            private String rent_info;
            private String user_name;
            private String yi_zhuang;
            /**
             * Expanded state of the row; set on the client, not sent by the server.
             */
            private boolean onclick;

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

            public String getRetiring_state() {
                return retiring_state;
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

            public RenTypeBean getRenType() {
                return renType;
            }

            public String getRent_info() {
                return rent_info;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getYi_zhuang() {
                return yi_zhuang;
            }

            public boolean isOnclick() {
                return onclick;
            }

            /**
             * The only setter on the row; onclick starts false, so every row begins collapsed.
             */
            public void setOnclick(boolean onclick) {
                this.onclick = onclick;
            }

            public static class RenTypeBean {

                private String type_id;

                public String getType_id() {
                    return type_id;
                }
            }
        }
    }
}
