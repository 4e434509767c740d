// Stand-in for com.zhouyou.http.i.c, EasyHttp's GET request builder.
package com.zhouyou.http.i;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET: the params go into the query string.
 */
public class c extends BaseRequest<c> {

    public c(String url) {
        super(url);
    }

    @Override
    protected Request.Builder buildRequest() {
        HttpUrl.Builder address = resolveUrl().newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            address.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return new Request.Builder().url(address.build()).get();
    }
}
