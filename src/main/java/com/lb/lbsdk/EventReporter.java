/*
 * Builds event reports through ConfigBuilder by placing event, slot, role, tag and mode values
 * under numbered keys, then calls report. The default and checked entry points funnel into send,
 * and sendIfReady funnels into doSend with method 2. The checked paths first require shared
 * preferences for the context, then either a per-slot flag or a refresh check. Any exception while
 * building or reporting is printed and swallowed, so callers never see a failure.
 */
package com.lb.lbsdk;

import android.content.Context;

import unnamed.ConfigHelper;
import unnamed.SdkRuntime;
import unnamed.PreferenceHelper;

public final class EventReporter {
    public static void sendWithDefaults(String event, Context context, String tag) {
        // Role defaults to "0" and mode to 1.
        send(event, context, tag, "0", 1);
    }

    public static void send(String event, Context context, String slot, String role, int mode) {
        if (context == null) return;
        try {
            ConfigBuilder.build(context)
                    .put(event)
                    .put(4, slot)
                    .put(5, role)
                    .put(6, AdSdkConstants.sdkTagB)
                    .put(7, String.valueOf(mode))
                    .put(27, AdSdkConstants.skipKey)
                    .put(30, SdkRuntime.runtimeTag)
                    .report();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void sendChecked(String event, Context context, String slotKey, int mode) {
        if (PreferenceHelper.getSharedPrefs(context) == null) return;

        // Prefs are known to be non-null here, so this returns exactly when the flag for slotKey
        // is off.
        if (PreferenceHelper.getSharedPrefs(context) == null ? false
                : !LbSdkUtils.isFlagOn(slotKey)) {
            return;
        }

        String tag = LbSdkUtils.getStringValue(AdSdkConstants.sdkTagB);
        // The stored sdkTagB string becomes the slot and slotKey becomes the role.
        send(event, context, tag, slotKey, mode);
    }

    public static void sendIfReady(Context context, String event, String slot, String role, String extra) {
        if (PreferenceHelper.getSharedPrefs(context) == null) return;
        ConfigHelper.getInstance();
        // ConfigHelper decides per event and role whether a report is due, and nothing is sent
        // when it is not.
        if (!ConfigHelper.isRefreshDue(event, role)) return;

        doSend(context, event, slot, role, extra, 2);
    }

    public static void doSend(Context context, String event, String slot, String role, String extra, int method) {
        String tag = LbSdkUtils.getStringValue(AdSdkConstants.sdkTagB);
        // The role string also serves as a lookup key, and its stored value is reported under key
        // 8.
        String skipMsg = LbSdkUtils.getStringValue(role);
        if (context == null) return;
        try {
            ConfigBuilder.build(context)
                    .put(slot)
                    .put(4, tag)
                    .put(5, event)
                    .put(6, role)
                    .put(7, String.valueOf(method))
                    .put(8, skipMsg)
                    .put(9, extra)
                    .report();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
