/*
 * Keeps a process-wide record of live activities in push order, reached through a singleton that a
 * holder class creates on first use. Entries are added by push and taken out by removeActivity or
 * by the finish methods, which drop the entry before calling finish. Lookups by class return the
 * first match, which is the oldest one.
 */
package com.melnotia.emagic.common.ui.base;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    private final Stack<Activity> activities = new Stack<>();

    private ActivityStack() {
    }

    /**
     * The holder class is loaded on the first call, and class loading guarantees the instance is
     * created only once.
     */
    public static ActivityStack getInstance() {
        return ActivityStack.InstanceHolder.INSTANCE;
    }

    /**
     * Matches the exact class only, so instances of subclasses do not count.
     */
    public boolean hasActivity(Class<?> activityClazz) {
        boolean flag = false;
        for (Activity activity : this.activities) {
            if (activity.getClass().equals(activityClazz)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public Activity findActivity(Class<?> activityClazz) {
        Activity activity1 = null;
        for (Activity activity : this.activities) {
            if (activity.getClass().equals(activityClazz)) {
                activity1 = activity;
                break;
            }
        }
        return activity1;
    }

    public void push(Activity activity) {
        this.activities.add(activity);
    }

    public Activity getTopActivity() {
        // lastElement throws NoSuchElementException when nothing has been pushed, and so does
        // finishTopActivity.
        return this.activities.lastElement();
    }

    public void finishTopActivity() {
        this.finishActivity(this.activities.lastElement());
    }

    public void finishActivity(Activity activity) {
        // An activity that is not on the stack is neither removed nor finished.
        if (activity != null && this.activities.contains(activity)) {
            this.activities.remove(activity);
            activity.finish();
        }

    }

    public void removeActivity(Activity activity) {
        if (activity != null && this.activities.contains(activity)) {
            this.activities.remove(activity);
        }

    }

    public void finishActivityOfClass(Class<?> clazz) {
        // Finishes only the oldest instance of the class. The break also stops the for-each right
        // after finishActivity has changed the stack it is iterating.
        for (Activity activity : this.activities) {
            if (activity.getClass().equals(clazz)) {
                this.finishActivity(activity);
                break;
            }
        }
    }

    public void finishAllActivities() {
        int count = this.activities.size();

        // Walk from the top down, since finishActivity removes entries from the stack
        for (int idx = count - 1; idx >= 0; --idx) {
            // Null entries, which push does not reject, are skipped here and removed by the clear
            // below.
            if (this.activities.get(idx) != null) {
                this.finishActivity(this.activities.get(idx));
            }
        }

        this.activities.clear();
    }

    public void exitApp() {
        try {
            this.finishAllActivities();
        } catch (Exception ignored) {
        }

    }

    private static class InstanceHolder {
        private static final ActivityStack INSTANCE = new ActivityStack();
    }
}
