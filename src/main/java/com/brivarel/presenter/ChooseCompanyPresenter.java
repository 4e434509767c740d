/*
 * Loads the user's companies as raw JSON and branches on its code field. Code 0 re-parses the
 * whole object into CompanyInfo with Gson for the activity, 10101 shows the server msg and sends
 * the user to login, and other codes do nothing.
 */
package com.brivarel.presenter;

import com.google.gson.Gson;
import com.brivarel.ChooseCompanyActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.JsonObjectCallback;
import com.brivarel.model.CompanyInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseCompanyPresenter extends BasePresenter<Object , ChooseCompanyActivity>{
    public void loadUserCompany(){
        Map<String, String> params = new HashMap<>();
        HttpHelper.get(getView().getActivityContext(), params, "users/get_user_company", new JsonObjectCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getInt("code") == 0) {
                        getView().showCompanies(new Gson().fromJson(response.toString(), CompanyInfo.class));
                    } else if (response.getInt("code") == 10101) {
                        getView().showMessageAndLogin(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
