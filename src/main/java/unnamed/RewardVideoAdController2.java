/*
 * Loads a rewarded video through the Ks ad SDK and relays its lifecycle to a listener.
 * notifyLoaded and destroy both start a fresh request through requestAd; they differ only in
 * isSilent, which decides whether reportLoadSuccess goes on to display the ad through pause().
 * requestAd clears the previous request with show(), rebuilds helpers and flags, may queue
 * fallback slot ids, and then loadRewardVideoAd asks the SDK for the slot. loadNextPendingAd works
 * through those fallback ids, and retryLoadAd can defer the final failure through the main-thread
 * handler. The SDK interaction callbacks report events and counters, and onRewardVerify hands the
 * reward to pendingTask.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.lb.lbsdk.AdConstants;
import com.lb.lbsdk.AdUtils;
import com.lb.lbsdk.ad.LbSerVerificationOptions;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RewardVideoAdController2 extends AdLoader implements KsRewardVideoAd.RewardAdInteractionListener, AdVerifyListener {
    KsRewardVideoAd rewardVideoAd;
    private boolean rewarded;
    private boolean adCached;
    private AdLoadCallback3 loadCallback;
    private boolean clicked;
    /**
     * A value of 2 means retryLoadAd has scheduled a delayed retry, and loadNextPendingAd then
     * stays silent instead of reporting 120001.
     */
    private AtomicInteger loadState = new AtomicInteger(0);

    public RewardVideoAdController2(String appKey, String adUnitId, Activity activity, String adSlot, RewardAdListener2 adListener) {
        // An empty appKey falls back to AdConstants.adNetworkKs.
        super(TextUtils.isEmpty(appKey) ? AdConstants.adNetworkKs : appKey, adUnitId, activity, adSlot, adListener);
    }

    @Override
    public final void onVerify(LbSerVerificationOptions options) {
        this.verificationOptions = options;
        // The wrapper built here is the one onRewardVerify calls onSkip on, so a verify that
        // arrives before the reward keeps its options.
        this.pendingTask = new AdWrapper(this.activity, this.appKey, this.adSlot, this.adUnitId, this.verificationOptions, this.listener);
    }

    @Override
    public final void notifyLoaded() {
        // With isSilent true, a successful load goes on through reportLoadSuccess to pause(),
        // which displays the ad; destroy runs the same request with the flag false, so the ad is
        // only loaded.
        this.isSilent = true;
        this.requestAd(this.adSlot);
    }

    @Override
    public final void destroy() {
        this.isSilent = false;
        this.requestAd(this.adSlot);
    }

    private void requestAd(String adSlot) {
        // show() runs first so callbacks still posted on the previous handler are removed before
        // that handler is replaced two lines below.
        show();
        errorInfo = ThrottledCounter.getInstance(activity);
        adInstance = PreferenceHelper.getInstance(activity);
        handler = new Handler(Looper.getMainLooper());
        // retryLoadAd acts only when this parsed value is 1 and isClosed2 is true.
        adType3 = TextCodecUtils.parseIntOrDefault(appKey);
        getDelegate().setTag("");
        String adTagA = AdBase.adTagA;
        String adTagB = AdBase.adTagB;
        isOnline = TextUtils.equals(adUnitId, adTagA);
        isClosed2 = TextUtils.equals(adUnitId, adTagB);
        loadCallback = new SharedSwitchStore(appKey, adUnitId, this.adSlot);
        loadCallback.setLoaded(false);
        // A fresh 0 state lets loadNextPendingAd report failure again after an earlier retry set
        // it to 2.
        loadState = new AtomicInteger(0);
        playing.set(false);
        clicked = false;
        ConfigHelper.getInstance();
        adCached = ConfigHelper.isCached(appKey, adUnitId);
        if (adCached) {
            String buildPrefixedKey2 = AdUtils.buildPrefixedKey(appKey, adUnitId);
            if (!TextUtils.isEmpty(buildPrefixedKey2)) {
                // The list is consumed from its front by loadNextPendingAd, one slot per failed
                // attempt.
                this.pendingAdIds = StringUtils.splitToList(buildPrefixedKey2, ListSeparators.SEPARATOR);
            }
        }
        isReady = false;
        isLoading = false;
        rewarded = false;
        loadRewardVideoAd(adSlot);
    }

    private void loadRewardVideoAd(String adSlot) {
        if (TextUtils.isEmpty(adSlot)) {
            // An empty slot, including an empty fallback id, ends this attempt with 100002 and
            // does not move on to the next pending id.
            AdNotifier.notifyNoAd(listener, 100002, TextConstants.textConstant13);
            return;
        }
        this.adSlot = adSlot;
        long parsedAdId = AdUtils.parseLongSafe(adSlot);
        // A slot that parses to 0 is rejected with 100007, and an ids-error event is reported.
        if (parsedAdId == 0) {
            AdNotifier.notifyNoAd(listener, 100007, TextConstants.textConstant17);
            reportAdEvent(adInstance, AdConstants.idsErrorKey, adUnitId);
            return;
        }
        KsScene rewardAdScene = new KsScene.Builder(parsedAdId).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            // Without a load manager the SDK cannot be asked at all, so the load fails with
            // 22001000.
            loadAd2(22001000, TextConstants.textConstant90);
        } else {
            loadManager.loadRewardVideoAd(rewardAdScene, new RewardVideoLoadHandler(this));
            // These steps run as soon as the request is dispatched, not after it completes.
            loadCallback.showMessage(adSlot);
            getDelegate().setAdSlot(adSlot);
            getDelegate().setTag(AdConstants.adTypeBChar);
            reportAdEvent(adInstance, AdConstants.loadKey, adUnitId);
        }
    }

    private List<String> pendingAdIds;
    private String currentPosId;

    /**
     * With pending ids [a, b], the first call loads a, the second loads b, and a third call finds
     * the list empty and reports 120001 unless loadState is 2. Without cached ids, every call
     * fails straight away under the same rule.
     */
    final synchronized void loadNextPendingAd() {
        if (!adCached) {
            if (loadState.get() != 2) {
                loadAd2(120001, TextConstants.textConstant20);
            }
        } else if (CollectionUtils.isEmpty(pendingAdIds)) {
            if (loadState.get() != 2) {
                loadAd2(120001, TextConstants.textConstant20);
            }
        } else {
            String str = pendingAdIds.remove(0);
            currentPosId = str;
            loadRewardVideoAd(str);
        }
    }

    @Override
    public final void onAdClicked() {
        if (this.listener != null) {
            this.listener.onAdClick();
        }
        // The listener hears every click, but the click counter and the click event are recorded
        // only once per request, because requestAd resets clicked.
        if (!this.clicked) {
            AdUtils.incrementRequestCount(errorInfo, appKey, adUnitId);
            this.clicked = true;
            reportAdEvent(adInstance, AdConstants.clickKey, adUnitId);
        }
    }

    @Override
    public final void onPageDismiss() {
        if (this.listener != null) {
            this.listener.onAdClose();
        }
        reportAdEvent(adInstance, AdConstants.closeKey, adUnitId);
    }

    @Override
    public final void onVideoPlayEnd() {
        reportAdEvent(adInstance, AdConstants.videoOverKey, adUnitId);
    }

    @Override
    public final void onVideoSkipToEnd(long playDuration) {
    }

    @Override
    public final void onVideoPlayStart() {
        if (this.listener != null) {
            this.listener.onAdShow();
        }
        // A started video counts as both a hit and a daily impression for this appKey and
        // adUnitId.
        AdUtils.incrementHitCount(errorInfo, appKey, adUnitId);
        AdUtils.incrementDailyCount(errorInfo, appKey, adUnitId);
        getDelegate().setTag(AdConstants.niKey);
        reportAdEvent(adInstance, AdConstants.showKey, adUnitId);
    }

    @Override
    public final void onVideoPlayError(int code, int extra) {
    }

    @Override
    public final void onRewardVerify() {
        // Setting rewarded makes any later pause() refuse to display the ad again with 1000016.
        this.rewarded = true;
        if (this.loadCallback == null) {
            // The store is recreated here when the reward arrives before requestAd has built one.
            this.loadCallback = new SharedSwitchStore(appKey, adUnitId, adSlot);
        }

        this.loadCallback.setLoaded(true);
        if (pendingTask == null) {
            // Without an earlier onVerify, the wrapper is built from whatever verificationOptions
            // holds, and the nullUserHelperKey event records that case.
            pendingTask = new AdWrapper(activity, appKey, adSlot, adUnitId, verificationOptions, listener);
            if (adInstance != null) {
                reportAdEvent(adInstance, AdConstants.nullUserHelperKey, adUnitId);
            }
        }

        try {
            pendingTask.onSkip();
        } catch (Exception e) {
            e.printStackTrace();
            // An exception from onSkip is turned into a 2100001 no-ad notification instead of
            // escaping into the SDK callback.
            AdNotifier.notifyNoAd(listener, 2100001, TextConstants.textConstant21);
        }
    }

    @Override
    public final void onExtraRewardVerify(int extraRewardType) {
    }

    @Override
    public final void onRewardStepVerify(int taskType, int currentTaskStatus) {
    }

    @Override
    public final boolean isVerified() {
        return this.isReady;
    }

    @Override
    public final void setSessionInfo(AdSessionInfo sessionInfo) {
        this.userId = sessionInfo;
    }

    @Override
    public final synchronized void retryLoadAd() {
        if (adType3 != 1) {
            return;
        }
        if (!isClosed2) {
            return;
        }
        if (handler == null) {
            // The handler is created here because retryLoadAd can run before any requestAd has
            // built one.
            handler = new Handler(Looper.getMainLooper());
        }
        if (isReady) {
            // An ad that is already ready is handed to LoaderTask at once, with no delay.
            handler.post(new LoaderTask(this));
            return;
        }
        // Marking state 2 before posting keeps loadNextPendingAd quiet while the delayed check is
        // pending.
        loadState = new AtomicInteger(2);
        ConfigHelper.getInstance();
        long retryDelay = ConfigHelper.getRetryDelay(appKey, adUnitId);
        handler.postDelayed(new LoadTask3(this), retryDelay);
    }

    @Override
    public final void setFullScreen(boolean fullScreen) {
        this.hasRequested = fullScreen;
    }

    @Override
    public final void markLoaded() {
        // Only the flag changes, so a load that finishes later will display the ad.
        this.isSilent = true;
    }

    final void reportLoadSuccess() {
        if (isReady) {
            AdNotifier.notifyAdReady(listener, this);
        }
        // Readiness is reported first; the ad is then displayed only in the auto-show mode set by
        // notifyLoaded or markLoaded.
        if (!isSilent) return;
        pause();
    }

    // Runs when the delayed retry fires: reports the ready ad, otherwise fails the load.
    static void onRetryDelayElapsed(RewardVideoAdController2 controller) {
        if (controller.isReady) {
            controller.reportLoadSuccess();
            return;
        }
        // This is the same 120001 failure that loadNextPendingAd holds back while loadState is 2.
        controller.notifyLoadError(120001, TextConstants.textConstant20);
    }

    private AdCallback3 pendingTask;
    /**
     * The flag is set after showRewardVideoAd and reset by requestAd, so pause() displays a loaded
     * ad at most once per request.
     */
    private AtomicBoolean playing = new AtomicBoolean();

    @Override
    public final void pause() {
        // A second call during playback returns without notifying anyone. The checks below run in
        // order: missing activity gives 1000016, no ad gives 1000012, a disabled ad gives 1000011,
        // and an ad already rewarded gives 1000016.
        if (playing.get()) {
            return;
        }
        if (activity == null) {
            AdCallbackHelper.notifyError(listener, 1000016, TextConstants.textConstant56);
            return;
        }
        KsRewardVideoAd rewardVideoAd = this.rewardVideoAd;
        if (rewardVideoAd == null) {
            AdCallbackHelper.notifyError(listener, 1000012, TextConstants.textConstant52);
            return;
        }
        if (!rewardVideoAd.isAdEnable()) {
            AdCallbackHelper.notifyError(listener, 1000011, TextConstants.adDisabledMsg);
            return;
        }
        if (rewarded) {
            AdCallbackHelper.notifyError(listener, 1000016, TextConstants.textConstant57);
            return;
        }
        ConfigHelper.getInstance();
        boolean isVideoSoundEnabled = ConfigHelper.isVideoSoundEnabled(appKey, adUnitId);
        // Sound follows the per-unit config, and showLandscape(false) keeps the player in
        // portrait.
        KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().videoSoundEnable(isVideoSoundEnabled).showLandscape(false).build();
        this.rewardVideoAd.showRewardVideoAd(activity, build);
        playing.set(true);
        reportAdEvent(adInstance, AdConstants.callShowKey, adUnitId);
    }

    @Override
    public final void show() {
        // Any Throwable is caught so that this cleanup cannot stop requestAd, which calls it
        // before every new load.
        try {
            if (this.loadCallback != null) {
                this.loadCallback.setLoaded(false);
            }

            if (pendingTask != null) {
                pendingTask.onShow();
            }

            if (handler != null) {
                // A null token removes every pending post, including any queued LoaderTask or
                // LoadTask3.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public final String getAdId() {
        // The unit id is returned, not the slot currently being loaded.
        return adUnitId;
    }
}
