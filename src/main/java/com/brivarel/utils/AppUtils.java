package com.brivarel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small app-wide helpers: strings, version, status bar, countdown and keyboard.
 */
public class AppUtils {

    /**
     * The format of the server's date-times, e.g. renovation_start_time.
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static boolean isEmpty(String s) {
        // Only null and "" count as empty; " " does not.
        return s == null || s.length() == 0;
    }

    /**
     * Readies the calling thread for a request: the progress dialog and toasts a request shows
     * need a Looper on the thread that starts it.
     */
    public static void prepare(Context context) {
        if (Looper.myLooper() == null) {
            // Looper.prepare throws if the thread already has a Looper, hence the check.
            Looper.prepare();
        }
    }

    /**
     * Returns the app's versionName, or "" if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Returns the status bar height in pixels, or 0 if the system gives none.
     */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Returns the seconds from now until days after startTime (format yyyy-MM-dd HH:mm:ss);
     * 0 once that moment has passed or if startTime cannot be read.
     */
    public static long getRemainingSeconds(String startTime, int days) {
        try {
            // Parsed in the device's default time zone; startTime must not be null, as only
            // ParseException is caught.
            long start = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).parse(startTime).getTime();
            // 24L makes the product long so large day counts don't overflow int: 7 days is
            // 604,800,000 ms.
            long end = start + days * 24L * 60 * 60 * 1000;
            // Integer division drops the part second; an end already passed clamps to 0.
            return Math.max(0, (end - System.currentTimeMillis()) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Hides the soft keyboard of the activity's window.
     */
    public static void hideSoftInput(Activity activity) {
        // With nothing focused, the decor view supplies the window token.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
