/*
 * Rescales each activity's display metrics so that dp layouts are sized against a 375-unit-wide
 * design. init keeps the application's starting density and scaledDensity, follows font-size
 * changes, and hooks activity creation to adaptActivity. applyScale then sets density,
 * scaledDensity and densityDpi on that activity's metrics. init must run before the first activity
 * is created, since applyScale reads the metrics it saves.
 */
package com.brivarel.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;

// 按设计稿宽 375（或高 667）修改 density 做屏幕适配
public class ScreenAdapter {
    private static DisplayMetrics displayMetrics;
    private static float originalScaledDensity;
    private static float originalDensity;

    public static void init(@NonNull Application application) {
        displayMetrics = application.getResources().getDisplayMetrics();
        registerLifecycleCallbacks(application);
        // Zero means no values were saved yet, so a later init keeps the first saved densities and
        // registers this callback only once.
        if (originalDensity == 0) {
            originalDensity = displayMetrics.density;
            originalScaledDensity = displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Refreshing the saved scaledDensity lets activities created afterwards
                        // pick up the new font size.
                        originalScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }
    }

    public static void adaptActivity(Activity activity) {
        applyScale(activity, "width");
    }

    private static void applyScale(@Nullable Activity activity, String adaptMethod) {
        int statusBarHeight = AppUtils.getStatusBarHeight(activity);
        // Example: a 1080-pixel-wide screen gives 1080 / 375 = 2.88; adaptActivity always asks for
        // width.
        float targetDensity = adaptMethod.equals("height") ? (displayMetrics.heightPixels - statusBarHeight) / 667f : displayMetrics.widthPixels / 375f;

        // Keeps the user's font ratio, e.g. saved values of 3.0 and 3.3 (font scale 1.1) turn 2.88
        // into 3.168.
        float targetScaledDensity = targetDensity * (originalScaledDensity / originalDensity);
        // 160 dpi per density unit, so 2.88 gives 460 after truncation.
        int targetDensityDpi = (int) (160 * targetDensity);

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaledDensity;
        displayMetrics.densityDpi = targetDensityDpi;
    }

    private static void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adaptActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }
}
