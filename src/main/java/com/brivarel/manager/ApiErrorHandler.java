/*
 * Intercepts HTTP responses whose JSON body carries a nonzero code and reacts by code: 10101 and
 * 401 log the user out, 422 shows the body's message as a toast, and other codes pass through.
 * isResponseExpired parses and remembers the result that responseExpired then reads, so the two
 * must run in that order on the same instance.
 */
package com.brivarel.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zhouyou.http.model.ApiResult;
import com.brivarel.LoginActivity;
import com.brivarel.utils.AccountManager;
import com.brivarel.utils.SessionManager;
import com.brivarel.utils.ToastUtils;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Inspects every response; a nonzero code in the body triggers handling in responseExpired.
 */
public class ApiErrorHandler extends com.zhouyou.http.interceptor.BaseExpiredInterceptor {


    private Context context;
    /**
     * Set by isResponseExpired and returned unchanged by responseExpired for every code.
     */
    private Response softCodeResponse;
    private ApiResult apiResult;

    public ApiErrorHandler( Context context) {
        this.context = context;
    }

    @Override
    public boolean isResponseExpired(Response response, String content) {
        softCodeResponse = response;
        com.google.gson.Gson gson = new com.google.gson.Gson();
        apiResult = gson.fromJson(content, ApiResult.class);
        // A null parse result or a code of 0 leaves the response alone.
        if (null != apiResult && apiResult.getCode() != 0) {
            return true;
        }
        return false;
    }

    @Override
    public Response responseExpired(Interceptor.Chain chain, String content) {
        switch (apiResult.getCode()) {
            case 10101:
                logout();
                break;
            case 401:
                logout();
                break;
            case 422:

                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // Toasting needs a thread with a Looper, so this new thread prepares one
                        // and then loops, which keeps the thread alive for the toast.
                        Looper.prepare();
                        try {
                            ToastUtils.show(context, apiResult.getMsg());
                        } catch (Exception ex) {

                        }
                        Looper.loop();//进入循环
                    }
                }.start();
                break;
            default:
                break;
        }
        return softCodeResponse;
    }

    private void logout() {
        // All three stores are cleared before LoginActivity is started.
        AuthManager.getInstance().clearAuth();
        SessionManager.getInstance().clear();
        AccountManager.getInstance().clear();
        // 跳转到登录界面
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

}
