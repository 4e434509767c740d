/*
 * Sets up process-wide services when the application is created: a static application reference,
 * the Logger adapter, ScreenAdapter, the EasyHttp client and JPush.
 */
package com.brivarel;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.EasyHttp;
import com.brivarel.utils.ScreenAdapter;

public class MyApplication extends Application {
    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        // The reference is stored first, so getAppContext already works for any code that runs
        // during the rest of this setup; before onCreate it returns null.
        application = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        ScreenAdapter.init(this);

        EasyHttp.init(MyApplication.this);

        // Read, write and connect timeouts are 60 s each. Failed requests retry 3 times, with a
        // 500 ms delay that grows by 500 ms per retry. The base URL can be overridden with the
        // brivarel.baseUrl system property, and the disk cache is capped at 50 MB (52,428,800
        // bytes).
        EasyHttp.getInstance()
                .debug("RxEasyHttp", true)
                .setReadTimeOut(60 * 1000)
                .setWriteTimeOut(60 * 1000)
                .setConnectTimeout(60 * 1000)
                .setRetryCount(3)
                .setRetryDelay(500)
                .setRetryIncreaseDelay(500)
                .setBaseUrl(System.getProperty("brivarel.baseUrl", "https://api.lettings.example/api/"))
                .setCacheDiskConverter(new com.zhouyou.http.cache.converter.SerializableDiskConverter())
                .setCacheMaxSize(50 * 1024 * 1024)
                .setCacheVersion(1);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    public static Context getAppContext() {
        if (application == null) {
            return null;
        }
        return application.getApplicationContext();
    }
}
