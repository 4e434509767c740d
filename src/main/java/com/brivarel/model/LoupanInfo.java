package com.brivarel.model;

import java.util.List;

/**
 * Reply of partner/loupan_lists: the buildings (loupan) offered as a list filter.
 */
public class LoupanInfo {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Unlike most rows here, these have setters, so a row can also be built on the client.
         */
        private String loupan_id;
        private String title;
        /**
         * Highlight flag of the filter list; set on the client, not sent by the server.
         */
        private boolean b;

        public String getLoupan_id() {
            return loupan_id;
        }

        public void setLoupan_id(String loupan_id) {
            this.loupan_id = loupan_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isB() {
            return b;
        }

        /**
         * Starts false for every fetched row, so any highlight is lost when the list is fetched
         * again.
         */
        public void setB(boolean b) {
            this.b = b;
        }
    }
}
