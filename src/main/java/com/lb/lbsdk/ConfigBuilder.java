/*
 * Collects string parameters under keys made of a shared prefix plus an integer index, then hands
 * the builder to a background task for reporting. build records the first context it sees in a
 * static field and fills a fixed set of indexes with package, app and device values. report checks
 * that context, network availability and a non-empty map before queueing ReportTask2 on the shared
 * executor. Because the context is static, a builder made with the public constructor reports
 * nothing until some earlier build call has set it.
 */
package com.lb.lbsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppContextHelper;
import unnamed.AppInfo;
import unnamed.CollectionUtils;
import unnamed.ExecutorHolder;
import unnamed.NetworkUtils;
import unnamed.PackageUtils;

public class ConfigBuilder {
    /**
     * Volatile so the double-checked write in getInstance is seen by threads that skip the lock.
     */
    private static volatile Context appContext;

    // Keeps only the first context passed in; every call returns a fresh builder.
    private static ConfigBuilder getInstance(Context context) {
        // The unlocked test avoids taking the lock once set; the locked test stops two racing
        // threads from both assigning.
        if (appContext == null) {
            synchronized (ConfigBuilder.class) {
                if (appContext == null) {
                    appContext = context;
                }
            }
        }

        return new ConfigBuilder();
    }

    /**
     * Keys are prefix plus index, so putting the same index twice replaces the earlier value.
     */
    Map<String, String> params;

    public ConfigBuilder() {
        params = new HashMap<>();
    }

    /**
     * For example, put(5, "x") stores "x" under PARAM_PREFIX followed by "5".
     */
    public final ConfigBuilder put(int i, String str) {
        if (params == null) {
            params = new HashMap<>();

        }
        params.put(ExecutorHolder.PARAM_PREFIX + i, str);
        return this;
    }

    /**
     * Writes to index 10, which build leaves empty.
     */
    public final ConfigBuilder put(String str) {
        if (params == null) {
            params = new HashMap<>();

        }
        return this.put(10, str);
    }

    public final void report() {
        // Uses the same class lock that getInstance uses to set the context; the task itself is
        // created and queued outside the lock.
        synchronized (ConfigBuilder.class) {
            if (appContext == null) {
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(appContext)) {
                return;
            }
            if (CollectionUtils.isEmpty(params)) {
                return;
            }
        }
        ReportTask2 t = new ReportTask2(this);
        ExecutorHolder.executor.execute(t);
    }

    public static ConfigBuilder build(Context context) {
        // Runs before the chain below, whose AppInfo getters are evaluated after it.
        AppInfo.getInstance(context);
        // Index 21 is the only non-string value, converted with String.valueOf.
        return getInstance(context)
                .put(0, PackageUtils.getPackageName(context))
                .put(1, "901")
                .put(2, "1010.10.1")
                .put(3, "1")
                .put(11, AppContextHelper.getInstance().getSdkName(context))
                .put(12, AppInfo.getStoredString())
                .put(13, AppInfo.getHostName())
                .put(14, AppInfo.getPackageName())
                .put(15, AppInfo.getAppId())
                .put(16, AppInfo.getUpdateChannel())
                .put(17, AppInfo.getBuildTag())
                .put(18, AppInfo.getVersionName())
                .put(19, AppInfo.getDisplayName())
                .put(20, AppInfo.getAppLabel())
                .put(21, String.valueOf(AppInfo.getSdkVersion()))
                .put(22, AppInfo.getCacheDirectory())
                .put(23, AppInfo.getLocale())
                .put(24, AppInfo.getDeviceInfo())
                .put(128, "1.0.50.ngdt-68.c");
    }
}
