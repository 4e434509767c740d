/*
 * Holds the single AuthModel in memory and mirrors it in an ObjectCache named auth_model_new. The
 * model is reloaded from the cache whenever the in-memory token is missing or empty.
 */
package com.brivarel.manager;

import com.brivarel.MyApplication;
import com.brivarel.model.AuthModel;
import com.brivarel.utils.ObjectCache;

public class AuthManager {

    private static AuthManager instance;
    private ObjectCache prefs;
    private AuthModel authModel;
    private Long createdAt = System.currentTimeMillis();

    public AuthManager() {
        prefs = ObjectCache.get(MyApplication.getAppContext(), "auth_model_new");
        authModel = new AuthModel();
        // The empty token makes the first getAuthModel call load the cached model.
        authModel.setAccessToken("");
    }

    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    public AuthModel getAuthModel() {
        // If the cache holds nothing, the empty-token model is returned, so the result is never
        // null.
        if (authModel == null || authModel.getAccessToken() == null || authModel.getAccessToken().equals("")) {

            Object modelObj = prefs.getObject("authModel");

            if (modelObj != null) {
                authModel = (AuthModel) modelObj;
            }

        }

        return authModel;
    }

    public void setAuthModel(AuthModel authModel) {

        // Null is ignored, so the current model and the cache stay as they were.
        if (authModel != null) {
            this.authModel = authModel;
            prefs.put("authModel", this.authModel);
        }
    }

    public void clearAuth() {
        AuthModel model = new AuthModel();
        model.setAccessToken("");
        this.authModel = model;
        prefs.put("authModel", authModel);
        // The empty model is stored first and the cache is cleared after. The next getAuthModel
        // then sees an empty token and reloads from whatever the cache holds.
        prefs.clear();
    }
}
