package com.brivarel.model;

/**
 * Reply of versions/check_manage. data is null, or type 0, when no update is offered; type 2
 * makes the update forced.
 */
public class AppUpdate {

    /**
     * Check data for null before calling getType(), since a reply with no update may carry no data
     * object.
     */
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
         * 0 means no update is offered and 2 means a forced update. No other value is given a
         * meaning in this class.
         */
        private int type;
        private String url;
        private String version;
        private String size;
        private String message;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public String getSize() {
            return size;
        }

        public String getMessage() {
            return message;
        }
    }
}
