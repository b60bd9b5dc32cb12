/*
 * Loads and shows rewarded video ads through the Google Mobile Ads rewarded video API and relays
 * the ad's lifecycle to a RewardAdListener2. loadSilent or loadVisible first tears down any
 * previous ad with show(), resets the per-load state and requests the slot's ad unit. Each load
 * failure moves on to the next unit from a cached, split list until the list runs dry, and then a
 * 120001 error is reported. pause() displays a loaded ad only once per load, and the callbacks
 * update counters, tracking events and the reward flow. scheduleReload and the static
 * onReloadDelayElapsed drive delayed retries on the main-thread handler.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.LbSerVerificationOptions;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RewardedVideoAdManager extends AdLoader implements RewardedVideoAdListener, AdVerifyListener {

    /**
     * Fetched again on every loadAd call, and destroyed by show() before each new load.
     */
    private RewardedVideoAd rewardedVideoAd;
    private AdLoadCallback3 loadCallback;
    private AdCallback3 adCallback;
    private boolean isTestDevice;
    private String currentAdUnitId;
    /**
     * Fallback ad unit IDs, used only when adCached is true; loadNextAd removes them from the
     * front, so each one is tried once.
     */
    private List<String> adUnitQueue;
    private boolean adCached;
    /**
     * Makes sure the request counter and click tracking fire once per load, while onAdClick fires
     * on every click.
     */
    private boolean leftApplication;
    /**
     * Holds 0 after initialize; scheduleReload sets 2, which stops loadNextAd from reporting
     * 120001 when the list runs out.
     */
    private AtomicInteger loadState = new AtomicInteger(0);
    /**
     * Set when pause() displays the ad, so repeated calls do nothing until initialize clears it.
     */
    private AtomicBoolean shown = new AtomicBoolean();

    @Override
    public final void setHasRequested(boolean hasRequested) {
        this.hasRequested = hasRequested;
    }

    @Override
    public final void markLoaded() {
        isSilent = true;
    }

    /**
     * An empty network name falls back to the SDK's default network constant. isTestDevice is
     * filled only when a context is given.
     */
    public RewardedVideoAdManager(String adNetwork, String adType, Activity context, String adUnitId, RewardAdListener2 listener) {
        super(TextUtils.isEmpty(adNetwork) ? AdSdkConstants.adNetworkGromore : adNetwork,
                adType, context, adUnitId, listener);
        if (context != null) {
            isTestDevice = StorageCache.canUseStorage(context);
        }
    }

    /**
     * Builds the AdWrapper that onRewarded uses for the reward flow and that show() notifies on
     * teardown.
     */
    @Override
    public final void onVerify(LbSerVerificationOptions options) {
        verificationOptions = options;
        adCallback = new AdWrapper(activity, appKey, adSlot, adUnitId, verificationOptions, listener);
    }

    @Override
    public final void loadSilent() {
        isSilent = true;
        initialize(adSlot);
    }

    @Override
    public final void loadVisible() {
        isSilent = false;
        initialize(adSlot);
    }

    /**
     * show() runs first so that the old ad and any pending messages on the old handler are cleared
     * before a new handler replaces it. All per-load flags are reset before loadAd, so callbacks
     * from the new request start from a clean state.
     */
    private void initialize(String adSlot2) {
        show();
        errorInfo = ThrottledCounter.getInstance(activity);
        adInstance = PreferenceHelper.getInstance(activity);
        handler = new Handler(Looper.getMainLooper());

        adType3 = TextCodecUtils.parseIntOrDefault(appKey);
        getDelegate().showMessage("");

        String onlineType = AdBase.ONLINE_TYPE;
        String closeType = AdBase.CLOSE_TYPE;

        isOnline = TextUtils.equals(adUnitId, onlineType);
        isClosed2 = TextUtils.equals(adUnitId, closeType);

        loadCallback = new SharedSwitchStore(appKey, adUnitId, adSlot);
        loadCallback.setLoaded(false);
        loadState = new AtomicInteger(0);
        shown.set(false);
        leftApplication = false;

        ConfigHelper.getInstance();
        // If the key is cached but the prefixed value is empty, the queue keeps whatever it held
        // before.
        adCached = ConfigHelper.isCached(appKey, adUnitId);
        if (adCached) {
            String value = LbSdkUtils.buildPrefixedKey(appKey, adUnitId);
            if (!TextUtils.isEmpty(value)) {
                adUnitQueue = StringUtils.splitToList(value, AdSplitConfig.SPLIT_STR);
            }
        }
        isReady = false;
        isLoading = false;
        loadAd(adSlot2);
    }

    /**
     * An empty ID reports 100002 and returns before the ad instance is touched. The listener is
     * attached before loadAd so that every result of this request arrives at this manager.
     */
    private void loadAd(String adUnitId2) {
        if (TextUtils.isEmpty(adUnitId2)) {
            AdNotifier.notifyNoAd(listener, 100002, TextConstants.textConstant13);
            return;
        }
        adSlot = adUnitId2;
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        RewardedVideoAd rewardedVideoAd = RewardedVideoAdManager.this.rewardedVideoAd;
        rewardedVideoAd.setRewardedVideoAdListener(this);
        rewardedVideoAd.loadAd(adUnitId2, new AdRequest.Builder().build());

        loadCallback.showMessage(adSlot);
        getDelegate().setSlotId(adSlot);
        getDelegate().showMessage(AdSdkConstants.adTypeEO);
        trackEvent(adInstance, AdSdkConstants.loadKey, adUnitId);

    }

    /**
     * Synchronized because failure callbacks can overlap with reload scheduling. For example, a
     * queue of [A, B] loads A on the first failure, B on the second, and reports 120001 on the
     * third unless loadState is 2.
     */
    private synchronized void loadNextAd() {
        if (!adCached) {
            if (loadState.get() != 2) {
                loadAd2(120001, TextConstants.textConstant20);
            }
            return;
        }

        if (CollectionUtils.isEmpty(adUnitQueue)) {
            if (loadState.get() != 2) {
                loadAd2(120001, TextConstants.textConstant20);
            }
            return;
        }

        currentAdUnitId = adUnitQueue.remove(0);
        loadAd(currentAdUnitId);
    }

    /**
     * Displays the ad. The checks run in a fixed order: already shown returns quietly, then a
     * missing activity gives 1000016, a missing ad gives 1000012 and an ad not yet loaded gives
     * 1000011.
     */
    @Override
    public final void pause() {
        if (shown.get()) {
            return;
        }
        if (activity == null) {
            AdCallbackHelper.notifyError(listener, 1000016, TextConstants.textConstant56);
            return;
        }

        RewardedVideoAd rewardedVideoAd = this.rewardedVideoAd;
        if (rewardedVideoAd == null) {
            AdCallbackHelper.notifyError(listener, 1000012, TextConstants.textConstant52);
            return;
        }

        if (!rewardedVideoAd.isLoaded()) {
            AdCallbackHelper.notifyError(listener, 1000011, TextConstants.adNotLoaded);
            return;
        }

        rewardedVideoAd.show();
        shown.set(true);

        trackEvent(adInstance, AdSdkConstants.callShowKey, adUnitId);
    }

    /**
     * Tears down the current load rather than displaying anything. Errors are caught and printed
     * so that a teardown failure never stops the reload that follows in initialize.
     */
    @Override
    public final void show() {
        try {
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy(activity);
            }
            if (loadCallback != null) {
                loadCallback.setLoaded(false);
            }
            if (adCallback != null) {
                adCallback.onShow();
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Readiness is reported to the listener when the unit is the online type, or when adType3 is
     * anything but 1. The ad is then displayed only if shouldShow accepts this manager.
     */
    @Override
    public final void onRewardedVideoAdLoaded() {
        if (isOnline) {
            AdNotifier.notifyAdReady(listener, RewardedVideoAdManager.this);
        } else {
            if (adType3 != 1) {
                AdNotifier.notifyAdReady(listener, this);
            }
        }
        if (!shouldShow(this)) {
            return;
        }
        pause();
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    /**
     * Counts the hit and the daily view at playback start, not at load time.
     */
    @Override
    public final void onRewardedVideoStarted() {
        if (listener != null) {
            listener.onAdShow();
        }
        LbSdkUtils.incrementHitCount(errorInfo, appKey, adUnitId);
        LbSdkUtils.incrementDailyCount(errorInfo, appKey, adUnitId);
        getDelegate().showMessage(AdSdkConstants.seKeyShort);
        trackEvent(adInstance, AdSdkConstants.showKey, adUnitId);
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        if (listener != null) {
            listener.onAdClose();
        }
        trackEvent(adInstance, AdSdkConstants.closeKey, adUnitId);
    }

    @Override
    public final void onRewardedVideoCompleted() {
    }

    /**
     * If onVerify never ran, both helpers are created here, and the missing helper is recorded
     * with a tracking event. Any exception from onSkip is turned into no-ad error 2100001.
     */
    @Override
    public final void onRewarded(RewardItem rewardItem) {
        if (loadCallback == null) {
            loadCallback = new SharedSwitchStore(appKey, adUnitId, adSlot);
        }
        loadCallback.setLoaded(true);

        if (adCallback == null) {
            adCallback = new AdWrapper(activity, appKey, adSlot, adUnitId, verificationOptions, listener);
            if(adInstance != null) {
                trackEvent(adInstance, AdSdkConstants.nullUserHelperKey, adUnitId);
            }
        }

        try {

            adCallback.onSkip();
        } catch (Exception exception) {
            exception.printStackTrace();
            AdNotifier.notifyNoAd(listener, 2100001, TextConstants.textConstant21);
        }
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        if (listener != null) {
            listener.onAdClick();
        }
        if (leftApplication) {
            return;
        }
        LbSdkUtils.incrementRequestCount(errorInfo, appKey, adUnitId);
        leftApplication = true;

        trackEvent(adInstance, AdSdkConstants.clickKey, adUnitId);
    }

    /**
     * The error code is ignored, and every failure simply moves on to the next queued unit.
     */
    @Override
    public final void onRewardedVideoAdFailedToLoad(int errorCode) {
        loadNextAd();
    }

    @Override
    public final String getAdId() {
        return adUnitId;
    }

    @Override
    public final boolean isAdReady() {
        return isReady;
    }

    @Override
    public final void setSessionInfo(AdSessionInfo adSessionInfo) {
        this.pendingView = adSessionInfo;
    }

    /**
     * Acts only when adType3 is 1 and the unit is the close type. A ready ad is posted at once.
     * Otherwise loadState becomes 2 and InitTask is posted after the configured delay. The handler
     * is created lazily because initialize may not have run yet.
     */
    @Override
    public final synchronized void scheduleReload() {
        if (adType3 != 1) {
            return;
        }
        if (!isClosed2) {
            return;
        }
        if (isReady) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(new AdLoadRunnable(this));
        } else {
            loadState = new AtomicInteger(2);
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }

            ConfigHelper.getInstance();
            long delay = ConfigHelper.getReloadDelay(appKey, adUnitId);
            handler.postDelayed(new InitTask(this), delay);
        }
    }

    /**
     * Readiness is reported first, and the ad is then displayed only in silent mode.
     */
    final void showIfReady() {
        if (isReady) {
            AdNotifier.notifyAdReady(listener, this);
        }
        if (!isSilent) {
            return;
        }
        pause();
    }

    // Runs when the delayed reload fires: show a ready ad, otherwise report the failure.
    static void onReloadDelayElapsed(RewardedVideoAdManager manager) {
        if (manager.isReady) {
            manager.showIfReady();
            return;
        }
        manager.reportLoadFailure(120001, TextConstants.textConstant20);
    }
}
