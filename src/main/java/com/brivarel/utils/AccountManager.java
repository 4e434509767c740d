package com.brivarel.utils;

import com.brivarel.MyApplication;
import com.brivarel.model.HomeParmInfo;
import com.brivarel.model.LoginInfo;

/**
 * Holds the branch company chosen after login, kept in an ObjectCache so it survives a restart.
 */
public class AccountManager {

    private static final String KEY_COMPANY = "companyInfo";

    private static AccountManager instance;
    private final ObjectCache cache;

    private AccountManager() {
        cache = ObjectCache.get(MyApplication.getAppContext(), "account");
    }

    /**
     * Synchronized so two threads calling first cannot each build an instance.
     */
    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public void setHomeParmInfo(HomeParmInfo homeParmInfo) {
        cache.put(KEY_COMPANY, homeParmInfo);
    }

    /**
     * Returns the chosen company (p = part id, c = company id), or null if none is chosen.
     */
    public HomeParmInfo getCompanyInfo() {
        // The cast holds as long as only setHomeParmInfo writes KEY_COMPANY; getObject rebuilds
        // the stored class.
        return (HomeParmInfo) cache.getObject(KEY_COMPANY);
    }

    /**
     * Returns the logged-in user, or null unless both a login and a company are stored.
     */
    public LoginInfo.UserBean getUser() {
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        // A login without a chosen company counts as logged out.
        if (loginInfo == null || getCompanyInfo() == null) {
            return null;
        }
        return loginInfo.getUser();
    }

    /**
     * Forgets the chosen company (log-out).
     */
    public void clear() {
        // Only the "account" store is emptied; SessionManager's login is not touched here.
        cache.clear();
    }
}
