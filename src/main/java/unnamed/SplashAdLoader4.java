/*
 * Drives a splash ad loader whose setup lives in refreshAd. notifyLoaded and markUnloaded set the
 * cache flag and rebuild the per-activity helpers, a main-looper handler, the placement flags and
 * an optional id list read from config. scheduleRefresh acts only in fallback mode 1 on the
 * offline placement; it then posts either an immediate show task or a DeferredRunner after a
 * configured delay. The handler in callback is shared by these paths, and cancelPending clears it.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplashAdLoader4 extends AdLoader2 implements SplashAdController {
    private AtomicInteger state4 = new AtomicInteger(0);
    private boolean loaded;
    private List<String> ids;
    private boolean canReadDeviceId;

    @Override
    public final void setFullScreen(boolean closeOnReward) {
        isCloseOnReward = closeOnReward;
    }

    @Override
    public final void markLoaded() {
        isCacheReady = true;
    }

    public SplashAdLoader4(String adSourceType, String placementId, Activity activity, ViewGroup container, String appId, SplashAdListener splashAdListener) {
        // An empty ad source type falls back to adNetworkGdt.
        super(TextUtils.isEmpty(adSourceType) ? AdSdkConstants.adNetworkGdt : adSourceType, placementId, activity, container, appId, splashAdListener);
    }

    @Override
    public final void notifyLoaded() {
        isCacheReady = true;
        refreshAd();
    }

    @Override
    public final void markUnloaded() {
        isCacheReady = false;
        refreshAd();
    }

    @Override
    public final void cancelPending() {
        if (callback == null) { return; }
        try {
            // A null token removes every pending callback and message on this handler.
            callback.removeCallbacksAndMessages(null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void refreshAd() {
        // Pending tasks are cleared before the handler is replaced, because tasks left on the old
        // handler could no longer be cancelled through callback.
        cancelPending();
        adBase = ThrottledCounter.getInstance(activity);
        placementAdKey = PreferenceHelper.getInstance(activity);
        callback = new Handler(Looper.getMainLooper());
        fallbackAdMode = TextCodecUtils.parseIntOrDefault(counterKey);
        isCacheAd = TextUtils.equals(placementId, AdBase.PLACEMENT_PRELOAD);
        isFallback = TextUtils.equals(placementId, AdBase.PLACEMENT_OFFLINE);
        state4 = new AtomicInteger(0);
        loaded = false;
        ConfigHelper.getInstance();
        canReadDeviceId = ConfigHelper.isConfigured(counterKey, placementId);
        if (canReadDeviceId) {
            String config = LbSdkUtils.getConfig(counterKey, placementId);
            // If the config string is empty, ids keeps its previous value.
            if (!TextUtils.isEmpty(config)) { ids = StringUtils.splitToList(config, IdConstants.DELIMITER); }
        }
        isRequesting = false;
        isShowing = false;
    }

    @Override
    public final String getAdId() {
        return placementId;
    }

    @Override
    public final void setAdListener(AdListener2 listener) {
        pendingTask = listener;
    }

    @Override
    public final synchronized void scheduleRefresh() {
        // Both checks must pass, mode 1 and the offline placement; otherwise nothing is scheduled
        // or changed.
        if (fallbackAdMode != 1) { return; }
        if (!isFallback) { return; }

        isCacheReady = true;
        // While a request is in flight, the show task is posted at once and state4 is left
        // unchanged.
        if (isRequesting) { callback.post(new ShowAdRunnable2(this)); return; }

        state4.set(2);
        if (callback == null) { callback = new Handler(Looper.getMainLooper()); }
        ConfigHelper.getInstance();
        long refreshDelay = ConfigHelper.getRefreshDelay(counterKey, placementId);
        callback.postDelayed(new DeferredRunner(this), refreshDelay);
    }

    @Override
    public final void show() {}
}
