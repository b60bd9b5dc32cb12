/*
 * Loads a splash ad for one placement. requestAd checks the ids, logs the request through
 * PreferenceHelper and checks ConfigHelper. It then uses state, isPreload and isOffline to decide
 * whether to fail, cancel the pending task or call loadOnline. loadOnline builds a provider
 * through AdProviderFactory2 and either marks it loaded or destroys it, depending on isCacheReady,
 * which canLoad sets. Every failure goes to adConfig through AdCallbackHelper.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import com.lb.lbsdk.AdSdkConstants;

public class AdLoader2 extends AdBase  {
    public ViewGroup container;
    public SplashAdListener adConfig;
    public String token;

    // 置为true后不再重复发起请求
    public boolean isShowing;
    /**
     * Only state 1 turns on the preload and offline branching in requestAd and canLoad; any other
     * value goes straight to online loading, or makes canLoad return true.
     */
    public int state;
    public boolean isPreload;
    public boolean isOffline;
    public AdListener2 pendingTask;
    public Handler handler;
    public PreferenceHelper cacheManager;
    public Storage storage;

    public AdLoader2(String placementId, String appId, Activity activity, ViewGroup container, String token, String adId, SplashAdListener adConfig) {
        this.placementId = placementId;
        this.appId2 = appId;
        this.activity = activity;
        this.container = container;
        this.token = token;
        this.adId2 = adId;
        this.adSourceType = 1;
        this.adConfig = adConfig;
        isRequesting = false;
    }

    public AdLoader2(String placementId, String appId, Activity activity, ViewGroup container, String adId, SplashAdListener adConfig) {
        this.placementId = placementId;
        this.appId2 = appId;
        this.activity = activity;
        this.container = container;
        this.adId2 = adId;
        this.adSourceType = 1;
        this.adConfig = adConfig;
        isRequesting = false;
    }

    /**
     * 请求广告
     */
    public final synchronized void requestAd(int errorTip, String errorTextTip) {
        isRequesting = false;
        // Once isShowing is set, later calls return at once with no callback, and this class never
        // resets it, so each loader instance gets past this point once.
        if (isShowing) return;
        isShowing = true;
        // The caller's own errorTip and errorTextTip are what get reported when an id or the
        // activity is missing.
        if (TextUtils.isEmpty(appId2) || TextUtils.isEmpty(placementId) || activity == null) {
            AdCallbackHelper.notifyFailed(adConfig, errorTip, errorTextTip);
            return;
        }
        // The PreferenceHelper is fetched lazily on the first request and reused after that.
        if (cacheManager == null) cacheManager = PreferenceHelper.getInstance(activity);
        logEvent(cacheManager, AdSdkConstants.noAdKey, placementId);
        ConfigHelper.getInstance();
        try {
            // When ConfigHelper.isLoaded returns true, the request ends with error 110001 and no
            // load.
            if (ConfigHelper.isLoaded(appId2, placementId)) {
                AdCallbackHelper.notifyFailed(adConfig, 110001, Constants.ERROR_MSG_NO_AD);
                return;
            }
            if (state != 1) {
                loadOnline(errorTip, errorTextTip);
                return;
            }
            // With state 1, preload plus offline fails with 100009, and preload alone only cancels
            // pendingTask without loading. Online without preload loads, and offline without
            // preload only clears isRequesting.
            if (isPreload && isOffline) {
                AdCallbackHelper.notifyFailed(adConfig, 100009, Constants.ERROR_MSG_OFFLINE_ADING);
                return;
            } else if (isPreload) {
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
            } else if (!isOffline) {
                //当isOffline不为true时，执行在线广告加载逻辑
                loadOnline(errorTip, errorTextTip);
            } else {
                isRequesting = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.notifyFailed(adConfig, 100009, Constants.ERROR_MSG_OFFLINE_ADING);
        }
    }

    /**
     * 检查是否能够执行广告加载逻辑
     *
     * @return true：能被，false：不能
     */
    public final boolean canLoad() {
        isRequesting = true;
        if (state != 1) {
            return true;
        }
        if (isPreload && isOffline) {
            AdCallbackHelper.notifyFailed(adConfig, 100009, Constants.ERROR_MSG_OFFLINE_ADING);
            return false;
        } else if (!isPreload && !isOffline) {
            isCacheReady = true;
            return true;
        } else {
            if (!isCacheReady) {
                return false;
            }
        }
        return !isOffline;
    }

    /**
     * 加载在线广告
     */
    public final void loadOnline(int errorTip, String errorTextTip) {
        // Unlike requestAd, this also needs adId2, so it can fail even after requestAd's checks
        // pass.
        if (activity == null || TextUtils.isEmpty(appId2) || TextUtils.isEmpty(adId2) || TextUtils.isEmpty(placementId)) {
            AdCallbackHelper.notifyFailed(adConfig, errorTip, errorTextTip);
            return;
        }

        AdProvider2 provider2 = AdProviderFactory2.create(appId2, adSourceType, placementId, activity, container, adConfig);
        if (provider2 == null) {
            AdCallbackHelper.notifyFailed(adConfig, errorTip, errorTextTip);
            return;
        }

        // Within this class only canLoad sets isCacheReady to true; while it is false the new
        // provider is destroyed at once.
        if (isCacheReady) {
            provider2.notifyLoaded();
        } else {
            provider2.destroy();
        }
    }

}
