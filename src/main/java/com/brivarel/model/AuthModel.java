package com.brivarel.model;

import java.io.Serializable;

/**
 * The stored login token, cached by AuthManager and sent in the Authorization header.
 */
public class AuthModel implements Serializable {

    /**
     * Stays null until setAccessToken is called. Being Serializable lets the cached object be
     * stored whole.
     */
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
