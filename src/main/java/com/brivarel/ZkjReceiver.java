/*
 * Receives push SDK broadcasts and acts on the action. Registration, custom message, notification
 * received, rich push callback and connection change are only logged, and a received notification
 * also has its title, alert and extras logged. An opened notification starts MessageListActivity.
 * Unknown actions are logged as unhandled.
 */
package com.brivarel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.orhanobut.logger.Logger;

/**
 * 自定义接收器
 */
public class ZkjReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Any exception, such as a getString call failing on a missing extras bundle, is caught
        // and discarded, so handling ends quietly.
        try {
            Bundle bundle = intent.getExtras();

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger.d("[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d("[MyReceiver] 接收到推送下来的通知");

                // getInt yields 0 when the id extra is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                logNotification(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d("[MyReceiver] 用户点击打开了通知");

                // The notification's extras are copied into the launch intent, along with a
                // ZkjReceiver marker extra whose value is its own name.
                Intent messageIntent=new Intent(context,MessageListActivity.class);
                messageIntent.putExtras(bundle);
                messageIntent.putExtra("ZkjReceiver","ZkjReceiver");
                // NEW_TASK is required because the context belongs to a receiver, not an activity.
                // CLEAR_TOP closes any activities above an existing MessageListActivity in the
                // task.
                messageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(messageIntent);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.d("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    // 打印通知的标题、内容和附加数据
    private void logNotification(Context context, Bundle bundle) {
        Logger.d(" title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        Logger.d("message : " + bundle.getString("cn.jpush.android.ALERT"));
        Logger.d("extras : " + bundle.getString("cn.jpush.android.EXTRA"));
    }


}
