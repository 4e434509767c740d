// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat.StatService). There is no analytics
// server here: starts are logged.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

/**
 * App-start analytics.
 */
public final class StatService {

    private static boolean debugOn;

    private StatService() {
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void start(Context context) {
        if (debugOn) {
            Log.d("StatService", "start " + context.getClass().getName());
        }
    }
}
