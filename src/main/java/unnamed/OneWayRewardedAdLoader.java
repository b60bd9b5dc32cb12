/*
 * Loads and shows a rewarded ad through the OneWay SDK and relays its callbacks to a
 * RewardAdListener2. notifyLoaded and destroy both run setupAd, which first tears down any
 * previous ad through show(), resets the per-load state, reads an optional list of fallback ad ids
 * and then starts loading. The two entry points differ only in isSilent, which later lets
 * onAdLoaded display the ad at once through pause(). SDK errors go to retryLoad, which walks the
 * fallback list. scheduleLoad and checkDelayedLoad use isReady to choose between a ready
 * notification and a load error. A COMPLETED finish hands the reward to rewardTask.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.LbSerVerificationOptions;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

/**
 * Acts as both the SDK's rewarded-ad listener and the verification listener, so one instance holds
 * the SDK ad, the counters and the reward handler for a load.
 */
public final class OneWayRewardedAdLoader
        extends AdLoader
        implements OWRewardedAdListener, AdVerifyListener {
    /**
     * Fallback ad ids read from config in setupAd; retryLoad removes them from the front, one per
     * SDK error.
     */
    private List<String> pendingAdIds;
    private AdLoadCallback3 adStateManager;
    private OWRewardedAd rewardedAd;
    private String currentAdId;
    private AdCallback3 rewardTask;
    /**
     * retryLoad treats the value 2 (set by scheduleLoad while a delayed check is pending) as a
     * reason not to report its own load error.
     */
    private AtomicInteger loadState = new AtomicInteger(0);
    private boolean retryEnabled;
    private int retryCount;
    /**
     * Set to the fallback list size in setupAd; retryLoad stops reacting once retryCount exceeds
     * it.
     */
    private int maxRetries;
    /**
     * Keeps pause() from showing the same load twice; setupAd clears it for each new load.
     */
    private AtomicBoolean shown = new AtomicBoolean();
    /**
     * Limits incrementRequestCount to the first click of a load.
     */
    private boolean clicked;

    @Override
    public final void setFullScreen(boolean fullScreen) {
        hasRequested = fullScreen;
    }

    @Override
    public final void markLoaded() {
        isSilent = true;
    }

    public OneWayRewardedAdLoader(String key, String second, Activity activity, String adSlot, RewardAdListener2 listener) {
        // An empty key falls back to AdSdkConstants.adNetworkOw.
        super(TextUtils.isEmpty(key) ? AdSdkConstants.adNetworkOw : key, second, activity, adSlot, listener);
    }

    @Override
    public final void onVerify(LbSerVerificationOptions options) {
        verificationOptions = options;
        // Rebuilds rewardTask so that reward delivery uses the newly received verification
        // options.
        rewardTask = new AdWrapper(activity, appKey, adSlot, adUnitId, verificationOptions, listener);
    }

    @Override
    public final void notifyLoaded() {
        // isSilent true makes onAdLoaded call pause() to display the ad as soon as it is ready,
        // while destroy() sets it false so the ad is only loaded.
        isSilent = true;
        setupAd(adSlot);
    }

    @Override
    public final void destroy() {
        isSilent = false;
        setupAd(adSlot);
    }

    private void setupAd(String adId) {
        // Releases the previous SDK ad, clears pending handler callbacks and resets the loaded
        // flag before the state below is rebuilt.
        show();
        errorInfo = ThrottledCounter.getInstance(activity);
        adInstance = PreferenceHelper.getInstance(activity);
        handler = new Handler(Looper.getMainLooper());
        adType3 = TextCodecUtils.parseIntOrDefault(appKey);
        getDelegate().setKey("");
        String typeCode1 = AdBase.TYPE_CODE_1;
        String typeCode2 = AdBase.TYPE_CODE_2;
        isOnline = TextUtils.equals(adUnitId, typeCode1);
        isClosed2 = TextUtils.equals(adUnitId, typeCode2);
        adStateManager = new SharedSwitchStore(appKey, adUnitId, adSlot);
        adStateManager.setLoaded(false);
        // A fresh counter discards any value 2 left over from an earlier scheduleLoad.
        loadState = new AtomicInteger(0);
        shown.set(false);
        retryCount = 0;
        clicked = false;
        ConfigHelper.getInstance();
        retryEnabled = ConfigHelper.isRetryEnabled(appKey, adUnitId);
        if (retryEnabled) {
            String prefKey = LbSdkUtils.buildPrefixedKey(appKey, adUnitId);
            if (!TextUtils.isEmpty(prefKey)) {
                List<String> itemList = StringUtils.splitToList(prefKey, ListDelimiters.LIST_SEPARATOR);
                pendingAdIds = itemList;
                // With three configured ids, maxRetries is 3, so retryLoad consumes the ids on
                // errors 1 to 3, reports the error on error 4 when the list is empty, and ignores
                // later errors.
                maxRetries = CollectionUtils.isEmpty(itemList) ? 0 : pendingAdIds.size();
            }
        }
        isReady = false;
        isLoading = false;
        loadRewardedAd(adId);
    }

    private void loadRewardedAd(String adId) {
        // An empty id reports no-ad 100002 and creates no SDK ad.
        if (TextUtils.isEmpty(adId)) {
            AdNotifier.notifyNoAd(listener, 100002, TextConstants.textConstant13);
            return;
        }
        // adSlot is updated first so that the store, the delegate and the logs refer to the id
        // actually being loaded, including fallback ids.
        adSlot = adId;
        rewardedAd = new OWRewardedAd(activity, adId, this);
        rewardedAd.loadAd();
        adStateManager.showMessage(adSlot);
        getDelegate().setAdSlot(adSlot);
        getDelegate().setKey(AdSdkConstants.adTypeBChar);
        logEvent(adInstance, AdSdkConstants.loadKey, adUnitId);
    }

    @Override
    public final void pause() {
        // The checks run in order: already shown, no activity (1000016), no ad (1000012), then not
        // ready (1000011). shown is set only after show() has been called.
        if (shown.get()) {
            return;
        }
        if (activity == null) {
            AdCallbackHelper.reportError(listener, 1000016, TextConstants.textConstant56);
            return;
        }
        if (rewardedAd == null) {
            AdCallbackHelper.reportError(listener, 1000012, TextConstants.textConstant52);
            return;
        }
        if (!rewardedAd.isReady()) {
            AdCallbackHelper.reportError(listener, 1000011, TextConstants.adNotReady);
            return;
        }
        rewardedAd.show(activity);
        shown.set(true);
        logEvent(adInstance, AdSdkConstants.callShowKey, adUnitId);
    }

    @Override
    public final void onAdReady() {
        // A ready notification is sent when isOnline is set or adType3 is not 1. In any other case
        // onAdReady sends none.
        if (isOnline) {
            AdNotifier.notifyAdReady(listener, this);
        } else if (adType3 != 1) {
            AdNotifier.notifyAdReady(listener, this);
        }
        if (!shouldShow(this)) {
        }
    }

    @Override
    public final void onAdShow(String s) {
        if (listener != null) {
            listener.onAdShow();
        }
        LbSdkUtils.incrementHitCount(errorInfo, appKey, adUnitId);
        LbSdkUtils.incrementDailyCount(errorInfo, appKey, adUnitId);
        getDelegate().setKey(AdSdkConstants.niKey);
        logEvent(adInstance, AdSdkConstants.showKey, adUnitId);
    }

    @Override
    public final void onAdClick(String s) {
        if (listener != null) {
            listener.onAdClick();
        }
        // Later clicks still reach the listener but skip both the count and the click log.
        if (!clicked) {
            LbSdkUtils.incrementRequestCount(errorInfo, appKey, adUnitId);
            clicked = true;
        } else {
            return;
        }
        logEvent(adInstance, AdSdkConstants.clickKey, adUnitId);
    }

    @Override
    public final void onAdClose(String s, OnewayAdCloseType adCloseType) {
        if (listener != null) {
            listener.onAdClose();
        }
        logEvent(adInstance, AdSdkConstants.closeKey, adUnitId);
    }

    @Override
    public final void onAdFinish(String adId, OnewayAdCloseType closeType, String data) {
        // Only a COMPLETED close grants the reward. The store and rewardTask are created here if
        // onVerify or setup never ran, and a failure in onSkip is reported as no-ad 2100001.
        if (closeType == OnewayAdCloseType.COMPLETED) {
            if (adStateManager == null) {
                adStateManager = new SharedSwitchStore(appKey, adUnitId, adSlot);
            }
            adStateManager.setLoaded(true);
            if (rewardTask == null) {
                rewardTask = new AdWrapper(activity, appKey, adSlot, adUnitId, verificationOptions, listener);
                if (adInstance != null) {
                    logEvent(adInstance, AdSdkConstants.nullUserHelperKey, adUnitId);
                }
            }
            try {
                rewardTask.onSkip();
            } catch (Exception e) {
                e.printStackTrace();
                AdNotifier.notifyNoAd(listener, 2100001, TextConstants.textConstant21);
            }
        }
    }

    @Override
    public final void onSdkError(OnewaySdkError oneSdkError, String msg) {
        retryLoad();
    }

    // Falls back to the next configured ad id after an SDK error
    private synchronized void retryLoad() {
        // Without retry, the error is reported unless a delayed check from scheduleLoad (state 2)
        // will report the outcome itself.
        if (!retryEnabled) {
            if (loadState.get() != 2) {
                loadAd2(120001, TextConstants.textConstant20);
            }
            return;
        }
        if (retryCount > maxRetries) {
            return;
        }
        retryCount += 1;
        if (CollectionUtils.isEmpty(pendingAdIds)) {
            if (loadState.get() != 2) {
                loadAd2(120001, TextConstants.textConstant20);
            }
            return;
        }
        currentAdId = pendingAdIds.remove(0);
        loadRewardedAd(currentAdId);
    }

    @Override
    public final void show() {
        // Teardown errors are caught and printed, so setupAd always goes on to rebuild its state.
        try {
            if (adStateManager != null) {
                adStateManager.setLoaded(false);
            }
            if (rewardTask != null) {
                rewardTask.onShow();
            }
            if (rewardedAd != null) {
                rewardedAd.destory();
            }
            if (handler != null) {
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
    public final void setSessionInfo(AdSessionInfo adSessionInfo) {
        pendingView = adSessionInfo;
    }

    // Posts the ready check on the main thread, delayed by the configured time when not ready yet
    @Override
    public final synchronized void scheduleLoad() {
        // Runs only when adType3 is 1 and isClosed2 is set; otherwise it does nothing.
        if (adType3 != 1) {
            return;
        }
        if (!isClosed2) {
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (isReady) {
            AdLoadTask4 loadTask = new AdLoadTask4(this);
            handler.post(loadTask);
        } else {
            // Setting state 2 keeps retryLoad quiet while the delayed task, timed by
            // ConfigHelper.getLoadDelay, is pending.
            loadState = new AtomicInteger(2);
            ConfigHelper.getInstance();
            long loadDelay = ConfigHelper.getLoadDelay(appKey, adUnitId);
            AdLoadTask3 loadTask = new AdLoadTask3(this);
            handler.postDelayed(loadTask, loadDelay);
        }
    }

    final void onAdLoaded() {
        // Notifies readiness when isReady is set, then shows the ad only in silent mode.
        if (isReady) {
            AdNotifier.notifyAdReady(listener, this);
        }
        if (!isSilent) {
            return;
        }
        pause();
    }

    static void checkDelayedLoad(OneWayRewardedAdLoader loader) {
        // Routes to onAdLoaded when the loader is ready; otherwise it reports error 120001 through
        // notifyLoadError.
        if (loader.isReady) {
            loader.onAdLoaded();
            return;
        }
        loader.notifyLoadError(120001, TextConstants.textConstant20);
    }
}
