/*
 * Keeps a static stack of activities that every caller shares. addActivity prunes the finishing
 * ones and then pushes, and finishActivity prunes and then finishes the top. getAppManager creates
 * the single instance on first call.
 */
package org.dalnoren.rd.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity管理类: a single stack of the app's activities.
 *
 */
public class AppManager {
    /**
     * Created by the first addActivity, and null before that, which finishActivity allows for.
     */
    private static Stack<Activity> activityStack;
    private static AppManager instance;

    protected AppManager() {
    }

    /**
     * 单一实例
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Pruning on each add stops finishing activities from piling up or from being popped
        // later.
        removeFinished();
        activityStack.add(activity);
    }

    private static void removeFinished() {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        if (activityStack != null) {
            removeFinished();
        }
        if (activityStack != null && !activityStack.isEmpty()) {
            // After pruning, the top is the most recently added activity that is not finishing. It
            // is removed before finish() is called.
            activityStack.pop().finish();
        }
    }
}
