// Stand-in for com.zhouyou.http.request.BaseRequest, the part EasyHttp's request builders share
// (GetRequest, PostRequest): sends through OkHttp and answers the callback on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.interceptor.BaseExpiredInterceptor;
import com.zhouyou.http.model.HttpHeaders;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Collects the path, params, headers and interceptor of one request; R is the concrete builder.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected String baseUrl;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private BaseExpiredInterceptor interceptor;

    BaseRequest(String url) {
        this.url = url;
        this.baseUrl = EasyHttp.getInstance().getBaseUrl();
    }

    /** Adds a parameter: query for GET, form field for POST. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    /** Adds an interceptor that sees each response of this request. */
    @SuppressWarnings("unchecked")
    public R addInterceptor(BaseExpiredInterceptor interceptor) {
        // A second call replaces the interceptor kept here, so only the last one added sees
        // responses in this stub, unlike RxEasyHttp, which keeps every interceptor added in a
        // list.
        this.interceptor = interceptor;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.putAll(headers.getHeaders());
        return (R) this;
    }

    /** The full address: the path resolved against the base URL. */
    protected HttpUrl resolveUrl() {
        return HttpUrl.get(baseUrl).resolve(url);
    }

    protected abstract Request.Builder buildRequest();

    /**
     * Sends the request; the callback's dialog shows now, and the body or the failure reaches the
     * callback on the main thread.
     */
    public void execute(final ProgressDialogCallBack<String> callback) {
        // This execute returns nothing, so the request can't be cancelled through it, unlike
        // RxEasyHttp, whose execute returns a Disposable for the running request.
        final EasyHttp http = EasyHttp.getInstance();
        Request.Builder builder = buildRequest();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        final Request request = builder.build();
        OkHttpClient client = http.getOkHttpClient();
        if (interceptor != null) {
            client = client.newBuilder().addInterceptor(interceptor).build();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        if (http.isDebug()) {
            Log.d(http.getLogTag(), "--> " + request.method() + " " + request.url());
        }
        callback.onStart();
        client.newCall(request).enqueue(new Callback() {
            private int retries;

            @Override
            public void onFailure(Call call, IOException e) {
                if (retries < http.getRetryCount() && !call.isCanceled()) {
                    long delay = http.getRetryDelay() + (long) retries * http.getRetryIncreaseDelay();
                    retries++;
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }
                    call.clone().enqueue(this);
                    return;
                }
                fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    fail(e.getMessage());
                    return;
                } finally {
                    response.close();
                }
                if (http.isDebug()) {
                    Log.d(http.getLogTag(), "<-- " + response.code() + " " + request.url() + " " + body);
                }
                if (!response.isSuccessful()) {
                    fail("HTTP " + response.code() + " " + response.message());
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCompleted();
                        callback.onSuccess(body);
                    }
                });
            }

            private void fail(String message) {
                final ApiException error = new ApiException(message);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(error);
                    }
                });
            }
        });
    }
}
