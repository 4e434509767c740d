package com.brivarel.model;

import java.util.List;

/**
 * Reply of partner/xiaoshou: monthly sale and rent values for the two charts, and the totals.
 */
public class XiaoShouInfo {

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
         * Spelt list here but lists in the next field; the two names differ by one letter.
         */
        private List<DataListShoufangBean> data_list_shoufang;
        private List<DataListsChuzuBean> data_lists_chuzu;
        /**
         * Totals are text, unlike the monthly float values; parse before any arithmetic.
         */
        private String shoufang;
        private String chuzu;
        private String recommend_user;

        public List<DataListShoufangBean> getData_list_shoufang() {
            return data_list_shoufang;
        }

        public List<DataListsChuzuBean> getData_lists_chuzu() {
            return data_lists_chuzu;
        }

        public String getShoufang() {
            return shoufang;
        }

        public String getChuzu() {
            return chuzu;
        }

        public String getRecommend_user() {
            return recommend_user;
        }

        /**
         * One month of sales: value is the chart's y value, month its x-axis label.
         */
        public static class DataListShoufangBean {

            /**
             * A float, ready to be a chart point's y value; a month without the key reads as 0.
             */
            private float value;
            private String month;

            public float getValue() {
                return value;
            }

            public String getMonth() {
                return month;
            }
        }

        /**
         * One month of rentals, charted like the sales.
         */
        public static class DataListsChuzuBean {

            private float value;
            private String month;

            public float getValue() {
                return value;
            }

            public String getMonth() {
                return month;
            }
        }
    }
}
