/*
 * Loads and presents MBridge reward videos for one slot, passing the SDK's RewardVideoListener
 * callbacks on to the shared listener and to event reporting. notifyLoaded or destroy resets
 * per-load state through initAndLoad, which cancels pending work, rebuilds helpers and calls
 * loadRewardVideo. When useSdkCache is set, a failed load moves through a queue of configured
 * placement IDs; otherwise, or once the queue is empty, it reports error 120001. pause presents
 * the ad and refuses a second show or a completed video. onResume adds a delayed path that sets
 * loadState to 2, so failure reporting is left to onResumeDelayElapsed.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lb.lbsdk.AdConstants;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.LbSerVerificationOptions;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

// Fullscreen reward video ad loader for MBridge (MTG) SDK
public final class RewardVideoLoader extends AdLoader
        implements RewardVideoListener, AdVerifyListener {

    // Reward video handler from MBridge SDK
    private MBRewardVideoHandler rewardHandler;

    /**
     * Recreated with its loaded flag false on each load; onVideoComplete sets the flag true and
     * show clears it again.
     */
    private AdLoadCallback3 adPlayer;

    /**
     * Built in onVerify from the verification options; onVideoComplete creates it if onVerify has
     * not run, and show calls onShow on it during reset.
     */
    private AdCallback3 adLoader;

    // Flag indicating if video playback completed
    private boolean videoComplete;

    // Queue of ad unit IDs for sequential loading
    private List<String> adQueue;

    // Currently loading ad unit ID
    private String currentUnitId;

    // Click tracking flag
    private boolean clicked;

    // Whether to fall back to the configured ad unit queue when a load fails
    private boolean useSdkCache;

    // Loading state: 0 = idle, 2 = waiting for the delayed callback
    private AtomicInteger loadState = new AtomicInteger(0);

    // Show state: true = ad already shown (prevent double show)
    private AtomicBoolean isShown = new AtomicBoolean();

    // Result of the storage check on the activity
    private boolean activityValid;

    /**
     * Only raises isSilent; unlike notifyLoaded it starts no load.
     */
    @Override
    public final void markLoaded() {
        isSilent = true;
    }

    public RewardVideoLoader(String appKey, String appId, Activity activity,
                             String slotId, String posId, RewardAdListener2 listener) {
        // An empty or null appKey is replaced by the MTG network constant before the base class
        // receives it.
        super(TextUtils.isEmpty(appKey) ? AdConstants.adNetworkMtg : appKey,
                appId, activity, slotId, posId, listener);

        // With a null activity, activityValid stays false.
        if (activity != null) {
            activityValid = StorageCache.canUseStorage(activity);
        }
    }

    @Override
    public final void onVerify(LbSerVerificationOptions options) {
        // Stored first because the wrapper receives the options when it is constructed.
        verificationOptions = options;
        adLoader = new AdWrapper(activity, appKey, posId, adUnitId,
                verificationOptions, listener);
    }

    @Override
    public final void notifyLoaded() {
        // notifyLoaded and destroy run the same load and differ only in isSilent, which
        // onDelayedShow checks before presenting.
        isSilent = true;
        initAndLoad(slotId, posId);
    }
    @Override
    public final void destroy() {
        isSilent = false;
        initAndLoad(slotId, posId);
    }

    /**
     * Initialize loader state and start loading the reward video ad.
     * Determines whether to use SDK cache queue or direct loading.
     */
    private void initAndLoad(String unitId, String placementId) {
        // Runs first, against the old handler, so delayed tasks posted by an earlier onResume are
        // cancelled before the handler is replaced.
        show();

        errorInfo = ThrottledCounter.getInstance(activity);
        adInstance = PreferenceHelper.getInstance(activity);
        handler = new Handler(Looper.getMainLooper());

        // adType3 and isClosed2 later decide whether readiness is announced on load success or
        // through the onResume delay.
        adType3 = AppKeyParser.parseIntOrDefault(appKey);
        getDelegate().setValue("");

        String onlineTag = AdUnitTags.onlineTag;
        String closeTag = AdUnitTags.closeTag;
        isOnline = TextUtils.equals(adUnitId, onlineTag);
        isClosed2 = TextUtils.equals(adUnitId, closeTag);

        adPlayer = new SharedSwitchStore(appKey, adUnitId, posId);
        adPlayer.setLoaded(false);

        // A fresh counter at 0 drops any waiting state of 2 left by an earlier onResume.
        loadState = new AtomicInteger(0);
        isShown.set(false);
        clicked = false;

        useSdkCache = ConfigHelper.getInstance().isUseSdkCache(appKey, adUnitId);

        // The queue is rebuilt only when the config value is non-empty; loadNextUnit later uses
        // its entries one by one as placement IDs.
        if (useSdkCache) {
            String configValue = LbSdkUtils.getConfig(appKey, adUnitId);
            if (!TextUtils.isEmpty(configValue)) {
                adQueue = StringUtils.splitToList(configValue, SdkDefaults.delimiter);
            }
        }

        isReady = false;
        isLoading = false;
        videoComplete = false;

        loadRewardVideo(unitId, placementId);
    }

    /**
     * Load fullscreen reward video ad using MBridge SDK.
     * Configures mute state, reward plus (if not using SDK cache), and ad observers.
     */
    private void loadRewardVideo(String unitId, String placementId) {
        // Both IDs are required; otherwise the listener gets error 100002 and no handler is
        // created.
        if (TextUtils.isEmpty(placementId) || TextUtils.isEmpty(unitId)) {
            AdNotifier.notifyNoAd(listener, 100002, ErrorTexts.textInvalidIds);
            return;
        }

        // posId follows the placement actually requested, so after a queue fallback it holds the
        // queued ID used in later reports.
        posId = placementId;
        rewardHandler = new MBRewardVideoHandler(activity, unitId, placementId);

        // Passes 1 when audio is disabled in config and 2 when it is enabled.
        if (!ConfigHelper.getInstance().isAudioEnabled(appKey, adUnitId)) {
            rewardHandler.playVideoMute(1);
        } else {
            rewardHandler.playVideoMute(2);
        }

        boolean useSdkCache = ConfigHelper.getInstance().isUseSdkCache(appKey, adUnitId);
        // Reward plus is on only when the SDK cache queue is not used; the flag is read again from
        // config, not from the field.
        rewardHandler.setRewardPlus(!useSdkCache);
        // The listener is registered before load so that this loader receives the request's
        // callbacks.
        rewardHandler.setRewardVideoListener(this);
        rewardHandler.load();

        adPlayer.showMessage(posId);
        getDelegate().setAdSlot(posId);
        getDelegate().setValue(AdConstants.adTypeEO);

        // A load event is reported for every attempt, including each queued fallback.
        reportEvent(adInstance, AdConstants.loadKey, adUnitId);
    }

    // RewardVideoListener callbacks

    @Override
    public final void onLoadSuccess(MBridgeIds mBridgeIds) {

    }

    @Override
    public final void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        // Readiness is announced here unless adType3 is 1 and the unit is not the online tag; that
        // case is left to the onResume delay path.
        if (isOnline) {
            AdNotifier.notifyAdReady(listener, this);
        } else if (adType3 != 1) {
            AdNotifier.notifyAdReady(listener, this);
        }

        // shouldShow decides whether to present at once; pause then applies its own guards.
        if (!shouldShow(this)) {
            return;
        }

        pause();
    }

    @Override
    public final void onVideoLoadFail(MBridgeIds mBridgeIds, String msg) {
        // The SDK message is dropped; loadNextUnit chooses between a fallback and error 120001.
        loadNextUnit();
    }

    /**
     * Load the next ad unit from the queue after current one fails.
     * If the queue is empty or not used, reports the failure unless a delayed callback is pending.
     */
    private synchronized void loadNextUnit() {
        if (!useSdkCache) {
            // State 2 means an onResume delay is pending, and onResumeDelayElapsed reports failure
            // when the ad is still not ready, so the failure is not reported twice.
            if (loadState.get() != 2) {
                loadAd2(120001, ErrorTexts.textLoadFailed);
            }
            return;
        }

        if (CollectionUtils.isEmpty(adQueue)) {
            if (loadState.get() != 2) {
                loadAd2(120001, ErrorTexts.textLoadFailed);
            }
            return;
        }

        // Consumes the head of the queue; with queue [A, B], the first failure loads A, the second
        // B, and the third reports 120001.
        currentUnitId = adQueue.remove(0);
        // slotId stays the unit ID while the queued entry replaces the placement ID.
        loadRewardVideo(slotId, currentUnitId);
    }

    @Override
    public final void onAdShow(MBridgeIds mBridgeIds) {
        if (listener != null) {
            listener.onAdShow();
        }

        LbSdkUtils.incrementHitCount(errorInfo, appKey, adUnitId);
        LbSdkUtils.incrementDailyCount(errorInfo, appKey, adUnitId);

        getDelegate().setValue(AdConstants.seKeyShort);

        reportEvent(adInstance, AdConstants.showKey, adUnitId);
    }

    @Override
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        if (listener != null) {
            listener.onAdClose();
        }

        reportEvent(adInstance, AdConstants.closeKey, adUnitId);
    }

    @Override
    public final void onShowFail(MBridgeIds mBridgeIds, String msg) {

    }

    @Override
    public final void onVideoAdClicked(MBridgeIds mBridgeIds) {
        // The listener hears every click, but the request counter and click event are recorded
        // once per load because clicked is reset only in initAndLoad.
        if (listener != null) {
            listener.onAdClick();
        }

        if (clicked) {
            return;
        }

        LbSdkUtils.incrementRequestCount(errorInfo, appKey, adUnitId);
        clicked = true;

        reportEvent(adInstance, AdConstants.clickKey, adUnitId);
    }

    @Override
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onVideoComplete(MBridgeIds mBridgeIds) {
        // Set first so pause refuses a replay even if the reward step below fails.
        videoComplete = true;
        if (adPlayer == null) {
            adPlayer = new SharedSwitchStore(appKey, adUnitId, posId);
        }
        adPlayer.setLoaded(true);

        // adLoader is null when onVerify never ran; it is built with the current
        // verificationOptions, and the gap is reported when adInstance exists.
        if (adLoader == null) {
            adLoader = new AdWrapper(activity, appKey, posId, adUnitId,
                    verificationOptions, listener);
            if (adInstance != null) {
                reportEvent(adInstance, AdConstants.nullUserHelperKey, adUnitId);
            }
        }

        // Any exception from the reward step becomes error 2100001 for the listener instead of
        // escaping the SDK callback.
        try {
            adLoader.onSkip();
        } catch (Exception e) {
            e.printStackTrace();
            AdNotifier.notifyNoAd(listener, 2100001, ErrorTexts.textRewardFailed);
        }
    }

    /**
     * Present the reward video using MBridge SDK.
     * Prevents double-show using isShown atomic boolean.
     */
    @Override
    public final void pause() {
        // Guards run in this order and the first failing one reports its own error; isShown is set
        // only after rewardHandler.show() returns, so a failed guard allows a later retry.
        if (isShown.get()) {
            return;
        }

        if (activity == null) {
            ShowErrorNotifier.notifyError(listener, 1000016, ErrorTexts.textNoActivity);
            return;
        }

        if (rewardHandler == null) {
            ShowErrorNotifier.notifyError(listener, 1000012, ErrorTexts.textNotLoaded);
            return;
        }

        if (!rewardHandler.isReady()) {
            ShowErrorNotifier.notifyError(listener, 1000011, ErrorTexts.textNotReady);
            return;
        }

        if (videoComplete) {
            ShowErrorNotifier.notifyError(listener, 1000016, ErrorTexts.textAlreadyPlayed);
            return;
        }

        rewardHandler.show();
        isShown.set(true);

        reportEvent(adInstance, AdConstants.callShowKey, adUnitId);
    }

    /**
     * Clean up state.
     * Removes pending handler callbacks.
     */
    @Override
    public final void show() {
        // Catching Throwable keeps initAndLoad, which calls this first, from failing, though an
        // exception skips the remaining steps.
        try {
            if (adPlayer != null) {
                adPlayer.setLoaded(false);
            }
            if (adLoader != null) {
                adLoader.onShow();
            }
            if (handler != null) {
                // A null token removes every pending callback and message, including the tasks
                // posted by onResume.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String getAdId() {
        return adUnitId;
    }

    @Override
    public final boolean isVerified() {
        return isReady;
    }

    @Override
    public final void setFullScreen(boolean fullScreen) {
        hasRequested = fullScreen;
    }

    @Override
    public final void setListener2(AdListener2 listener) {
        pendingView = listener;
    }

    @Override
    public final synchronized void onResume() {
        // Acts only when adType3 is 1 and adUnitId matches the close tag.
        if (adType3 != 1) {
            return;
        }

        if (!isClosed2) {
            return;
        }

        // The handler can be null if onResume runs before any load.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // Already loaded: post the show task right away
        if (isReady) {
            handler.post(new DelayedShowTask2(this));
            return;
        }

        // Setting 2 tells loadNextUnit to stay silent on final failure while the delay runs.
        loadState = new AtomicInteger(2);

        long callbackDelay = ConfigHelper.getInstance().getDelayMillis(appKey, adUnitId);
        handler.postDelayed(new CallbackTask(this), callbackDelay);
    }

    /**
     * Notifies the listener if the ad is ready, then shows it if isSilent is set.
     */
    final void onDelayedShow() {
        // When reached from onResumeDelayElapsed, isReady is already true, so the notice is sent.
        if (isReady) {
            AdNotifier.notifyAdReady(listener, this);
        }

        if (!isSilent) {
            return;
        }

        // Presenting goes through pause, so the double-show and completion guards still apply.
        pause();
    }

    // Runs after the configured delay: shows the ad if ready, otherwise reports the failure
    static void onResumeDelayElapsed(RewardVideoLoader loader) {
        if (loader.isReady) {
            loader.onDelayedShow();
            return;
        }
        // A unit still not ready when the delay ends is reported as failed with 120001, the report
        // loadNextUnit held back while loadState was 2.
        loader.notifyLoadFailed(120001, ErrorTexts.textLoadFailed);
    }
}
