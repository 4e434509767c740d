// Stand-in for the logger SeachHouseActivity calls (com.logging.core.Logger): writes to
// android.util.Log.
package com.logging.core;

import android.util.Log;

/**
 * One static debug log call.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        Log.d("Logger", message);
    }
}
