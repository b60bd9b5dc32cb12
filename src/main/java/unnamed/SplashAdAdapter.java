/*
 * Loads a Baidu splash ad, places it in a given container, passes SDK events to the listener and
 * logs load, show, click and error events. A load result (onLoadSuccess or onLoadFail) calls init.
 * init tears down any previous ad, rebuilds helpers and flags, reads optional fallback ad ids and
 * requests the ad. When the SDK calls onADLoaded, the destroyed flag is set and pause() puts the
 * ad into the container if canLoad allows. On failure, showNextAd tries each fallback id before
 * reporting; on the offline placement, onAdCacheReady can post a delayed retry instead.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplashAdAdapter extends AdLoader2 implements SplashInteractionListener, ExpressAdCallback {
    private SplashAd splashAd;
    /**
     * Fallback ad ids split from the stored config; showNextAd takes them from the front, one at a
     * time.
     */
    private List<String> pendingAds;
    /**
     * Set in init from ConfigHelper; when false, a failure skips the fallback list and is reported
     * at once.
     */
    private boolean cacheValid;
    private String currentToken;
    /**
     * Reset to 0 by init; onAdCacheReady sets it to 2, after which showNextAd no longer calls
     * requestAd.
     */
    private AtomicInteger loadState = new AtomicInteger(0);
    /**
     * Makes the request counter and the click log run once per init, however many clicks arrive.
     */
    private boolean clicked;

    public SplashAdAdapter(String appId, String appId2, Activity activity, ViewGroup container, String placementId, SplashAdListener listener) {
        super(TextUtils.isEmpty(appId) ? AdSdkConstants.adNetworkBd : appId, appId2, activity, container, placementId, listener);
    }

    @Override
    public final void onAdCacheFailed() {
        // A cache failure takes the same fallback path as onAdFailed.
        showNextAd(TextConstants.textConstant24);
    }

    @Override
    public final void onAdCacheSuccess() {

    }

    @Override
    public final void onLoadSuccess() {
        // The two load callbacks differ only in the finished flag they leave before init reloads
        // adId2.
        finished = true;
        init(adId2);
    }

    @Override
    public final void onLoadFail() {
        finished = false;
        init(adId2);
    }

    @Override
    public final void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public final void setSessionInfo(AdSessionInfo task) {
        this.pendingTask = task;
    }

    @Override
    public final void markLoaded() {
        finished = true;
    }

    @Override
    public final void pause() {
        ViewGroup container = this.container;
        if (container == null) {
            AdCallbackHelper.notifyNoAd(this.adConfig, 110004, TextConstants.textConstant29);
            return;
        }
        if (this.splashAd == null) {
            AdCallbackHelper.notifyNoAd(this.adConfig, 110004, TextConstants.textConstant27);
            return;
        }
        // init clears destroyed and onADLoaded sets it, so this blocks showing an ad that has not
        // loaded yet.
        if (!this.destroyed) {
            ShowErrorHelper.notifyNoAd(this.adConfig, 1000011, TextConstants.textConstant28);
            return;
        }
        // Old children are removed first so no earlier view stays in the container with the
        // splash.
        ViewUtil.clearChildren(container);
        splashAd.show(container);
        logEvent(this.cacheManager, AdSdkConstants.callShowKey, this.placementId);
    }

    @Override
    public final void show() {
        // Destroys the current ad and drops every queued handler task, including a posted retry;
        // any error is printed and swallowed, so init continues.
        try {
            SplashAd ad = this.splashAd;
            if (ad != null) {
                ad.destroy();
            }
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void init(String code) {
        show();
        this.listener = ThrottledCounter.getInstance(activity);
        this.cacheManager = PreferenceHelper.getInstance(activity);
        this.handler = new Handler(Looper.getMainLooper());
        // state is parsed from appId2; onAdCacheReady acts only when it is 1.
        this.state = TextCodecUtils.parseIntOrDefault(this.appId2);
        String prefix = AdBase.preloadType;
        String offline = AdBase.offlineType;
        // isOffline gates onAdCacheReady.
        this.isPreload = TextUtils.equals(this.placementId, prefix);
        this.isOffline = TextUtils.equals(this.placementId, offline);
        this.loadState = new AtomicInteger(0);
        this.clicked = false;
        ConfigHelper configHelper = ConfigHelper.getInstance();
        // If the cache is valid and its config is non-empty, the config is split on the separator
        // into pendingAds.
        if (this.cacheValid = configHelper.isCacheValid(this.appId2, this.placementId)) {
            String spKey = LbSdkUtils.getConfig(this.appId2, this.placementId);
            if (!TextUtils.isEmpty(spKey)) {
                this.pendingAds = StringUtils.splitToList(spKey, SplitConstants.separator);
            }
        }
        // Both flags are reset, so a new ad must reach onADLoaded before pause will show it.
        this.destroyed = false;
        this.isShowing = false;
        loadAd(code);
    }

    private void loadAd(String s) {
        // An empty id ends the chain with code 100002 instead of creating an ad.
        if (TextUtils.isEmpty(s)) {
            AdCallbackHelper.notifyNoAd(this.adConfig, 100002, TextConstants.textConstant13);
            return;
        }
        // Storing the id lets a later load callback reload this same id through init.
        this.adId2 = s;
        // This adapter is passed as the SDK listener, so the callbacks below fire for this ad.
        SplashAd ad = new SplashAd(this.activity, s, this);
        this.splashAd = ad;
        ad.load();
        logEvent(this.cacheManager, AdSdkConstants.loadKey, this.placementId);
    }

    @Override
    public final String getAdId() {
        return this.placementId;
    }

    @Override
    public final void onADLoaded() {
        this.destroyed = true;
        AdCallbackHelper.notifyLoaded(this.adConfig);
        // Loaded is always reported, but the ad is shown now only if canLoad is true; otherwise it
        // waits until pause is called, for example from onAdCacheReady.
        if (!canLoad()) {
            return;
        }
        pause();
    }

    @Override
    public final void onAdPresent() {
        if (this.adConfig != null) {
            this.adConfig.onAdShow();
        }
        // Hit and daily counters rise on each presentation, not once per init.
        LbSdkUtils.incrementHitCount(listener, appId2, placementId);
        LbSdkUtils.incrementDailyCount(listener, appId2, placementId);
        logEvent(this.cacheManager, AdSdkConstants.showKey, this.placementId);
    }

    @Override
    public final void onAdClick() {
        if (this.adConfig != null) {
            this.adConfig.onAdClick();
        }
        // adConfig gets every click, but the request count and the click log happen once, until
        // init clears clicked.
        if (clicked) {
            return;
        }
        LbSdkUtils.incrementRequestCount(listener, appId2, placementId);
        clicked = true;
        logEvent(this.cacheManager, AdSdkConstants.clickKey, this.placementId);
    }

    @Override
    public final void onLpClosed() {
        if (this.adConfig != null) {
            this.adConfig.onAdTimeOver();
        }
    }

    @Override
    public final void onAdDismissed() {
        if (this.adConfig != null) {
            this.adConfig.onAdClose();
        }
    }

    @Override
    public final void onAdFailed(String error) {
        // The SDK's error text is only logged; the listener later gets the generic textConstant24
        // message.
        logEvent(this.cacheManager, AdSdkConstants.adErrorKey, this.placementId, error);
        showNextAd(TextConstants.textConstant24);
    }

    // Tries the next fallback ad id from the cached list, or reports the failure.
    private synchronized void showNextAd(String source) {
        // With no valid cache or an empty list, failure is reported with 110001 unless loadState
        // is 2, which means onAdCacheReady has already posted its own retry. Example: with
        // pendingAds [a, b], the first failure loads a, the second b, the third reports.
        if (!this.cacheValid) {
            AtomicInteger state = this.loadState;
            if (state.get() != 2) {
                requestAd(110001, source);
            }
            return;
        }
        if (CollectionUtils.isEmpty(this.pendingAds)) {
            AtomicInteger state = this.loadState;
            if (state.get() != 2) {
                requestAd(110001, source);
            }
            return;
        }
        // The removed id is kept in currentToken, and the old ad is destroyed before loadAd
        // replaces it.
        currentToken = this.pendingAds.remove(0);
        if (this.splashAd != null) {
            this.splashAd.destroy();
        }
        loadAd(currentToken);
    }

    @Override
    public final synchronized void onAdCacheReady() {
        // Only state 1 on the offline placement reacts; any other case ignores the event.
        if (this.state != 1) {
            return;
        }
        if (!this.isOffline) {
            return;
        }
        this.finished = true;
        // An ad that has already loaded is shown at once; otherwise loadState 2 stops showNextAd
        // from reporting, and a retry is posted after the configured delay.
        if (this.destroyed) {
            pause();
            return;
        }
        AtomicInteger loadState = this.loadState;
        loadState.set(2);
        // The handler is created here if init has not run yet.
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        ConfigHelper configHelper = ConfigHelper.getInstance();
        long delay = configHelper.getRetryDelay(this.appId2, this.placementId);
        handler.postDelayed(new RetryRunnable(this), delay);
    }

    // Runs when the delay posted in onAdCacheReady has passed: shows the ad if ready, else reports the failure.
    static void onRetryDelayElapsed(SplashAdAdapter adapter) {
        if (adapter.destroyed) {
            adapter.pause();
            return;
        }
        // reportError is called directly, so the loadState check in showNextAd does not apply.
        adapter.finished = true;
        adapter.reportError(110001, TextConstants.textConstant24);
    }
}
