// Stand-in for EasyHttp (com.zhouyou.http.EasyHttp, RxEasyHttp): the global HTTP settings
// MyApplication makes, and the GET/POST request builders HttpHelper starts. Requests go through
// OkHttp.
package com.zhouyou.http;

import android.content.Context;

import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the settings; the OkHttp client is built from them on the first request.
 */
public final class EasyHttp {

    private static EasyHttp instance;

    private String logTag;
    private boolean debug;
    private long readTimeOut;
    private long writeTimeOut;
    private long connectTimeout;
    private int retryCount;
    private int retryDelay;
    private int retryIncreaseDelay;
    private String baseUrl;
    private OkHttpClient client;

    /** Nothing to set up: the settings below are all a request needs. */
    public static void init(Context app) {
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            instance = new EasyHttp();
        }
        return instance;
    }

    /** A GET request to url, resolved against the base URL. */
    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /** A POST request to url, resolved against the base URL. */
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public EasyHttp debug(String tag, boolean debug) {
        this.logTag = tag;
        this.debug = debug;
        return this;
    }

    public EasyHttp setReadTimeOut(long millis) {
        readTimeOut = millis;
        client = null;
        return this;
    }

    public EasyHttp setWriteTimeOut(long millis) {
        writeTimeOut = millis;
        client = null;
        return this;
    }

    public EasyHttp setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    /** How many times a request that failed with an IO error is sent again. */
    public EasyHttp setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public EasyHttp setRetryDelay(int millis) {
        retryDelay = millis;
        return this;
    }

    public EasyHttp setRetryIncreaseDelay(int millis) {
        retryIncreaseDelay = millis;
        return this;
    }

    public EasyHttp setBaseUrl(String url) {
        baseUrl = url;
        return this;
    }

    /** Responses are not cached, so the cache settings are taken and not kept. */
    public EasyHttp setCacheDiskConverter(SerializableDiskConverter converter) {
        return this;
    }

    public EasyHttp setCacheMaxSize(long size) {
        return this;
    }

    public EasyHttp setCacheVersion(int version) {
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getLogTag() {
        return logTag;
    }

    public boolean isDebug() {
        return debug;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public int getRetryIncreaseDelay() {
        return retryIncreaseDelay;
    }

    /** The shared client, with the timeouts set above (0 keeps OkHttp's default). */
    public OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (readTimeOut > 0) {
                builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            }
            if (writeTimeOut > 0) {
                builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            }
            if (connectTimeout > 0) {
                builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }
        return client;
    }
}
