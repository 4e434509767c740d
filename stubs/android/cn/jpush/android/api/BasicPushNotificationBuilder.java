// Stand-in for JPush's notification style (cn.jpush.android.api.BasicPushNotificationBuilder):
// the icon, flags and defaults a push notification would use.
package cn.jpush.android.api;

import android.content.Context;

/**
 * How push notifications look; JPushInterface takes it.
 */
public class BasicPushNotificationBuilder {

    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
