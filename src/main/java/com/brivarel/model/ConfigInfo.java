package com.brivarel.model;

import java.util.List;

/**
 * Reply of the partner/allocation reads: the config groups of an order, each with its items.
 */
public class ConfigInfo {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A config group.
     */
    public static class DataBean {

        private String id;
        private String name;
        /**
         * Same key name, data, as the reply's own list. Here it holds the items of this one group.
         */
        private List<ItemBean> data;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ItemBean> getData() {
            return data;
        }

        /**
         * A config item. tid is the id of the item saved for the order; is_selected is 1 once it
         * is chosen.
         */
        public static class ItemBean {

            private String id;
            /**
             * tid and id are separate values. Do not substitute one for the other when saving or
             * removing an item.
             */
            private String tid;
            private String name;
            private String units;
            private String value;
            /**
             * An int, unlike the other fields. Compare it with 1, not with the text "1".
             */
            private int is_selected;
            private String final_date;
            private String price;

            public String getId() {
                return id;
            }

            public String getTid() {
                return tid;
            }

            public String getName() {
                return name;
            }

            public String getUnits() {
                return units;
            }

            public String getValue() {
                return value;
            }

            public int getIs_selected() {
                return is_selected;
            }

            public String getFinal_date() {
                return final_date;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
