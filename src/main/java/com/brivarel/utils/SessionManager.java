package com.brivarel.utils;

import com.brivarel.MyApplication;
import com.brivarel.model.LoginInfo;

/**
 * Holds the login (token and user) of the signed-in account, kept in an ObjectCache so it survives
 * a restart.
 */
public class SessionManager {

    private static final String KEY_LOGIN_INFO = "loginInfo";

    private static SessionManager instance;
    private final ObjectCache cache;

    private SessionManager() {
        cache = ObjectCache.get(MyApplication.getAppContext(), "session");
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void saveLoginInfo(LoginInfo loginInfo) {
        cache.put(KEY_LOGIN_INFO, loginInfo);
    }

    /**
     * Returns the stored login, or null when no one is logged in.
     */
    public LoginInfo getLoginInfo() {
        return (LoginInfo) cache.getObject(KEY_LOGIN_INFO);
    }

    /**
     * Forgets the login (log-out).
     */
    public void clear() {
        cache.clear();
    }
}
