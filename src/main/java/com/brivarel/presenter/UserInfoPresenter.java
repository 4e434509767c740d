/*
 * Fetches user info for a city and a partner from partner/get_user_info. It is shown on
 * UserInfoActivity when the reply code is 0.
 */
package com.brivarel.presenter;

import com.brivarel.UserInfoActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.Userinfo;

import java.util.HashMap;
import java.util.Map;

public class UserInfoPresenter extends BasePresenter<Object,UserInfoActivity> {

    /**
     * Parameters are cityId first, then partnerId. HomePresenter.loadUserInfo calls the same
     * endpoint with the reverse order, so check the argument order when calling.
     */
    public void loadUserInfo(String cityId,String partnerId){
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

}
