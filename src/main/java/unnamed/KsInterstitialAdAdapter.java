/*
 * Loads and shows a KsAdSDK interstitial ad for one placement and relays its SDK callbacks to the
 * ad listener. notifyLoaded and destroy set the ready flag and reload through loadAd using the
 * last requested id. loadAd clears the previous ad, re-reads per-placement config and resets
 * per-load state, then requestAd builds a KsScene and hands the result to a
 * KsInterstitialListener. showNextPage falls back through cached ids, and pause shows a loaded ad.
 * onPageResumed either shows the ad at once or schedules a DelayedTask after the configured
 * timeout.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class KsInterstitialAdAdapter extends ExpressAdLoader
        implements KsInterstitialAd.AdInteractionListener, PageLifecycleListener, AdListener2 {

    public KsInterstitialAdAdapter(String adId, String platform, Activity activity, String pageId, AdCloseListener listener) {
        // An empty adId is replaced with AdSdkConstants.adNetworkKs.
        super(TextUtils.isEmpty(adId) ? AdSdkConstants.adNetworkKs : adId, platform, activity, pageId, listener);
    }

    /**
     * onPageResumed sets this to 2 while it waits; at 2, showNextPage stops reporting failures.
     */
    private AtomicInteger loadState = new AtomicInteger(0);
    private boolean enabled;
    private boolean clicked;
    /**
     * Remaining fallback ids, consumed from the front by showNextPage.
     */
    private List<String> pendingPages;
    private String currentPage;

    KsInterstitialAd interstitialAd;

    @Override
    public final void setFullScreen(boolean flag) {
        fullScreenMode = flag;
    }

    @Override
    public final void notifyLoaded() {
        ready = true;
        loadAd(requestedPosId);
    }


    @Override
    public final void destroy() {
        ready = false;
        loadAd(requestedPosId);
    }

    private void loadAd(String posId) {
        // Discards the previous ad and any pending handler callbacks before starting a new load.
        show();
        timeoutTimer = ThrottledCounter.getInstance(activity);
        adHelper = PreferenceHelper.getInstance(activity);
        mainHandler = new Handler(Looper.getMainLooper());
        adMode = TextCodecUtils.parseIntOrDefault(adId);
        // isNetworkOk is true only for AdBase.platformBd; noFallback is true only for
        // AdBase.platformGromore, which onPageResumed requires.
        isNetworkOk = adPosId.equals(AdBase.platformBd);
        noFallback = adPosId.equals(AdBase.platformGromore);
        loadState = new AtomicInteger(0);
        clicked = false;
        enabled = ConfigHelper.getInstance().isEnabled(adId, adPosId);
        // The list is rebuilt only when the placement is enabled, by splitting the cached value on
        // IdListConstants.SEPARATOR.
        if (enabled) {
            String codeStr = LbSdkUtils.loadCachedValue(adId, adPosId);
            if (!TextUtils.isEmpty(codeStr)) {
                pendingPages = StringUtils.splitToList(codeStr, IdListConstants.SEPARATOR);
            }
        }
        loaded = false;
        isLoading = false;
        requestAd(posId);
    }

    private void requestAd(String codeId) {
        // An empty id reports no-ad 100002 and stops; an id that parseLongSafe turns into 0
        // reports 100007 and logs an id error event.
        if (TextUtils.isEmpty(codeId)) {
            AdListenerUtil.notifyNoAd(listener, 100002, TextConstants.textConstant13);
            return;
        }
        requestedPosId = codeId;
        long posIdLong = LbSdkUtils.parseLongSafe(codeId);
        if (posIdLong == 0) {
            AdListenerUtil.notifyNoAd(listener, 100007, TextConstants.textConstant17);
            logEvent(adHelper,AdSdkConstants.idsErrorKey, adPosId);
            return;
        }
        KsScene scene = new KsScene.Builder(posIdLong).build();
        KsLoadManager mgr = KsAdSDK.getLoadManager();
        // Without a load manager, the failure goes to the two-argument requestAd with code
        // 22001000.
        if (mgr == null) {
            requestAd(22001000, TextConstants.textConstant90);
            return;
        }
        mgr.loadInterstitialAd(scene, new KsInterstitialListener(this));
        logEvent(adHelper, AdSdkConstants.loadKey, adPosId);
    }

    /**
     * Tries the next cached id. Example: with pendingPages [a, b], the first call requests a, the
     * second b, and the third reports 130001 with errorCode, unless loadState is 2.
     */
    final synchronized void showNextPage(String errorCode) {
        if (!enabled) {
            if (loadState.get() != 2) {
                requestAd(130001, errorCode);
            }
            return;
        }
        if (CollectionUtils.isEmpty(pendingPages)) {
            if (loadState.get() != 2) {
                requestAd(130001, errorCode);
            }
            return;
        }
        // currentPage remembers which fallback id is being requested.
        requestAd(currentPage = pendingPages.remove(0));
    }

    @Override
    public final void pause() {
        // Checks run in order: activity, then ad, then loaded, with errors 1000016, 1000012 and
        // 1000011.
        if (activity == null) {
            AdCallbackHelper.notifyError(listener, 1000016, TextConstants.textConstant56);
            return;
        }

        if (interstitialAd == null) {
            AdCallbackHelper.notifyError(listener, 1000012, TextConstants.textConstant52);
            return;
        }
        if (!loaded) {
            AdCallbackHelper.notifyError(listener, 1000011, TextConstants.adNotLoaded);
            return;
        }

        // Sound and landscape come from per-placement config.
        boolean volumeOn = ConfigHelper.getInstance().isSoundEnabled(adId, adPosId);
        boolean landscape = ConfigHelper.getInstance().isLandscape(adId, adPosId);
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(volumeOn).showLandscape(landscape).build();
        interstitialAd.showInterstitialAd(activity, config);
        logEvent(adHelper, AdSdkConstants.callShowKey, adPosId);
    }

    @Override
    public final void onAdClosed() {
    }

    /**
     * Drops the loaded ad and removes all pending callbacks from the main handler.
     */
    @Override
    public final void show() {
        // The ad is dropped even when no handler exists yet.
        interstitialAd = null;
        if (mainHandler == null) {
            return;
        }
        try {
            // A null token removes every callback, including a pending DelayedTask.
            mainHandler.removeCallbacksAndMessages(null);
        } catch (Throwable t) {
            t.printStackTrace();
            AdCallbackHelper.notifyError(listener, 100009, TextConstants.textConstant12);
        }
    }

    /**
     * @return ad placement id
     */
    @Override
    public final String getAdId() {
        return adPosId;
    }

    @Override
    public final void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
        // Each show increments both the hit and daily counters.
        LbSdkUtils.incrementHitCount(timeoutTimer, adId, adPosId);
        LbSdkUtils.incrementDailyCount(timeoutTimer, adId, adPosId);
        logEvent(adHelper,AdSdkConstants.showKey, adPosId);
    }

    @Override
    public final void onVideoPlayStart() {
    }

    @Override
    public final void onVideoPlayEnd() {
    }

    @Override
    public final void onVideoPlayError(int code, int extra) {
    }

    @Override
    public final void onSkippedAd() {
    }

    @Override
    public final void onAdClicked() {
        if (listener != null) {
            listener.onAdClick();
        }
        // The listener hears every click, but the counter and log are updated only on the first
        // click per load, since loadAd resets clicked.
        if (clicked) {
            return;
        }
        LbSdkUtils.incrementRequestCount(timeoutTimer, adId, adPosId);
        clicked = true;
        logEvent(adHelper,AdSdkConstants.clickKey, adPosId);
    }

    @Override
    public final void onPageDismiss() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void setListener2(AdListener2 listener) {
        expressAd = listener;
    }

    @Override
    public final synchronized void onPageResumed() {
        // Acts only when adMode is 1 and noFallback is set.
        if (adMode != 1) {
            return;
        }
        if (!noFallback) {
            return;
        }
        if (loaded) {
            pause();
            return;
        }
        // Marks the waiting state so that showNextPage will not report a load failure meanwhile.
        loadState.set(2);
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long delay = ConfigHelper.getInstance().getTimeout(adId, adPosId);
        mainHandler.postDelayed(new DelayedTask(this), delay);
    }

    /**
     * Runs after the configured delay: shows the ad if it has loaded, otherwise reports a failure.
     */
    static void onShowTimeout(KsInterstitialAdAdapter adapter) {
        // If the ad loaded during the delay it is shown; otherwise a failure is reported with code
        // 130001.
        if (adapter.loaded) {
            adapter.pause();
            return;
        }
        adapter.notifyLoadFailed(130001, TextConstants.loadTimeoutMessage);
    }

    @Override
    public final void markLoaded() {
        // Sets ready without reloading, unlike notifyLoaded.
        ready = true;
    }

}
