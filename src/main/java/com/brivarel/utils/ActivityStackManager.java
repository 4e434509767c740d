/*
 * Keeps one process-wide stack of activities behind a lazily created singleton, newest on top.
 * Pushes append, finishing one activity removes it, and finishAllActivities finishes from the top
 * down. The public finishingAll flag is raised by that bulk finish and lowered by the next push.
 */
package com.brivarel.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * description ：关于 activity 的栈管理类
 */

public class ActivityStackManager {
    private static ActivityStackManager instance;
    private static Stack<Activity> activityStack;
    public boolean finishingAll;


    /**
     * The stack is created together with the first instance, so use the manager through this
     * method.
     */
    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
            activityStack = new Stack<Activity>();
        }
        return instance;
    }

    /**
     * 装入 activity 栈
     */
    public void pushActivity(Activity activity) {
        if (finishingAll) {
            finishingAll = false;
        }
        if (activity != null) {
            // Both branches append to the end, so an activity already on the stack is added again,
            // not moved.
            if (activityStack.indexOf(activity) != -1) {
                activityStack.add(activity);
            } else {
                activityStack.push(activity);
            }
        }
    }


    /**
     * 获取栈顶的activity
     */
    public Activity getTopActivity() {
        if (activityStack == null || activityStack.size() <= 0) {
            return null;
        }
        return activityStack.lastElement();//获取栈顶的activity
    }


    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null && activityStack.indexOf(activity) != -1) {
            activity.finish();
            activityStack.remove(activity);
            System.out.println("remove:" + activity.getClass().getName());
            System.out.println("activityStack.size:" + activityStack.size());
        }
    }


    /**
     * 结束所有的Activity
     */
    public void finishAllActivities() {
        int size = activityStack.size();
        finishingAll = true;
        // Runs the starting size times; each pass finishes the current top, which finishActivity
        // removes, exposing the one below.
        for (int i = 0; i < size; i++) {
            Activity topActivity = getTopActivity();
            if (topActivity != null) {
                finishActivity(topActivity);
            }
        }
        System.gc();
    }
}
