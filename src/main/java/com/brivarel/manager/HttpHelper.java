/*
 * Sends GET, POST and file-upload requests through EasyHttp with a bearer Authorization header and
 * a progress dialog, shows a toast on error, and hands the response body to deliver. deliver turns
 * the body into the form the Callback subtype asks for: a Gson-built object for a TypedCallback,
 * or a JSONObject for a JsonObjectCallback. get and post also attach a fresh ApiErrorHandler to
 * each request, so its per-response state is not shared between requests.
 */
package com.brivarel.manager;

import android.content.Context;

import com.zhouyou.http.model.HttpHeaders;
import com.orhanobut.logger.Logger;
import com.brivarel.utils.AppUtils;
import com.brivarel.utils.ToastUtils;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpHelper {

    /**
     * The token comes from AuthManager. A token of abc gives Bearer abc, a cleared login gives
     * Bearer with nothing after it, and a null token gives an empty header.
     */
    private static HttpHeaders buildAuthHeaders() {

        // 将Authorization 放入请求头里
        if (AuthManager.getInstance().getAuthModel().getAccessToken() != null) {
            return new HttpHeaders("Authorization", "Bearer " +
                    AuthManager.getInstance().getAuthModel().getAccessToken());
        } else {
            return new HttpHeaders("Authorization", "");
        }
    }

    public static void get(final Context context, Map<String, String> params, String url, final Callback callback) {
        AppUtils.prepare(context);
        com.zhouyou.http.request.GetRequest req = com.zhouyou.http.EasyHttp.get(url);
        // A null or empty map sends no parameters; otherwise each entry becomes one request
        // parameter.
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                req.params(entry.getKey(), entry.getValue());
            }
        }
        req.addInterceptor(new ApiErrorHandler(context)).headers(buildAuthHeaders()).execute(new com.zhouyou.http.callback.ProgressDialogCallBack<String>(new ProgressDialogProvider(context), true, true) {

            @Override
            public void onSuccess(String t) {
                Logger.d(t.toString());
                deliver(callback, t);
            }

            @Override
            public void onError(com.zhouyou.http.exception.ApiException e) {
                // super.onError runs the base callback's error handling before the toast; callback
                // is never called on error.
                super.onError(e);
                ToastUtils.show(context, e.getMessage());
            }
        });
    }

    public static void post(final Context context, Map<String, String> params, String url, final Callback callback) {
        com.zhouyou.http.request.PostRequest req = com.zhouyou.http.EasyHttp.post(url);
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                req.params(entry.getKey(), entry.getValue());
            }
        }
        req.addInterceptor(new ApiErrorHandler(context)).headers(buildAuthHeaders()).execute(new com.zhouyou.http.callback.ProgressDialogCallBack<String>(new ProgressDialogProvider(context), true, true) {

            @Override
            public void onSuccess(String t) {
                Logger.d(t.toString());
                deliver(callback, t);
            }

            @Override
            public void onError(com.zhouyou.http.exception.ApiException e) {
                super.onError(e);
                ToastUtils.show(context, e.getMessage());
            }
        });
    }

    public static void upload(final Context context, File file, String url, final Callback callback) {
        // Upload goes to the base URL in the brivarel.uploadUrl system property when that property
        // is set, or to a built-in default otherwise, and no ApiErrorHandler is attached.
        com.zhouyou.http.request.PostRequest req = com.zhouyou.http.EasyHttp.post(url).baseUrl(System.getProperty("brivarel.uploadUrl", "https://api.app.example/api/")).headers(buildAuthHeaders());
        //文件上传
        req.params("file", file, null);
        // Every upload is tagged repair alongside the file part.
        req.params("tag", "repair");

        req.execute(new com.zhouyou.http.callback.ProgressDialogCallBack<String>(new ProgressDialogProvider(context), true, true) {

            @Override
            public void onSuccess(String t) {
                Logger.d(t.toString());
                deliver(callback, t);
            }

            @Override
            public void onError(com.zhouyou.http.exception.ApiException e) {
                super.onError(e);
                ToastUtils.show(context, e.getMessage());
            }
        });
    }

    public static void deliver(Callback callback, String body) {
        // Callbacks that are neither TypedCallback nor JsonObjectCallback receive nothing. For a
        // TypedCallback the body is first parsed as a JSONObject, so a body that is not a JSON
        // object is caught, its stack trace is printed, and onSuccess is not called.
        if (callback instanceof TypedCallback<?>) {
            try {
                JSONObject object = new JSONObject(body);
                com.google.gson.Gson gson = new com.google.gson.Gson();
                ((TypedCallback) callback).onSuccess(gson.fromJson(body, ((TypedCallback) callback).getType()));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (callback instanceof JsonObjectCallback) {
            try {
                // A body that is not a JSON object is logged along with the body itself, and the
                // callback is skipped.
                JSONObject object = new JSONObject(body);
                ((JsonObjectCallback) callback).onSuccess(object);
            } catch (JSONException e) {
                Logger.e("onResponse fail parse jsonobject, body=" + body);
            }
        }
    }

}
