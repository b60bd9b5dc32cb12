/*
 * Turns a JSON config string into an AdDetail. Both methods first read the mappId field and pass
 * any id found after the separator to LbSdkUtils.logEvent with the first and third arguments, then
 * read the remaining fields with fallbacks. parseConfig takes most int fallbacks from its
 * parameters and leaves the mappId out of its result, while parseConfigWithDefaults uses fixed
 * fallbacks and passes the mappId part before the separator as the AdDetail's second value.
 */
package com.lb.lbsdk;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdDetail;

public final class SdkConfigParser {
    public static AdDetail parseConfig(String str, String str2, String str3, String reserve1Param, int swTime, int reserve1M, int loadRate, int showRate) throws JSONException {
        // Malformed JSON throws JSONException to the caller before anything is logged.
        JSONObject parseObject = new JSONObject(str2);
        String optString = parseObject.optString(AdSdkConstants.mappIdKey, "");
        if (!TextUtils.isEmpty(optString)) {
            if (optString.contains(AdSdkConstants.adIdSeparator)) {
                // replace strips every occurrence, so a value made of separator, a, separator, b
                // logs ab.
                if (optString.startsWith(AdSdkConstants.adIdSeparator)) {
                    LbSdkUtils.logEvent(str, str3, optString.replace(AdSdkConstants.adIdSeparator, ""));
                } else {
                    try {
                        String[] split = optString.split(AdSdkConstants.adIdSeparator);
                        // Only an exact two-part split logs the second part; a split into three or
                        // more parts logs nothing.
                        if (split != null && split.length == 2) {
                            LbSdkUtils.logEvent(str, str3, split[1]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Without a separator an empty id is still logged.
                LbSdkUtils.logEvent(str, str3, "");
            }
        } else {
            LbSdkUtils.logEvent(str, str3, "");
        }
        String mandId = parseObject.optString(AdSdkConstants.mandIdKey, reserve1Param);
        // Fallbacks come from the int parameters by position: swTime for loadRateKey, reserve1M
        // for maxShowKey, loadRate for maxClickKey, showRate for adDestroyKey.
        int optInt = parseObject.optInt(AdSdkConstants.loadRateKey, swTime);
        int optInt2 = parseObject.optInt(AdSdkConstants.showRateKey, 1000);
        int optInt3 = parseObject.optInt(AdSdkConstants.maxShowKey, reserve1M);
        int optInt4 = parseObject.optInt(AdSdkConstants.maxClickKey, loadRate);
        int optInt5 = parseObject.optInt(AdSdkConstants.adTypeKey, 1);
        // Flags are true only for a stored value of exactly 1, so the vvSound fallback of 2 yields
        // false when the key is absent.
        boolean z = parseObject.optInt(AdSdkConstants.vvSoundKey, 2) == 1;
        boolean z2 = parseObject.optInt(AdSdkConstants.adDestroyKey, showRate) == 1;
        long optLong = parseObject.optLong(AdSdkConstants.s2eTimeKey, 3000L);
        int optInt6 = parseObject.optInt(AdSdkConstants.auClearKey, 2);
        String reserve1 = parseObject.optString(AdSdkConstants.reserve1Key, "");
        return new AdDetail(str3, mandId, optInt, optInt2, optInt3, optInt4, optInt5, z, z2, optLong, optInt6, reserve1);
    }

    public static AdDetail parseConfigWithDefaults(String str, String str2, String str3, String str4, String str5) throws JSONException {
        JSONObject parseObject = new JSONObject(str2);
        // Here the mappId falls back to str4, and optString is rewritten below to the id the
        // AdDetail receives.
        String optString = parseObject.optString(AdSdkConstants.mappIdKey, str4);
        if (!TextUtils.isEmpty(optString)) {
            if (optString.contains(AdSdkConstants.adIdSeparator)) {
                if (optString.startsWith(AdSdkConstants.adIdSeparator)) {
                    optString = optString.replace(AdSdkConstants.adIdSeparator, "");
                    LbSdkUtils.logEvent(str, str3, optString);
                } else {
                    try {
                        String[] split = optString.split(AdSdkConstants.adIdSeparator);
                        if (split != null && split.length == 2) {
                            // Only the part before the separator is kept as the id; a split of any
                            // other length leaves optString as read.
                            optString = split[0];
                            LbSdkUtils.logEvent(str, str3, split[1]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                LbSdkUtils.logEvent(str, str3, "");
            }
        } else {
            LbSdkUtils.logEvent(str, str3, "");
        }
        String mandId = parseObject.optString(AdSdkConstants.mandIdKey, str5);
        int optInt = parseObject.optInt(AdSdkConstants.loadRateKey, 300);
        int optInt2 = parseObject.optInt(AdSdkConstants.showRateKey, 1000);
        int optInt3 = parseObject.optInt(AdSdkConstants.maxShowKey, 10);
        int optInt4 = parseObject.optInt(AdSdkConstants.maxClickKey, 2);
        int optInt5 = parseObject.optInt(AdSdkConstants.adTypeKey, 1);
        boolean z = parseObject.optInt(AdSdkConstants.vvSoundKey, 2) == 1;
        boolean z2 = parseObject.optInt(AdSdkConstants.adDestroyKey, 1) == 1;
        long optLong = parseObject.optLong(AdSdkConstants.s2eTimeKey, 3000L);
        int optInt6 = parseObject.optInt(AdSdkConstants.auClearKey, 2);
        String reserve1 = parseObject.optString(AdSdkConstants.reserve1Key, "");
        return new AdDetail(str3, optString, mandId, optInt, optInt2, optInt3, optInt4, optInt5, z, z2, optLong, optInt6, reserve1);
    }
}
