/*
 * Copies the app id from request parameters into AdSdkConstants.idsMap under adNetworkTa; null
 * parameters or an empty id leave the map unchanged.
 */
package com.lb.lbsdk;

import android.text.TextUtils;

import unnamed.AdRequestParams2;

public final class ConfigValueStore {
    public static void store(AdRequestParams2 adRequestParams) {
        if (adRequestParams != null) {
            String appId = adRequestParams.getAppId();
            if (!TextUtils.isEmpty(appId)) {
                AdSdkConstants.idsMap.put(AdSdkConstants.adNetworkTa, appId);
            }
        }
    }
}
