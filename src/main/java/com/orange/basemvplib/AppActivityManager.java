package com.orange.basemvplib;

import org.dalnoren.rd.utils.AppManager;

/**
 * Activity管理类 of the reader's screens. It is the app's one activity stack, AppManager, under
 * this package's name: getAppManager() and finishActivity() are AppManager's.
 */
public class AppActivityManager extends AppManager {
    private AppActivityManager() {
    }
}
