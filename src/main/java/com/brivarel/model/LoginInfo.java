/*
 * Keeps the login token and the user together. Both classes implement Serializable, so the pair
 * can be written out and read back as one object.
 */
package com.brivarel.model;

import java.io.Serializable;

/**
 * The data of users/company_login: the token and the logged-in user. Kept by SessionManager.
 */
public class LoginInfo implements Serializable {

    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Must stay Serializable, or serializing a LoginInfo that has a user set fails with
     * NotSerializableException.
     */
    public static class UserBean implements Serializable {

        private String id;
        private String real_name;
        private String mobile;
        private String recommend_code;

        public String getId() {
            return id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRecommend_code() {
            return recommend_code;
        }
    }
}
