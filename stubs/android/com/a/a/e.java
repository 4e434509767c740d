// Stand-in for com.a.a.e, the logger the code calls under that name: writes to
// android.util.Log.
package com.a.a;

import android.util.Log;

/**
 * Static log calls under the tag "Logger".
 */
public final class e {

    private static final String TAG = "Logger";

    private e() {
    }

    /** Debug message. */
    public static void a(String message) {
        Log.d(TAG, message);
    }

    /** Any object, debug level. */
    public static void b(Object object) {
        Log.d(TAG, String.valueOf(object));
    }

    /** Any object, error level. */
    public static void c(Object object) {
        Log.e(TAG, String.valueOf(object));
    }
}
