/*
 * Signs in with mobile number and password by POST to users/company_login. On an ok result it
 * toasts a success message before handing the LoginInfo data to the activity.
 */
package com.brivarel.presenter;

import com.zhouyou.http.model.ApiResult;
import com.brivarel.LoginActivity;
import com.brivarel.base.BasePresenter;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.LoginInfo;
import com.brivarel.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<Object, LoginActivity> {
    public void login(String phone, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", password);
        HttpHelper.post(getView().getContext(), params, "users/company_login", new TypedCallback<ApiResult<LoginInfo>>() {
            @Override
            public void onSuccess(ApiResult<LoginInfo> response) {
                // Success is decided by isOk rather than a code check; on failure this presenter
                // shows nothing.
                if (response.isOk()) {
                    ToastUtils.show(getView().getContext(), "登录成功");

                    getView().onLoginSuccess(response.getData());
                }

            }
        });
    }
}
