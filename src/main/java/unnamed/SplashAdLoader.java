/*
 * Loads a splash-screen ad through KsAdSDK and forwards the SDK's show, click, skip and end events
 * to adConfig, logging each one. notifyLoaded and destroy both restart loading of adId2 through
 * loadAd, which resets per-load state, may build a queue of fallback slot ids, and then requests a
 * slot. A failed load or show goes through requestAd, which tries the next queued slot or reports
 * failure. For offline placements, onDelayedShow posts a delayed task, and pause places the loaded
 * adView into the container.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplashAdLoader extends AdLoader2 implements KsSplashScreenAd.SplashScreenAdInteractionListener, ExpressAdCallback {

    /**
     * Makes the click record and log happen once per load, and loadAd resets it.
     * adConfig.onAdClick still fires on every click.
     */
    private boolean clicked;

    /**
     * Set to 0 by each loadAd and to 2 once onDelayedShow has posted its delayed task. At 2,
     * requestAd no longer reports load failures itself.
     */
    private AtomicInteger loadState = new AtomicInteger(0);

    /**
     * Holds ConfigHelper.isRefreshDue from the last loadAd. When false, requestAd reports failure
     * at once instead of trying queued slots.
     */
    private boolean cacheEnabled;

    /**
     * Fallback slot ids still to be tried, taken from the front by requestAd.
     */
    private List<String> pendingQueue;

    View adView;

    private String currentSlot;

    @Override
    public final void setFullScreen(boolean z) {
        isCloseOnReward = z;
    }

    @Override
    public final void markLoaded() {
        isCacheReady = true;
    }

    public SplashAdLoader(String str, String str2, Activity activity, ViewGroup viewGroup, String str3, SplashAdListener splashAdListener) {
        super(TextUtils.isEmpty(str) ? AdSdkConstants.adNetworkKs : str, str2, activity, viewGroup, str3, splashAdListener);
    }

    @Override
    public final void notifyLoaded() {
        isCacheReady = true;
        loadAd(adId2);
    }

    @Override
    public final void destroy() {
        isCacheReady = false;
        loadAd(adId2);
    }

    @Override
    public final void pause() {
        ViewGroup viewGroup = container;
        if (viewGroup == null) {
            AdCallbackHelper.notifyError(adConfig, 110004, TextConstants.containerMissing);
            return;
        }
        View view = adView;
        if (view == null) {
            AdCallbackHelper.notifyError(adConfig, 110005, TextConstants.adViewMissing);
            return;
        }
        ViewUtil.clearChildren(viewGroup);
        // A value of -1 is MATCH_PARENT, so the ad view fills the container after the container's
        // old children are cleared.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        viewGroup.addView(view, layoutParams);
        logEvent(prefHelper, AdSdkConstants.callShowKey, placementId);
    }

    @Override
    public final void show() {
        try {
            Handler handler2 = handler;
            if (handler2 != null) {
                // Passing null drops every pending callback and message on this handler, including
                // a task posted by onDelayedShow.
                handler2.removeCallbacksAndMessages(null);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private void loadAd(String str) {
        // Clears the old handler before it is replaced below, so a delayed task from a previous
        // load cannot fire during this one.
        show();
        listener = ThrottledCounter.getInstance(activity);
        prefHelper = PreferenceHelper.init(activity);
        handler = new Handler(Looper.getMainLooper());
        state = TextCodecUtils.parseIntOrDefault(appId2);
        String str2 = AdBase.preloadPlacement;
        String str3 = AdBase.offlinePlacement;
        isPreload = TextUtils.equals(placementId, str2);
        isOffline = TextUtils.equals(placementId, str3);
        loadState = new AtomicInteger(0);
        clicked = false;
        ConfigHelper.getInstance();
        // When a refresh is due, the configured string is split by AdStrings.containerId into the
        // queue. For example, a value holding ids A and B makes requestAd try A, then B.
        boolean isRefreshDue = ConfigHelper.isRefreshDue(appId2, placementId);
        cacheEnabled = isRefreshDue;
        if (isRefreshDue) {
            String stringValue = LbSdkUtils.getStringValue(appId2, placementId);
            if (!TextUtils.isEmpty(stringValue)) {
                pendingQueue = StringUtils.splitToList(stringValue, AdStrings.containerId);
            }
        }
        isRequesting = false;
        isShowing = false;
        tryNextSlot(str);
    }

    private void tryNextSlot(String str) {
        if (TextUtils.isEmpty(str)) {
            AdCallbackNotifier.notifyNoAd(adConfig, 100002, TextConstants.emptySlotId);
            return;
        }
        adId2 = str;
        long parseLongSafe = LbSdkUtils.parseLongSafe(str);
        // A parse result of 0 counts as invalid: no-ad 100007 is reported, the ids-error event is
        // logged, and no further slot is tried.
        if (parseLongSafe == 0) {
            AdCallbackNotifier.notifyNoAd(adConfig, 100007, TextConstants.invalidSlotId);
            logEvent(prefHelper, AdSdkConstants.idsErrorKey, placementId);
            return;
        }
        KsScene build = new KsScene.Builder(parseLongSafe).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            onLoadFailed(22001000, TextConstants.loadManagerMissing);
        } else {
            // The load result arrives later through SplashAdListener2.
            loadManager.loadSplashScreenAd(build, new SplashAdListener2(this));
            logEvent(prefHelper, AdSdkConstants.loadKey, placementId);
        }
    }

    /**
     * Example: with queue [A, B], the first failure tries A and the second tries B. On the third
     * failure the queue is empty, so failure 110001 is reported with the given message, unless
     * loadState is 2.
     */
    final synchronized void requestAd(String str) {
        if (!cacheEnabled) {
            if (loadState.get() != 2) {
                onLoadFailed(110001, str);
            }
            return;
        }

        if (CollectionUtils.isEmpty(pendingQueue)) {
            if (loadState.get() != 2) {
                onLoadFailed(110001, str);
            }
            return;
        }

        // Removing from the front keeps the configured order and tries each id at most once per
        // load.
        String poll = pendingQueue.remove(0);
        this.currentSlot = poll;
        tryNextSlot(poll);
    }

    @Override
    public final String getAdId() {
        return this.placementId;
    }

    @Override
    public final void onAdShowStart() {
        if (adConfig != null) {
            adConfig.onAdShow();
        }
        LbSdkUtils.logEvent(listener, appId2, placementId);
        LbSdkUtils.recordShow(listener, appId2, placementId);
        logEvent(prefHelper, AdSdkConstants.showKey, placementId);
    }

    @Override
    public final void onAdShowEnd() {
        if (adConfig != null) {
            adConfig.onAdTimeOver();
        }
        logEvent(prefHelper, AdSdkConstants.videoOverKey, placementId);
    }

    @Override
    public final void onAdClicked() {
        if (adConfig != null) {
            adConfig.onAdClick();
        }
        if (!this.clicked) {
            LbSdkUtils.recordClick(listener, appId2, placementId);
            this.clicked = true;
            logEvent(prefHelper, AdSdkConstants.clickKey, placementId);
        }
    }

    @Override
    public final void onSkippedAd() {
        if (adConfig != null) {
            adConfig.onAdSkip();
        }
        logEvent(prefHelper, AdSdkConstants.skipKey, placementId);
    }

    @Override
    public final void onAdShowError(int i, String str) {
        // A show error is handled like a load failure, so the next queued slot is tried. The SDK's
        // code and message are not passed on.
        requestAd(TextConstants.showError);
    }

    @Override
    public final void setSessionInfo(AdSessionInfo adSessionInfo) {
        this.verificationOptions = adSessionInfo;
    }

    @Override
    public final synchronized void onDelayedShow() {
        if (state != 1) {
            return;
        }
        if (!this.isOffline) {
            return;
        }
        this.isCacheReady = true;
        if (this.isRequesting) {
            pause();
            return;
        }
        this.loadState.set(2);
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        ConfigHelper.getInstance();
        long delay = ConfigHelper.getDelay(this.appId2, this.placementId);
        Handler handler2 = this.handler;
        handler2.postDelayed(new SplashTimeoutTask(this), delay);
    }

    // Runs when the delayed show fires: shows if a request is pending, otherwise reports failure.
    static void handleShowTimeout(SplashAdLoader loader) {
        if (loader.isRequesting) {
            loader.pause();
            return;
        }
        // isCacheReady is already true by the time onShowFailed runs.
        loader.isCacheReady = true;
        loader.onShowFailed(110001, TextConstants.showError);
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }

    @Override
    public final void onDownloadTipsDialogCancel() {
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }
}
