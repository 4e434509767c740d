// Stand-in for the JPush push service (cn.jpush.android.api.JPushInterface). There is no push
// server here: the calls keep their values and log them.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Push registration: debug mode, init, notification builders and the alias.
 */
public final class JPushInterface {

    private static final String TAG = "JPush";
    private static boolean debugMode;
    private static Context context;
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    private static String alias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context app) {
        context = app.getApplicationContext();
        if (debugMode) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    /** Registers alias for this device; sequence tells the answers apart. */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        if (debugMode) {
            Log.d(TAG, "setAlias " + sequence + " " + alias);
        }
    }
}
