/*
 * Holds a context and starts third-party ad libraries one at a time from AdRequestParams2 values.
 * Most methods require a non-null context, non-null params and a non-empty app id, record that id
 * in AdSdkConstants.idsMap under the network's key, then call the library's own initialiser. The
 * methods are independent of each other; calling one twice rewrites its map entry and repeats the
 * library call.
 */
package com.lb.lbsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.gms.ads.MobileAds;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mcto.sspsdk.QySdk;
import com.mcto.sspsdk.QySdkConfig;

import java.util.Map;

import mobi.oneway.export.Ad.OnewaySdk;

import unnamed.AdRequestParams2;
import unnamed.PreferenceHelper;

public final class SdkInitializer2 {
    private Context appContext;
    private PreferenceHelper helper;

    public SdkInitializer2(Context context) {
        appContext = context;
        helper = PreferenceHelper.init(context);
    }

    public final void initTouTiao(AdRequestParams2 adRequestParams2) {
        String appId;
        // The app id is read inside the condition, so getAppId is only called after both null
        // checks pass, and a null or empty id stops the method.
        if (appContext != null && adRequestParams2 != null && !TextUtils.isEmpty(appId = adRequestParams2.getAppId())) {
            AdSdkConstants.idsMap.put(AdSdkConstants.adNetworkCsj, appId);
            // The id is stored before init runs, so the map entry exists whatever the init
            // outcome.
            TTAdSdk.init(appContext, new TTAdConfig.Builder().appId(appId).useTextureView(false).allowShowNotify(true).allowShowNotify(true).debug(false).directDownloadNetworkType(4, 2, 3, 5, 1).supportMultiProcess(false).build(), new TtAdInitCallback());
        }
    }

    /**
     * Only records the id under the adNetworkGdt key; no library is started here.
     */
    public final void cacheBaiduAppId(AdRequestParams2 adRequestParams2) {
        String appId;
        if (appContext != null && adRequestParams2 != null && !TextUtils.isEmpty(appId = adRequestParams2.getAppId())) {
            AdSdkConstants.idsMap.put(AdSdkConstants.adNetworkGdt, appId);
        }
    }

    public final void initKuaishou(AdRequestParams2 adRequestParams2) {
        String appId;
        if (appContext != null && adRequestParams2 != null && !TextUtils.isEmpty(appId = adRequestParams2.getAppId())) {
            AdSdkConstants.idsMap.put(AdSdkConstants.adNetworkKs, appId);
            // Unlike the Mintegral and iQiyi methods, any exception from init here reaches the
            // caller.
            KsAdSDK.init(appContext, new SdkConfig.Builder().appId(appId).debug(false).build());
        }
    }

    public final void initBaidu(AdRequestParams2 adRequestParams2) {
        String appId;
        if (appContext != null && adRequestParams2 != null && !TextUtils.isEmpty(appId = adRequestParams2.getAppId())) {
            AdSdkConstants.idsMap.put(AdSdkConstants.adNetworkBd, appId);
            // The config is built with the context, and init must then be called on it to start
            // the library.
            BDAdConfig bdAdConfig = new BDAdConfig.Builder().setAppsid(appId).build(appContext);
            bdAdConfig.init();
        }
    }

    public final void initByContext(AdRequestParams2 adRequestParams2) {
        // Needs no app id; params are stored in ConfigValueStore whether or not the context is an
        // Activity.
        if (appContext != null && adRequestParams2 != null) {
            if (appContext instanceof Activity) {
                ((Activity) appContext).getApplication();
                ConfigValueStore.store(adRequestParams2);
            } else {
                ConfigValueStore.store(adRequestParams2);
            }

        }
    }

    public final void initOneway(AdRequestParams2 adRequestParams2) {
        String appId;
        if (appContext != null && adRequestParams2 != null && !TextUtils.isEmpty(appId = adRequestParams2.getAppId())) {
            AdSdkConstants.idsMap.put(AdSdkConstants.adNetworkOw, appId);
            OnewaySdk.configure(appContext, appId);
        }
    }

    public final void initMintegral(AdRequestParams2 adRequestParams2) {
        String appId;
        if (appContext != null && adRequestParams2 != null && !TextUtils.isEmpty(appId = adRequestParams2.getAppId())) {
            String placementId;
            // Both ids are required; with an empty placement id nothing is recorded or started,
            // even when the app id is present.
            if (!TextUtils.isEmpty(placementId = adRequestParams2.getPlacementId())) {
                AdSdkConstants.idsMap.put(AdSdkConstants.adNetworkMtg, appId);
                MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
                // The library builds its configuration map from the two ids, and init consumes
                // that map.
                Map<String, String> configMap = sdk.getMBConfigurationMap(appId, placementId);
                // Exceptions are caught and printed, so the idsMap entry stays even when init
                // fails.
                try {
                    sdk.init(configMap, appContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void initAdMob(AdRequestParams2 adRequestParams2) {
        String appId;
        if (appContext != null && adRequestParams2 != null && !TextUtils.isEmpty(appId = adRequestParams2.getAppId())) {
            AdSdkConstants.idsMap.put(AdSdkConstants.adNetworkGromore, appId);
            // The id goes under the adNetworkGromore key, then is passed to MobileAds.initialize
            // with the context.
            MobileAds.initialize(appContext, appId);
        }
    }

    public final void initIqiyi(AdRequestParams2 adRequestParams2) {
        String appId;
        if (appContext != null && adRequestParams2 != null && !TextUtils.isEmpty(appId = adRequestParams2.getAppId())) {
            AdSdkConstants.idsMap.put(AdSdkConstants.adNetworkAqy, appId);
            // Catches Throwable rather than Exception, so errors thrown by init are also printed
            // instead of reaching the caller.
            try {
                QySdk.init(appContext, QySdkConfig.newAdConfig().appId(appId).build());
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }
}
