/*
 * Holds a renter profile reply: a status code and a DataBean of personal details, an int age and
 * an emergency contact, each read through a getter.
 */
package com.brivarel.model;

/**
 * Reply of users/get_user_info/{id}: a renter's profile.
 */
public class ZukeInfo {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String real_name;
        private String id_card;
        private String sex_info;
        private String mobile;
        /**
         * An int, so it reads 0 if it was never set, which looks the same as a real age of 0.
         */
        private int age;
        /**
         * Together with urgent_mobile, this gives the emergency contact; both are text.
         */
        private String urgent_link;
        private String urgent_mobile;

        public String getReal_name() {
            return real_name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getSex_info() {
            return sex_info;
        }

        public String getMobile() {
            return mobile;
        }

        public int getAge() {
            return age;
        }

        public String getUrgent_link() {
            return urgent_link;
        }

        public String getUrgent_mobile() {
            return urgent_mobile;
        }
    }
}
