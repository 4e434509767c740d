/*
 * Loads the data for the main screen. Each method builds a parameter map and sends a GET or POST
 * through HttpHelper with a typed callback. When the reply's code is 0, the parsed model goes to a
 * MainActivity method. Any other code is dropped without calling the view.
 */
package com.brivarel.presenter;

import com.brivarel.MainActivity;
import com.brivarel.MyApplication;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.AppUpdate;
import com.brivarel.model.HomeInfo;
import com.brivarel.model.Userinfo;
import com.brivarel.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class HomePresenter extends BasePresenter<Object, MainActivity> {

    public void loadHome(String partnerId,String cityId) {
        Map<String,String> params = new HashMap<>();
        params.put("p", partnerId);
        params.put("c", cityId);
        // The view's context is read when the request is sent. getView() is read again inside the
        // callback when the reply arrives.
        HttpHelper.get(getView().getContext(), params, "partner/index", new TypedCallback<HomeInfo>() {
            @Override
            public void onSuccess(HomeInfo homeInfo) {
                if (homeInfo.getCode() == 0) {
                    getView().showHomeInfo(homeInfo);
                }
            }
        });
    }

    /**
     * Takes partnerId before cityId, like loadHome. Both are sent as text under the "p" and "c"
     * keys.
     */
    public void loadUserInfo(String partnerId,String cityId){
        Map<String,String> params = new HashMap<>();
        params.put("c",cityId);
        params.put("p",partnerId);
        HttpHelper.get(getView().getContext(), params, "partner/get_user_info", new TypedCallback<Userinfo>() {
            @Override
            public void onSuccess(Userinfo userinfo) {
                if (userinfo.getCode() == 0){
                    getView().showUserInfo(userinfo);
                }
            }
        });
    }

    public void checkVersion(){
        Map<String,String> params = new HashMap<>();
        // The version name comes from the application context, so the view is needed only to send
        // the request and to show the result.
        params.put("version", AppUtils.getVersionName(MyApplication.getAppContext()));
        HttpHelper.post(getView().getContext(), params, "versions/check_manage", new TypedCallback<AppUpdate>() {
            @Override
            public void onSuccess(AppUpdate appUpdate) {
                if (appUpdate.getCode() == 0){
                    getView().checkAppUpdate(appUpdate);
                }
            }
        });

    }

}
