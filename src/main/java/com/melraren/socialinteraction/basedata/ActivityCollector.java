/*
 * Tracks open activities in a shared static list of weak references, so a destroyed activity can
 * still be garbage collected. The base activities add themselves in onCreate and remove themselves
 * in onDestroy, and callers can finish all of them or find one by class name.
 */
package com.melraren.socialinteraction.basedata;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理工具类
 */
public class ActivityCollector {

    public static List<WeakReference<Activity>> activities = new ArrayList<>();

    /**
     * 添加活动到活动列表
     *
     * @param activity 活动
     */
    public static void addActivity(Activity activity) {
        activities.add(new WeakReference<Activity>(activity));
    }

    /**
     * 从活动列表中删除活动
     */
    public static void removeActivity(Activity activity) {
        for (WeakReference<Activity> item : activities) {
            if (item.get() != null && item.get() == activity) {
                // Removing inside the for-each works only because the break stops the loop before
                // the iterator is used again.
                activities.remove(item);
                break;
            }
        }
    }

    /**
     * 结束列表内所有活动
     */
    public static void finishAll() {
        for (WeakReference<Activity> item : activities) {
            Activity activity = item.get();
            if (activity != null) {
                // finish only asks the activity to close; its entry stays in the list until
                // removeActivity runs.
                activity.finish();
            }
        }
    }
    /**
     * 查找 MainActivity
     */
    public static Activity findMainActivity() {
        Activity result = null;
        for (WeakReference<Activity> activityItem : activities) {
            Activity activity = activityItem.get();
            if (activity == null) {
                continue;
            }
            String className = activity.getLocalClassName();
            if (TextUtils.isEmpty(className)) {
                continue;
            }

            // A later match overwrites an earlier one, so the last registered instance wins; the
            // result is null if none match.
            if (className.equals("com.viva.app.toc.ui.activity.MainActivity")) {
                result = activity;
            }
        }
        return result;
    }

    public static boolean isAllActivityFinished() {
        return activities.size() == 0;
    }

}
