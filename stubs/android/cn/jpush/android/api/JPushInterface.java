// Stand-in for the JPush push service (cn.jpush.android.api.JPushInterface). There is no push
// server here: in debug mode the calls are logged.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Push registration: debug mode, init, notification builders and the alias.
 */
public final class JPushInterface {

    private static final String TAG = "JPush";
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context app) {
        if (debugMode) {
            Log.d(TAG, "init " + app.getPackageName());
        }
    }

    /** The builder notifications with this id are made with; this stand-in shows none. */
    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
    }

    /** Registers alias for this device; sequence tells the answers apart. */
    public static void setAlias(Context context, int sequence, String alias) {
        // Nothing answers sequence here; JPush reports the result to a receiver.
        if (debugMode) {
            Log.d(TAG, "setAlias " + sequence + " " + alias);
        }
    }
}
