/*
 * Static helpers that read and write ad-SDK settings. Each setting is looked up first in the
 * in-memory maps on AdSdkConstants and then in PreferenceHelper's persistent store.
 * populateInitialValues fills both layers under keys of the form join(prefix, eventName), and
 * isEnabled, isFlagOn and isDisabled read those same keys back. Per-placement counters and
 * timestamps kept in a Storage object are written by recordUpdateTime and the two increment
 * methods, then read together by isRefreshDue. logEvent and buildPrefixedKey share one key scheme
 * for writing and reading a value.
 */
package com.lb.lbsdk;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;

import unnamed.AdConfig;
import unnamed.Delimiters;
import unnamed.DigitValidator;
import unnamed.ParamUtils;
import unnamed.PreferenceHelper;
import unnamed.Storage;
import unnamed.StorageUtils;

/**
 * 封装了 SDK/广告 中的键值构造、状态查询等操作。
 */
public final class LbSdkUtils {

    /**
     * 读取开关状态（1 表示开启）。
     * 内存缓存中有该 key 时读内存，否则读持久化存储。
     */
    public static boolean isEnabled(String key) {
        String prefKey = ParamUtils.join(key, AdSdkConstants.openVerify);
        try {
            int flag = 0;
            // If the key is present in memory, the memory value decides even when it is 0, with no
            // fallback to storage. A null entry counts as 0, so the result is false.
            if (AdSdkConstants.adStatusMap != null
                    && AdSdkConstants.adStatusMap.containsKey(prefKey)) {
                Integer value = AdSdkConstants.adStatusMap.get(prefKey);
                if (value != null) {
                    flag = value;
                }
            } else {
                flag = PreferenceHelper.getState(prefKey);
            }
            return flag == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 优先读内存缓存；内存无值时读持久化存储，并把 -1 也当作开启。
     */
    public static boolean isFlagOn(String key) {
        String prefKey = ParamUtils.join(key, AdSdkConstants.intervalKey);
        int flag = 0;
        // A memory value of 0 is treated the same as a missing one and falls through to storage.
        // In storage, -1 also counts as on: for example, a stored -1 gives true, while a memory -1
        // gives false.
        if (AdSdkConstants.adStatusMap.containsKey(prefKey)) {
            Integer value = AdSdkConstants.adStatusMap.get(prefKey);
            if (value != null) {
                flag = value;
            }
        }
        if (flag != 0) {
            return flag == 1;
        }
        flag = PreferenceHelper.getState(prefKey);
        return flag == -1 || flag == 1;
    }

    /**
     * 读取字符串参数。
     * 优先读内存，当内存无值时回退到持久化存储。
     */
    public static String getStringValue(String key) {
        String s = AdSdkConstants.idsMap.get(key);
        // An empty string in memory is treated as absent. The storage key join(key, amKeyB) is the
        // same one getConfig uses for keys other than sdkTagB.
        if (!TextUtils.isEmpty(s)) {
            return s;
        }
        s = PreferenceHelper.getString(ParamUtils.join(key, AdSdkConstants.amKeyB));
        return s;
    }

    /**
     * 读取 SDK 配置参数。
     * 优先读内存，其次读持久化，再尝试读缓存文件。
     */
    public static String getConfig(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        // PreferenceHelper is initialised with the context before any persistent read in this
        // method.
        PreferenceHelper.init(context);
        String s = AdSdkConstants.idsMap.get(key);
        if (!TextUtils.isEmpty(s)) {
            return s;
        }
        // The sdkTagB key is stored under its own fixed key instead of the joined form.
        if (AdSdkConstants.sdkTagB.equals(key)) {
            s = PreferenceHelper.getString(AdSdkConstants.sdkTagStoreKey);
        } else {
            s = PreferenceHelper.getString(ParamUtils.join(key, AdSdkConstants.amKeyB));
        }
        if (!TextUtils.isEmpty(s)) {
            return s;
        }
        // This is the last fallback, reached only when both memory and storage give an empty
        // value; its result is returned unchecked.
        s = StorageUtils.readCacheFile(context);
        return s;
    }

    /**
     * 记录广告位的最近更新时间（当前时间戳）。
     */
    public static void recordUpdateTime(Storage storage, String prefix, String adType) {
        long now = System.currentTimeMillis();
        // The value is stored as a long, because isRefreshDue casts it back with (Long).
        storage.put(ParamUtils.joinThree(prefix, adType, AdSdkConstants.lastUpdateTimeKey), now);
    }

    /**
     * 展示计数累加（不涉及刷新时间）。
     */
    public static void incrementHitCount(Storage storage, String prefix, String adType) {
        String key = ParamUtils.joinThree(prefix, adType, AdSdkConstants.showCountKey);
        // This count is stored as an Integer and read with an (Integer) cast here and in
        // isRefreshDue, so all writes to this key must keep that type.
        int cnt = ((Integer) storage.get(key, 0)) + 1;
        storage.put(key, cnt);
    }

    /**
     * 点击计数累加（不涉及刷新时间）。
     */
    public static void incrementRequestCount(Storage storage, String prefix, String adType) {
        String key = ParamUtils.joinThree(prefix, adType, AdSdkConstants.clickCountKey);
        // This key is the click counter that isRefreshDue compares against the maxClickKey limit.
        int cnt = ((Integer) storage.get(key, 0)) + 1;
        storage.put(key, cnt);
    }

    /**
     * 把配置值填充到内存缓存，并写入持久化存储。
     */
    public static void populateInitialValues(String prefix, AdConfig adConfig) {
        for (String eventName : AdSdkConstants.eventNames) {
            String key = ParamUtils.join(prefix, eventName);

            // Five event names (interval, splTime, auShow, openVerify, changeTypeKey) are also
            // cached in adStatusMap. These are the in-memory values that the flag readers check
            // before going to storage.
            if (AdSdkConstants.intervalKey.equals(eventName)) {
                AdSdkConstants.adStatusMap.put(key, adConfig.getInterval());
            }
            if (AdSdkConstants.splTime.equals(eventName)) {
                AdSdkConstants.adStatusMap.put(key, adConfig.getFloor());
            }
            if (AdSdkConstants.auShow.equals(eventName)) {
                AdSdkConstants.adStatusMap.put(key, adConfig.getCap());
            }
            if (AdSdkConstants.openVerify.equals(eventName)) {
                AdSdkConstants.adStatusMap.put(key, adConfig.getRank());
            }
            if (AdSdkConstants.changeTypeKey.equals(eventName)) {
                AdSdkConstants.adStatusMap.put(key, adConfig.getDelay());
            }

            // Every event name is persisted. showTotal, clickTotal, adNames and deepOnOff go to
            // storage only, and any name not matched here is stored as an empty string.
            Object value;
            if (AdSdkConstants.showTotal.equals(eventName)) {
                value = adConfig.getWeight();
            } else if (AdSdkConstants.clickTotal.equals(eventName)) {
                value = adConfig.getLimit();
            } else if (AdSdkConstants.adNames.equals(eventName)) {
                value = adConfig.getAdId();
            } else if (AdSdkConstants.changeTypeKey.equals(eventName)) {
                value = adConfig.getDelay();
            } else if (AdSdkConstants.intervalKey.equals(eventName)) {
                value = adConfig.getInterval();
            } else if (AdSdkConstants.deepOnOff.equals(eventName)) {
                value = adConfig.getRetry();
            } else if (AdSdkConstants.splTime.equals(eventName)) {
                value = adConfig.getFloor();
            } else if (AdSdkConstants.auShow.equals(eventName)) {
                value = adConfig.getCap();
            } else if (AdSdkConstants.openVerify.equals(eventName)) {
                value = adConfig.getRank();
            } else {
                value = "";
            }

            PreferenceHelper.put(key, value);
        }
    }

    /**
     * 安全的 long 转换（抛异常或非数字返回 0）。
     */
    public static long parseLongSafe(String str) {
        // The digit check does not bound length, so an overflowing input such as a 20-digit string
        // still reaches Long.valueOf. There it throws and is caught, returning 0.
        if (!DigitValidator.isDigits(str)) {
            return 0L;
        }
        try {
            return Long.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * 去掉双引号，以及开头和结尾的界定字符。
     */
    public static String stripQuotes(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // Every occurrence is removed, not only those at the ends. An input made only of these
        // characters becomes empty and is returned at the next check.
        if (value.contains(new String(new byte[]{34}))) {
            value = value.replaceAll(new String(new byte[]{34}), "");
        }
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // At most one prefix delimiter and one suffix delimiter are removed, each only after the
        // string is checked to be non-empty.
        if (value.startsWith(Delimiters.prefix)) {
            value = value.substring(1);
        }
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        if (value.endsWith(Delimiters.suffix)) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /**
     * 将 value 写入由 (source, event) 拼接出的 key 下的持久化存储。
     */
    public static void logEvent(String source, String event, String value) {
        // Uses the same joinAll(logKeyPrefix, [a, b]) scheme as buildPrefixedKey, so reading back
        // with the same pair returns this value.
        String key = ParamUtils.joinAll(AdSdkConstants.logKeyPrefix,
                new String[]{source, event});
        PreferenceHelper.put(key, value);
    }

    /**
     * 读取由两个参数拼接出的 key 对应的持久化值。
     */
    public static String buildPrefixedKey(String dateTime, String time1) {
        return PreferenceHelper.getString(ParamUtils.joinAll(AdSdkConstants.logKeyPrefix,
                new String[]{dateTime, time1}));
    }

    /**
     * 标志不为 1 时返回 true；内存无值时读持久化存储。
     */
    public static boolean isDisabled(String key) {
        String prefKey = ParamUtils.join(key, AdSdkConstants.changeTypeKey);
        int flag = 0;
        if (AdSdkConstants.adStatusMap != null) {
            if (AdSdkConstants.adStatusMap.containsKey(prefKey)) {
                Integer value = AdSdkConstants.adStatusMap.get(prefKey);
                if (value != null) {
                    flag = value;
                }
            }
        }
        // As in isFlagOn, a memory value of 0 falls back to storage. Both branches return true for
        // any value other than 1, including -1.
        if (flag == 0) {
            flag = PreferenceHelper.getState(prefKey);
            return flag != 1;
        }
        return flag != 1;
    }

    /**
     * 用分隔符拼接 JSON 数组中的非空字符串。
     */
    public static String joinJsonArray(JSONArray array) {
        if (array == null || array.length() <= 0) {
            return "";
        }
        int size = array.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            try {
                String entry = array.optString(i, "");
                // Empty entries are skipped. The separator is added after any non-empty entry not
                // at the last index, so ["a", "", ""] yields "a" followed by a separator.
                if (!TextUtils.isEmpty(entry)) {
                    sb.append(entry);
                    if (i != size - 1) {
                        sb.append(Delimiters.separator);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return sb.toString();
    }

    /**
     * 读取缓存标志：内存 map 中有非空值时优先使用，否则从持久化读取。
     */
    public static int getCachedInt() {
        if (AdSdkConstants.adStatusMap != null) {
            // openSd is used directly as the key, not joined with a prefix as the other flag keys
            // are.
            if (AdSdkConstants.adStatusMap.containsKey(AdSdkConstants.openSd)) {
                Integer value = AdSdkConstants.adStatusMap.get(AdSdkConstants.openSd);
                if (value != null) {
                    try {
                        return value;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return PreferenceHelper.getState(AdSdkConstants.openSd);
    }

    /**
     * 判断广告位缓存数据是否需要刷新。
     * 条件：时间超过刷新间隔 && 展示未达上限 && 点击未达上限。
     */
    public static boolean isRefreshDue(Storage cache, String prefix, String adType) {
        // Both elapsed time and the limits are checked, e.g. an interval of 5 minutes gives 300000
        // ms. Elapsed time must strictly exceed this before the show and click counts are
        // compared.
        long lastUpdateTime = (Long) cache.get(
                ParamUtils.joinThree(prefix, adType, AdSdkConstants.lastUpdateTimeKey), 0L);

        // 刷新间隔以分钟存储
        long intervalMs = PreferenceHelper.getState(
                ParamUtils.joinThree(prefix, adType, AdSdkConstants.refreshIntervalKey)) * 60000L;
        boolean overInterval = System.currentTimeMillis() - lastUpdateTime > intervalMs;
        if (!overInterval) {
            return false;
        }

        int showCount = (Integer) cache.get(
                ParamUtils.joinThree(prefix, adType, AdSdkConstants.showCountKey), 0);
        // Each count must be strictly below its stored maximum, so a stored maximum of 0 makes
        // this return false.
        if (showCount >= PreferenceHelper.getState(
                ParamUtils.joinThree(prefix, adType, AdSdkConstants.maxShowKey))) {
            return false;
        }
        int clickCount = (Integer) cache.get(
                ParamUtils.joinThree(prefix, adType, AdSdkConstants.clickCountKey), 0);
        return clickCount < PreferenceHelper.getState(
                ParamUtils.joinThree(prefix, adType, AdSdkConstants.maxClickKey));
    }
}
