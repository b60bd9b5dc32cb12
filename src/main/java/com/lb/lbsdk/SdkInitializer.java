/*
 * Starts the SDK and applies the server's init response. The two init overloads check the context
 * and tag, store the tag, reset caches and start an LbSdkManager; one reports through an
 * InitReporter, the other through a SdkInitCallback that wraps the caller's listener. The
 * handleInitResponse methods read the response's success flag and code and record a numeric state
 * under i_st_e in InitErrorCode. On success they pass the data string to handleConfig.
 * handleConfig parses per-network settings through parseChannel, hands them to SdkInitializer2,
 * and then applies the request and init limits through AdConfig2.
 */
package com.lb.lbsdk;

import android.content.Context;
import android.text.TextUtils;

import com.lb.lbsdk.ad.i.LbSDKInitListener;

import org.json.JSONObject;

import unnamed.AdCallbackHelper;
import unnamed.AdConfig2;
import unnamed.AdGate;
import unnamed.AdRequestParams2;
import unnamed.AppContextHolder;
import unnamed.JsonBounds;
import unnamed.ParamUtils;
import unnamed.PreferenceHelper;
import unnamed.StorageUtils;
import unnamed.StringUtils;

/**
 * Entry point for SDK initialization and for handling the init response and ad network configuration.
 */
public final class SdkInitializer {

    /**
     * Synchronized with the listener overload on the class, so two init calls never interleave
     * their writes to the shared static maps and caches.
     */
    public static synchronized void init(final Context context, final String sdkTag) {
        if (!isValidInput(context, sdkTag)) {
            // State 6 marks a null context or empty tag, and nothing else is touched.
            AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 6);
            return;
        }
        // getInstance must run before isInitialized, since the check reads what this call sets up.
        AppContextHolder.getInstance(context);
        if (!AppContextHolder.isInitialized()) {
            // State 7 marks a holder that failed to initialize, and nothing else is touched.
            AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 7);
            return;
        }

        AdSdkConstants.sdkIdsMap.put(AdSdkConstants.sdkTagB, sdkTag);
        // PreferenceHelper must be initialized with the context before the put below can store the
        // tag.
        PreferenceHelper.init(context);
        PreferenceHelper.put(AdSdkConstants.seIdDppY, sdkTag, new String[0]);
        StorageUtils.fetchFileAsync(context, sdkTag);
        // Clears per-ad state left by an earlier init call, so a second init starts empty.
        AdSdkConstants.adStateCache.clear();

        final LbSdkManager sdkInitManager = new LbSdkManager(context, sdkTag, new InitReporter(context));
        // The callback cache is cleared before start, so results from this run are not mixed with
        // stale entries.
        AdCallbackHelper.clearCache();
        sdkInitManager.start();
        // The init event is best-effort: any Throwable is only printed, and the manager has
        // already been started.
        try {
            EventReporter.sendWithDefaults(AdSdkConstants.callInitKey, context, sdkTag);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors the two-argument init, but reports early failures to the listener, which may be
     * null. The listener is also passed on to SdkInitCallback for later outcomes.
     */
    public static synchronized void init(final Context context, final String sdkTag, LbSDKInitListener listener) {
        if (!isValidInput(context, sdkTag)) {
            AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 6);
            if (listener != null) {
                // Invalid input gives the listener code 600000000 alongside state 6.
                listener.onInitFail(600000000);
            }
            return;
        }
        AppContextHolder.getInstance(context);
        if (!AppContextHolder.isInitialized()) {
            AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 7);
            if (listener != null) {
                // A holder that failed to initialize gives the listener code 1100 alongside state
                // 7.
                listener.onInitFail(1100);
            }
            return;
        }

        AdSdkConstants.sdkIdsMap.put(AdSdkConstants.sdkTagB, sdkTag);
        PreferenceHelper.init(context);
        PreferenceHelper.put(AdSdkConstants.seIdDppY, sdkTag, new String[0]);
        StorageUtils.fetchFileAsync(context, sdkTag);
        AdSdkConstants.adStateCache.clear();
        final LbSdkManager sdkInitManager = new LbSdkManager(context, sdkTag, new SdkInitCallback(context, listener));

        AdCallbackHelper.clearCache();
        sdkInitManager.start();
        try {
            EventReporter.sendWithDefaults(AdSdkConstants.callInitKey, context, sdkTag);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores data that does not start with JsonBounds.PREFIX and end with JsonBounds.SUFFIX. A
     * JSON error while parsing the channels is thrown to the caller, while errors in the limit
     * section are only printed.
     */
    static void handleConfig(final Context context, final String configData) throws Exception {
        if (!configData.startsWith(JsonBounds.PREFIX) || !configData.endsWith(JsonBounds.SUFFIX)) {
            return;
        }
        final PreferenceHelper spm = PreferenceHelper.init(context);
        final JSONObject jsonObject = new JSONObject(configData);
        final SdkInitializer2 manager = new SdkInitializer2(context);
        // parseChannel returns null when a network's key is missing or empty, so each setup method
        // here must accept a null argument.
        manager.initTouTiao(parseChannel(jsonObject, AdSdkConstants.adNetworkCsj));
        manager.cacheBaiduAppId(parseChannel(jsonObject, AdSdkConstants.adNetworkGdt));
        manager.initKuaishou(parseChannel(jsonObject, AdSdkConstants.adNetworkKs));
        manager.initBaidu(parseChannel(jsonObject, AdSdkConstants.adNetworkBd));
        manager.initByContext(parseChannel(jsonObject, AdSdkConstants.adNetworkTa));
        manager.initOneway(parseChannel(jsonObject, AdSdkConstants.adNetworkOw));
        manager.initMintegral(parseChannel(jsonObject, AdSdkConstants.adNetworkMtg));
        manager.initAdMob(parseChannel(jsonObject, AdSdkConstants.adNetworkGromore));
        manager.initIqiyi(parseChannel(jsonObject, AdSdkConstants.adNetworkAqy));
        // The returned params are discarded; the calls only store each reward network's ids in
        // preferences as a side effect.
        for (String token : AdSdkConstants.rewardAdArr) {
            parseChannel(jsonObject, token);
        }

        try {
            String safeConfig = jsonObject.optString(AdSdkConstants.safeConfig, "");
            String reqLimitConfig = jsonObject.optString(AdSdkConstants.reqLimitConfig, "");
            boolean isConfig = TextUtils.isEmpty(reqLimitConfig);
            // These defaults apply when reqLimitConfig is empty. A non-empty config overrides each
            // value that it contains, so {initLimit:800} gives 10, 800 and 150.
            int reqLimitVal = 150;
            int initLimitVal = 500;
            int initErrorVal = 10;
            if (!isConfig) {
                JSONObject limitConfig = new JSONObject(reqLimitConfig);
                initErrorVal = limitConfig.optInt(AdSdkConstants.initErrorKey, 10);
                initLimitVal = limitConfig.optInt(AdSdkConstants.initLimit, 500);
                reqLimitVal = limitConfig.optInt(AdSdkConstants.reqLimit, 150);
                int consoleSwt = limitConfig.optInt(AdSdkConstants.openSd, 0);
                // The console switch is written to InitErrorCode only when that map is non-null,
                // and it is always written to preferences.
                if (AdSdkConstants.InitErrorCode != null) {
                    AdSdkConstants.InitErrorCode.put(AdSdkConstants.openSd, consoleSwt);
                }
                PreferenceHelper.put(AdSdkConstants.openSd, consoleSwt, new String[0]);
            }
            // AdConfig2 always receives the limits, whether they are defaults or values from the
            // server.
            AdConfig2 adConfig2 = new AdConfig2(context, spm);
            adConfig2.setStringParam(safeConfig);
            adConfig2.setIntParam(initErrorVal);
            adConfig2.setTimeout(initLimitVal);
            adConfig2.setCacheTime(reqLimitVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the network's entry as a nested JSON string and saves its app id under the key network
     * joined with amKeyB. A value that is present but is not a JSON object makes the JSONObject
     * constructor throw.
     */
    private static AdRequestParams2 parseChannel(JSONObject jsonObject, String network) throws Exception {
        final String networkConfig = jsonObject.optString(network);
        if (TextUtils.isEmpty(networkConfig)) return null;
        final AdRequestParams2 adParams = new AdRequestParams2();
        final JSONObject config = new JSONObject(networkConfig);
        final String appId = config.optString(AdSdkConstants.mappIdKey);
        adParams.setAppId(appId);
        PreferenceHelper.put(ParamUtils.join(network, AdSdkConstants.amKeyB), appId, new String[0]);
        // Only networks listed in ksAdNetworkList also carry a placement id and a secret, each
        // saved under its own key.
        if (StringUtils.containsString(network, AdSdkConstants.ksAdNetworkList)) {
            final String seId = config.optString(AdSdkConstants.seIdKey);
            final String adSecret = config.optString(AdSdkConstants.adSecret);
            adParams.setPlacementId(seId);
            adParams.setToken(adSecret);
            PreferenceHelper.put(ParamUtils.join(network, AdSdkConstants.mdKeyA), seId, new String[0]);
            PreferenceHelper.put(ParamUtils.join(network, AdSdkConstants.seKeyC), adSecret, new String[0]);
        }
        return adParams;
    }

    private static boolean isValidInput(Context context, String sdkTag) {
        // Only the context and the tag are checked here; the context holder is checked separately
        // by the caller.
        return context != null && !StringUtils.isEmpty(sdkTag);
    }

    // Evaluates the server's init response and records the resulting init state.
    static void handleInitResponse(Context context, String response) {
        // The response must be non-null, because this check runs outside the try. A response
        // without the JSON bounds is dropped without changing any state.
        if (response.startsWith(JsonBounds.PREFIX) && response.endsWith(JsonBounds.SUFFIX)) {
            try {
                JSONObject object = new JSONObject(response);
                int code = object.optInt(AdSdkConstants.codeKey, 0);
                if (!object.optBoolean(AdSdkConstants.successKey)) {
                    // Code 100002 maps to state 1 and code 100008 to state 2, each with its own
                    // event.
                    if (code == 100002) {
                        EventReporter.send(AdSdkConstants.event100002Key, context, AdSdkConstants.initEventLabel, 0);
                        AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 1);
                        return;
                    }
                    if (code == 100008) {
                        AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 2);
                        EventReporter.send(AdSdkConstants.event100008Key, context, AdSdkConstants.initEventLabel, 0);
                        return;
                    }
                    // Any other failure code maps to state -1, sends the generic error event and
                    // records the failure in the AdGate.
                    AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, -1);
                    EventReporter.send(AdSdkConstants.initErrorKey, context, AdSdkConstants.initEventLabel, 0);
                    new AdGate(context).record(AdSdkConstants.failGateKey);
                    return;
                }
                String data = object.optString(AdSdkConstants.dataKey);
                if (TextUtils.isEmpty(data)) {
                    // Success with an empty data field maps to state 3, and the config step is
                    // skipped.
                    AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 3);
                    return;
                }
                // State 5 is set before handleConfig runs, so it stays 5 even if the config cannot
                // be parsed.
                AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 5);
                handleConfig(context, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Same as handleInitResponse, additionally reporting the outcome to the listener.
    static void handleInitResponseWithListener(Context context, String response, LbSDKInitListener listener) {
        // If the response lacks the JSON bounds, the listener is never called.
        if (response.startsWith(JsonBounds.PREFIX) && response.endsWith(JsonBounds.SUFFIX)) {
            try {
                JSONObject object = new JSONObject(response);
                int code = object.optInt(AdSdkConstants.codeKey, 0);
                if (!object.optBoolean(AdSdkConstants.successKey)) {
                    if (code == 100002) {
                        EventReporter.send(AdSdkConstants.event100002Key, context, AdSdkConstants.initEventLabel, 0);
                        AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 1);
                        if (listener != null) {
                            // The listener receives the server code itself for 100002 and 100008.
                            listener.onInitFail(100002);
                        }
                        return;
                    }
                    if (code == 100008) {
                        AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 2);
                        EventReporter.send(AdSdkConstants.event100008Key, context, AdSdkConstants.initEventLabel, 0);
                        if (listener != null) {
                            listener.onInitFail(100008);
                        }
                        return;
                    }
                    AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, -1);
                    EventReporter.send(AdSdkConstants.initErrorKey, context, AdSdkConstants.initEventLabel, 0);
                    new AdGate(context).record(AdSdkConstants.failGateKey);
                    if (listener != null) {
                        // Unrecognized failure codes and parse errors in the response both give
                        // the listener 90000000.
                        listener.onInitFail(90000000);
                    }
                    return;
                }
                String data = object.optString(AdSdkConstants.dataKey);
                if (TextUtils.isEmpty(data)) {
                    AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 3);
                    if (listener != null) {
                        // Success with empty data gives the listener 90000003.
                        listener.onInitFail(90000003);
                    }
                    return;
                }
                AdSdkConstants.InitErrorCode.put(AdSdkConstants.i_st_e, 5);
                // onInitSuccess fires before handleConfig. If handleConfig then throws, the error
                // is only logged, so the listener sees a single outcome.
                if (listener != null) {
                    listener.onInitSuccess();
                }
                try {
                    handleConfig(context, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // This fires when the response cannot be parsed as JSON, or when a listener
                // callback above throws.
                if (listener != null) {
                    listener.onInitFail(90000000);
                }
            }
        }
    }
}
