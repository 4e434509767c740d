package com.brivarel.model;

import java.util.List;

/**
 * Reply of users/get_user_company: the branch companies the user may work for.
 */
public class CompanyInfo {

    /**
     * This reply has no code field, so only data is read.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * part_id and company_id are the pair that HomeParmInfo keeps as p and c.
         */
        private String part_id;
        private String company_id;
        private String company_name;
        private String part_name;
        private String r_name;
        /**
         * Selection flag of the chooser list; set on the client, not sent by the server.
         */
        private boolean b;

        public String getPart_id() {
            return part_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getPart_name() {
            return part_name;
        }

        public String getR_name() {
            return r_name;
        }

        public boolean isB() {
            return b;
        }

        /**
         * Each newly fetched row starts with b false, so a fresh list loses any earlier selection.
         */
        public void setB(boolean b) {
            this.b = b;
        }
    }
}
