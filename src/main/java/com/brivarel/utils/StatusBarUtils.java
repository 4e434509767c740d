package com.brivarel.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar look for the light (white-topped) screens.
 */
public class StatusBarUtils {

    /**
     * Draws the status bar icons dark, so they show on a light bar (Android 6.0 and later).
     */
    public static void init(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
