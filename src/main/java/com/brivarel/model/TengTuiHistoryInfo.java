/*
 * Holds a move-out history reply: a status code, then a DataBeanX pairing paging counts with one
 * row per move-out. Each row has its text fields and two StateBean objects, one for the move-out's
 * progress and one for its review. All fields are read-only through getters.
 */
package com.brivarel.model;

import java.util.List;

/**
 * Reply of partner/get_teng_ing: one page of move-outs with their review state.
 */
public class TengTuiHistoryInfo {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Named pageinfo here, not page as in the search reply, so the two replies' paging cannot
         * be read with the same getter.
         */
        private PageinfoBean pageinfo;
        private List<DataBean> data;

        public PageinfoBean getPageinfo() {
            return pageinfo;
        }

        public List<DataBean> getData() {
            return data;
        }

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
             * The move-out's id, kept as text.
             */
            private String reting_id;
            private String title;
            /**
             * Text, so it must be parsed before any arithmetic.
             */
            private String rental_price;
            private String real_name;
            /**
             * Text as received; no date format is fixed here, so a caller must parse it itself.
             */
            private String created_at;
            /**
             * id "0" while waiting for review, "1" once handled.
             */
            private StateBean retiring_state;
            /**
             * Uses the same StateBean type as retiring_state, so its value is also read through
             * getId().
             */
            private StateBean audted_status;

            public String getReting_id() {
                return reting_id;
            }

            public String getTitle() {
                return title;
            }

            public String getRental_price() {
                return rental_price;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public StateBean getRetiring_state() {
                return retiring_state;
            }

            public StateBean getAudted_status() {
                return audted_status;
            }

            /**
             * Shared by both state fields; its id is text, so test it with "0".equals(getId()) and
             * similar.
             */
            public static class StateBean {

                private String id;

                public String getId() {
                    return id;
                }
            }
        }
    }
}
