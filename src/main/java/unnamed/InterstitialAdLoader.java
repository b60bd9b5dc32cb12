/*
 * Requests and displays a Google Mobile Ads interstitial for one ad position, building on fields
 * inherited from ExpressAdLoader. notifyLoaded and destroy set the loading flag and then run
 * initialize, which cancels pending handler work, rebuilds helpers and state, may queue fallback
 * ad unit ids, and requests the ad for appId. loadNext takes the next queued id and retries, or
 * reports failure through requestAd. scheduleShow displays the ad through pause when adReady;
 * otherwise it posts a delayed LoadRunnable on the main looper. adReady, loadState, handler and
 * pendingAdIds tie these paths together.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 插屏广告
 */
public final class InterstitialAdLoader extends ExpressAdLoader implements AdController, AdListener2 {
    boolean adLoaded;
    private boolean adEnabled;
    private String currentAdId;
    private List<String> pendingAdIds;
    private InterstitialAd interstitialAd;

    /**
     * Value 2 marks a pending delayed show; while it holds, loadNext stops reporting failure.
     */
    private AtomicInteger loadState = new AtomicInteger(0);

    public InterstitialAdLoader(String adId, String adPosId, Activity activity,
                                String str, AdCloseListener listener) {
        // An empty adId is replaced by AdSdkConstants.adNetworkGromore before the base constructor
        // stores it.
        super(TextUtils.isEmpty(adId) ? AdSdkConstants.adNetworkGromore : adId,
                adPosId, activity, str, listener);
    }

    @Override
    public final void setFullScreen(boolean b) {
        this.isCloseOnReward = b;
    }

    @Override
    public final void markLoaded() {
        this.loading = true;
    }

    @Override
    public final void notifyLoaded() {
        this.loading = true;
        // 触发初始化广告
        this.initialize(appId);
    }

    @Override
    public final void destroy() {
        this.loading = false;
        this.initialize(appId);
    }

    private void initialize(String appId) {
        // Runs show first so queued callbacks are dropped while the old handler is still
        // referenced, before a new handler replaces it.
        show();
        this.timeoutTimer = ThrottledCounter.getInstance(this.activity);
        this.adHelper = PreferenceHelper.init(this.activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.adMode = TextCodecUtils.parseIntOrDefault(this.adId);
        this.isNetworkOk = TextUtils.equals(this.adPosId, AdBase.networkOkPosId);
        this.noFallback = TextUtils.equals(this.adPosId, AdBase.noFallbackPosId);
        // A fresh counter resets any earlier wait state of 2, so failures are reported again.
        this.loadState = new AtomicInteger(0);
        this.adLoaded = false;
        ConfigHelper.getInstance();
        this.adEnabled = ConfigHelper.isRefreshDue(this.adId, this.adPosId);
        // The fallback queue is filled only when isRefreshDue is true and the prefixed key is
        // non-empty; otherwise pendingAdIds keeps its previous value.
        if (this.adEnabled) {
            String adIdStr = LbSdkUtils.buildPrefixedKey(this.adId, this.adPosId);
            if (!TextUtils.isEmpty(adIdStr)) {
                this.pendingAdIds = StringUtils.splitToList(adIdStr, ListSeparators.SEPARATOR);
            }
        }
        this.adReady = false;
        this.isLoading = false;
        this.loadInterstitial(appId);
    }

    private void loadInterstitial(String appId) {
        // An empty id reports code 100002 and returns before any InterstitialAd is created.
        if (TextUtils.isEmpty(appId)) {
            AdListenerUtil.notifyNoAd(listener, 100002, TextConstants.emptyAdIdMessage);
            return;
        }
        this.appId = appId;
        this.interstitialAd = new InterstitialAd(this.activity);
        this.interstitialAd.setAdUnitId(this.appId);
        // The listener is attached before loadAd so callbacks for this request reach
        // InterstitialListener.
        this.interstitialAd.setAdListener(new InterstitialListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
        logEvent(this.adHelper, AdSdkConstants.loadKey, this.adPosId);
    }

    /**
     * 展示插屏
     */
    @Override
    public final void pause() {
        // Checks run in order (activity, ad object, readiness), each failure with its own code;
        // the ad is shown and callShowKey logged only when all pass.
        if (this.activity == null) {
            AdCallbackHelper.reportError(this.listener, 1000016,
                    TextConstants.activityNullMessage);
        } else if (this.interstitialAd == null) {
            AdCallbackHelper.reportError(this.listener, 1000012,
                    TextConstants.adNotCreatedMessage);
        } else if (!this.adReady) {
            AdCallbackHelper.reportError(this.listener, 1000011,
                    TextConstants.adNotLoadedText);
        } else {
            this.interstitialAd.show();
            logEvent(this.adHelper, AdSdkConstants.callShowKey, this.adPosId);
        }
    }

    /**
     * @return 广告位ID
     */
    @Override
    public final String getAdId() {
        return this.adPosId;
    }

    @Override
    public final void show() {
        try {
            if (this.handler != null) {
                // Passing null removes every pending runnable and message, including a
                // LoadRunnable posted by scheduleShow.
                this.handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    final synchronized void loadNext(String errorMessage) {

        // With ids ["a","b"] queued, calls load "a", then "b"; the next call finds the queue empty
        // and reports 130001 unless loadState is 2.
        if (!this.adEnabled) {
            if (this.loadState.get() != 2) {
                this.requestAd(130001, errorMessage);
            }
        } else if (CollectionUtils.isEmpty(this.pendingAdIds)) {
            if (this.loadState.get() != 2) {
                this.requestAd(130001, errorMessage);
            }
        } else {
            this.currentAdId = this.pendingAdIds.remove(0);
            this.loadInterstitial(this.currentAdId);
        }
    }

    @Override
    public final void setListener2(AdListener2 expressAd) {
        this.expressAd = expressAd;
    }

    @Override
    public final synchronized void scheduleShow() {
        // Continues only when adMode is 1 and the position is the no-fallback one.
        if (this.adMode != 1 || !this.noFallback) {
            return;
        }

        if (this.adReady) {
            this.pause();
        } else {
            // 广告未加载好，走广告等待
            this.loadState.set(2);
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }

            ConfigHelper.getInstance();
            // The wait length comes from ConfigHelper for this ad id and position.
            long delay = ConfigHelper.getDelayMillis(this.adId, this.adPosId);
            this.handler.postDelayed(new LoadRunnable(this), delay);
        }
    }

    // Runs after the scheduled delay: shows the ad if ready, otherwise reports a failure
    static void showOrFail(InterstitialAdLoader loader) {
        if (loader.adReady) {
            loader.pause();
            return;
        }
        // Sets loading before reporting the 130001 timeout through notifyLoadFailed.
        loader.loading = true;
        loader.notifyLoadFailed(130001, TextConstants.loadTimeoutText);
    }
}
