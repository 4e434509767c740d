// Stand-in for com.zhouyou.http.interceptor.BaseExpiredInterceptor, EasyHttp's response-checking
// interceptor, which ApiErrorHandler extends.
package com.zhouyou.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * An OkHttp interceptor that reads each response body and, when isResponseExpired says so,
 * answers with responseExpired instead.
 */
public abstract class BaseExpiredInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String content = response.peekBody(Long.MAX_VALUE).string();
        if (isResponseExpired(response, content)) {
            return responseExpired(chain, content);
        }
        return response;
    }

    /** Whether this response needs handling. */
    public abstract boolean isResponseExpired(Response response, String content);

    /** Handles the response; returns the response to pass on. */
    public abstract Response responseExpired(Chain chain, String content);
}
