// Stand-in for com.zhouyou.http.h.b_2, EasyHttp's response-checking interceptor, which
// ApiErrorHandler extends.
package com.zhouyou.http.h;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * An OkHttp interceptor that reads each response body and, when a(Response, String) says so,
 * answers with a(Chain, String) instead.
 */
public abstract class b_2 implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String content = response.peekBody(Long.MAX_VALUE).string();
        if (a(response, content)) {
            return a(chain, content);
        }
        return response;
    }

    /** Whether this response needs handling. */
    public abstract boolean a(Response response, String content);

    /** Handles the response; returns the response to pass on. */
    public abstract Response a(Chain chain, String content);
}
