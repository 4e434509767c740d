/*
 * Holds one page of messages in two layers: the outer code, and DataBeanX, which pairs paging
 * numbers with the message rows. Each row is an id, title, content and creation time, all as text.
 */
package com.brivarel.model;

import java.util.List;

/**
 * Reply of message/lists: one page of messages with its paging info.
 */
public class MessageInfo {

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
         * Ints, so a missing paging number reads 0; curPage 1 with totalPages 4 is the first of
         * four pages.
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

            private String id;
            private String title;
            private String content;
            private String created_at;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
