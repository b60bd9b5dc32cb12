/*
 * Drives one rewarded-video ad from TTAdSdk: initAd resets the per-load state, reads an optional
 * list of fallback code ids and calls loadRewardAd, which requests the video with a
 * RewardVideoListener2 built on this object. The SDK interaction callbacks (onAdShow,
 * onAdVideoBarClick, onRewardVerify) forward to the listener, raise counters in errorInfo and log
 * events through adInstance. Readiness (isReady) and the auto-show flag (isSilent) decide whether
 * tryShowAd only announces the ad or also shows it through pause(). scheduleShow posts a delayed
 * ResumeRunnable on the main-thread handler, and show() clears pending handler work.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.LbSerVerificationOptions;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RewardAdController extends AdLoader implements TTRewardVideoAd.RewardAdInteractionListener, AdVerifyListener {
    private AdLoadCallback3 switchStore;

    /**
     * Holds 2 while a delayed show from scheduleShow is pending; in that mode loadNextCachedAd
     * stays silent when no ids are left. The field is replaced rather than set, both here and in
     * initAd.
     */
    private AtomicInteger loadMode = new AtomicInteger(0);
    /**
     * Consumed from the head by loadNextCachedAd, so each fallback id is requested at most once
     * per list.
     */
    private List<String> fallbackCodeIds;
    private String currentCodeId;

    /**
     * Limits pause() to one showRewardVideoAd call per load; initAd resets it.
     */
    private AtomicBoolean showCalled = new AtomicBoolean();
    private boolean fallbackEnabled;
    private boolean clicked;
    private boolean rewardVerified;
    private AdCallback3 rewardCallback;

    TTRewardVideoAd rewardVideoAd;

    @Override
    public final void setFullScreen(boolean fullScreen) {
        hasRequested = fullScreen;
    }

    @Override
    public final void markLoaded() {
        // With isSilent true, tryShowAd shows the ad itself as soon as it is ready.
        isSilent = true;
    }

    @Override
    public final void onVerify(LbSerVerificationOptions LbSerVerificationOptions) {
        verificationOptions = LbSerVerificationOptions;
        // Rebuilt so that later reward handling uses the newly supplied verification options.
        rewardCallback = new AdWrapper(activity, appKey, adSlot, adUnitId, verificationOptions, listener);
    }

    @Override
    public final void notifyLoaded() {
        // Starts a fresh load for the current adSlot with auto-show on; destroy() does the same
        // with auto-show off.
        isSilent = true;
        initAd(adSlot);
    }

    public RewardAdController(String adNetwork, String appKey, Activity activity, String adUnitId, RewardAdListener2 listener) {
        // An empty network name falls back to the CSJ network constant.
        super(TextUtils.isEmpty(adNetwork) ? AdSdkConstants.adNetworkCsj : adNetwork, appKey, activity, adUnitId, listener);
    }

    @Override
    public final void destroy() {
        isSilent = false;
        initAd(adSlot);
    }

    private void initAd(String codeId) {
        // show() runs first so that the switch store is cleared and any ResumeRunnable still
        // queued from an earlier cycle is removed before the new load starts.
        show();
        errorInfo = ThrottledCounter.getInstance(activity);
        adInstance = PreferenceHelper.getSharedPrefs(activity);

        handler = new Handler(Looper.getMainLooper());
        adType3 = TextCodecUtils.parseIntOrDefault(appKey);
        getDelegate().setAdState("");
        String str2 = AdBase.ONLINE_TAG;
        String str3 = AdBase.CLOSED_TAG;

        // These tag comparisons decide whether onRewardAdLoaded announces the ad directly and
        // whether scheduleShow acts at all.
        isOnline = TextUtils.equals(adUnitId, str2);
        isClosed2 = TextUtils.equals(adUnitId, str3);
        switchStore = new SharedSwitchStore(appKey, adUnitId, adSlot);
        switchStore.setLoaded(false);
        loadMode = new AtomicInteger(0);
        showCalled.set(false);
        clicked = false;
        ConfigHelper.getInstance();
        // Fallback ids are read only when a refresh is due; a value holding three ids separated by
        // LIST_SEPARATOR yields a list of three. An empty value leaves fallbackCodeIds as it was.
        boolean isRefreshDue = ConfigHelper.isRefreshDue(appKey, adUnitId);
        fallbackEnabled = isRefreshDue;
        if (isRefreshDue) {
            String value = LbSdkUtils.buildPrefixedKey(appKey, adUnitId);
            if (!TextUtils.isEmpty(value)) {
                fallbackCodeIds = StringUtils.splitToList(value, DelimiterConstants.LIST_SEPARATOR);
            }
        }
        // Readiness and reward state are cleared before the request so that pause() cannot show an
        // ad from the previous load.
        isReady = false;
        isLoading = false;
        rewardVerified = false;
        loadRewardAd(codeId);
    }

    private void loadRewardAd(String codeId) {
        // An empty id reports no-ad 100002 and leaves adSlot unchanged.
        if (TextUtils.isEmpty(codeId)) {
            AdNotifier.notifyNoAd(listener, 100002, TextConstants.textConstant13);
            return;
        }
        // adSlot is set before the request, so the switch store, delegate and logs all see the id
        // now being loaded.
        adSlot = codeId;
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot,
                new RewardVideoListener2(this));
        switchStore.showMessage(adSlot);
        getDelegate().setCodeId(adSlot);
        getDelegate().setAdState(AdSdkConstants.adTypeDB);
        logEvent(adInstance, AdSdkConstants.loadKey, this.adUnitId);
    }

    // Tries the next fallback code id, or reports a load failure when none is left.
    final synchronized void loadNextCachedAd() {
        // Both the disabled case and the exhausted case report 120001 unless loadMode is 2, where
        // onShowTimeout reports instead. With ids [x, y], successive calls load x, then y, and the
        // third call reports the error.
        if (!fallbackEnabled) {
            if (this.loadMode.get() != 2) {
                loadAd2(120001, TextConstants.textConstant20);
                return;
            }
            return;
        }
        if (CollectionUtils.isEmpty(fallbackCodeIds)) {
            if (this.loadMode.get() != 2) {
                loadAd2(120001, TextConstants.textConstant20);
                return;
            }
            return;
        }
        String string = this.fallbackCodeIds.remove(0);
        currentCodeId = string;
        loadRewardAd(string);
    }

    @Override
    public final void pause() {
        // This method is where the ad is actually shown. Checks run in order: a repeat call
        // returns quietly, then a missing activity, a missing ad, not ready or an already granted
        // reward each report their own code.
        if (showCalled.get()) {
            return;
        }
        if (activity == null) {
            AdCallbackHelper.reportError(listener, 1000016, TextConstants.textConstant56);
            return;
        }
        if (rewardVideoAd == null) {
            AdCallbackHelper.reportError(listener, 1000012, TextConstants.textConstant52);
            return;
        }
        if (!isReady) {
            AdCallbackHelper.reportError(listener, 1000011, TextConstants.notReadyText);
            return;
        }
        if (rewardVerified) {
            AdCallbackHelper.reportError(listener, 1000016, TextConstants.textConstant57);
            return;
        }

        rewardVideoAd.showRewardVideoAd(activity);
        showCalled.set(true);
        logEvent(adInstance, AdSdkConstants.callShowKey, adUnitId);
    }

    @Override
    public final void show() {
        // Throwable is caught so that this cleanup never breaks the load that initAd is starting.
        try {
            AdLoadCallback3 adLoadCallback3 = this.switchStore;
            if (adLoadCallback3 != null) {
                adLoadCallback3.setLoaded(false);
            }
            AdCallback3 adCallback3 = this.rewardCallback;
            if (adCallback3 != null) {
                adCallback3.onShow();
            }
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final String getAdId() {
        return this.adUnitId;
    }

    @Override
    public final void onAdShow() {
        if (this.listener != null) {
            this.listener.onAdShow();
        }
        // The per-appKey/adUnitId counters in errorInfo are updated on every show.
        LbSdkUtils.incrementHitCount(this.errorInfo, this.appKey, this.adUnitId);
        LbSdkUtils.incrementDailyCount(this.errorInfo, this.appKey, this.adUnitId);
        getDelegate().setAdState(AdSdkConstants.adStateShown);
        logEvent(this.adInstance, AdSdkConstants.showKey, this.adUnitId);
    }

    @Override
    public final void onAdVideoBarClick() {
        // Only the first click of a load is reported and counted; initAd resets the flag.
        if (clicked) {
            return;
        }
        AdCallbackHelper.notifyClick(this.listener);
        LbSdkUtils.incrementRequestCount(this.errorInfo, this.appKey, this.adUnitId);
        clicked = true;
        logEvent(this.adInstance, AdSdkConstants.clickKey, this.adUnitId);
    }

    @Override
    public final void onAdClose() {
        if (this.listener != null) {
            this.listener.onAdClose();
        }
    }

    @Override
    public final void onVideoComplete() {
        logEvent(this.adInstance, AdSdkConstants.videoOverKey, this.adUnitId);
    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int amount, String rewardName, int errorCode, String errorMsg) {
        // Only a verified reward with error code 0 goes on; anything else is ignored.
        if (!rewardVerify || errorCode != 0) {
            return;
        }
        // Recreated when null so that setLoaded(true) always has a store to mark.
        if (switchStore == null) {
            switchStore = new SharedSwitchStore(appKey, adUnitId, adSlot);
        }
        switchStore.setLoaded(true);
        // Built lazily when onVerify never supplied one, and that case is logged.
        if (rewardCallback == null) {
            rewardCallback = new AdWrapper(activity, appKey, adSlot, adUnitId, verificationOptions, listener);
            if (adInstance != null) {
                logEvent(adInstance, AdSdkConstants.nullUserHelperKey, adUnitId);
            }
        }
        try {
            // rewardVerified is set only after onSkip succeeds; once true it makes pause() refuse
            // to show again until the next initAd. A thrown exception reports 2100001 instead.
            rewardCallback.onSkip();
            rewardVerified = true;
        } catch (Exception exception) {
            exception.printStackTrace();
            AdNotifier.notifyNoAd(listener, 2100001, TextConstants.textConstant21);
        }
    }

    @Override
    public final boolean isVerified() {
        // Returns load readiness, not whether the reward was verified.
        return isReady;
    }

    @Override
    public final void setListener2(AdListener2 sessionListener) {
        this.pendingView = sessionListener;
    }

    @Override
    public final synchronized void scheduleShow() {
        // Acts only for adType3 1 with the closed tag. A ready ad is handled at once; otherwise
        // loadMode becomes 2 and a ResumeRunnable runs after the configured delay.
        if (this.adType3 != 1) {
            return;
        }
        if (!this.isClosed2) {
            return;
        }
        if (this.isReady) {
            tryShowAd();
            return;
        }
        this.loadMode = new AtomicInteger(2);
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        ConfigHelper.getInstance();
        Handler handler2 = this.handler;
        long delayMillis = ConfigHelper.getDelayMillis(this.appKey, this.adUnitId);
        handler2.postDelayed(new ResumeRunnable(this), delayMillis);
    }

    final void tryShowAd() {
        // Announces the ad when it is ready, but shows it only in auto-show mode; pause() checks
        // readiness again.
        if (isReady) {
            notifyAdReady(listener, this);
        }
        if (!isSilent) return;
        pause();
    }

    // Called once the reward video has loaded.
    static void onRewardAdLoaded(RewardAdController controller) {
        // Online units and any adType3 other than 1 are announced right away; for adType3 1 the
        // announcement waits for scheduleShow.
        if (controller.isOnline) {
            controller.notifyAdReady(controller.listener, controller);
        } else if (controller.adType3 != 1) {
            controller.notifyAdReady(controller.listener, controller);
        }
        if (controller.shouldShow(controller)) {
            controller.pause();
        }
    }

    // Called when the delayed show scheduled by scheduleShow() runs.
    static void onShowTimeout(RewardAdController controller) {
        if (controller.isReady) {
            controller.tryShowAd();
            return;
        }
        // Still not ready when the delay ends, so the load is reported as failed with 120001.
        controller.reportLoadError(120001, TextConstants.textConstant20);
    }

    @Override
    public final void onRewardArrived(boolean z, int i, Bundle bundle2) {
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoError() {
    }
}
