// Stand-in for com.zhouyou.http.request.GetRequest, EasyHttp's GET request builder.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET: the params go into the query string.
 */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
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
