/*
 * Loads and shows a reward video ad through the QySdk client for one app key and ad unit, and can
 * walk a list of extra code ids. A load starts in setupAdRequest, which first tears down any
 * previous ad through show(), resets the per-load flags and then requests the ad in
 * loadRewardVideo with a RewardVideoAdAdapter as the SDK callback. loadNextPending moves on to the
 * next pending id. pause() puts the loaded ad on screen, either directly or from finishLoadWait
 * when isSilent is set, while the SDK interaction callbacks count, log and post listener work onto
 * a main-looper Handler.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lb.lbsdk.ad.LbSerVerificationOptions;
import com.mcto.sspsdk.IQyRewardVideoAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RewardVideoAdController extends AdLoader implements IQyRewardVideoAd.IAdInteractionListener, AdVerifyListener {
    /**
     * Filled only when the ad unit is configured as available, by splitting the prefixed key on
     * the list separator. loadNextPending consumes it front first, so with "a,b" it tries "a" and
     * then "b".
     */
    private List<String> pendingCodeIds;
    boolean adShowing;
    private String currentCodeId;
    private boolean adAvailable;
    private boolean clicked;
    /**
     * setupAdRequest resets this to 0, and scheduleLoad sets it to 2 while a delayed wait is
     * pending. While it is 2, loadNextPending does not report the load failure itself.
     */
    private AtomicInteger loadState = new AtomicInteger(0);
    /**
     * Keeps pause() from showing the same loaded ad twice; only setupAdRequest clears it.
     */
    private AtomicBoolean showRequested = new AtomicBoolean();
    IQyRewardVideoAd rewardVideoAd;
    AdCallback3 videoController;
    AdLoadCallback3 timeoutTimer;

    /**
     * After this runs, pause() reports error 1000016 instead of showing again until the next
     * setupAdRequest clears the flag.
     */
    static boolean markAdShowing(RewardVideoAdController controller) {
        controller.adShowing = true;
        return true;
    }

    @Override
    public final void setFullScreen(boolean fullScreen) {
        this.hasRequested = fullScreen;
    }

    @Override
    public final void markLoaded() {
        // Only sets the auto-show flag; unlike notifyLoaded it does not start a load.
        this.isSilent = true;
    }

    public RewardVideoAdController(String adNetwork, String appKey, Activity activity, String adUnitId, RewardAdListener2 listener) {
        // An empty network name falls back to the default network constant before the base class
        // sees it.
        super(TextUtils.isEmpty(adNetwork) ? com.lb.lbsdk.AdSdkConstants.adNetworkAqy : adNetwork, appKey, activity, adUnitId, listener);
    }

    @Override
    public final void onVerify(LbSerVerificationOptions options) {
        this.verificationOptions = options;
        // Builds the wrapper from the current slot and these options; ensureVideoController
        // rebuilds it the same way if it has been cleared.
        this.videoController = new AdWrapper(this.activity, this.appKey, this.adSlot, this.adUnitId, this.verificationOptions, this.listener);
    }

    @Override
    public final void notifyLoaded() {
        // With isSilent true, finishLoadWait goes on to show the ad through pause() once the wait
        // ends.
        this.isSilent = true;
        this.setupAdRequest(this.adSlot);
    }

    @Override
    public final void destroy() {
        // Same load path as notifyLoaded, but with isSilent false the loaded ad is only reported
        // ready and is never shown automatically.
        this.isSilent = false;
        this.setupAdRequest(this.adSlot);
    }

    private void setupAdRequest(String codeId) {
        // Destroys the previous SDK ad and drops pending handler posts before any state is reset,
        // so stale callbacks from the old load cannot fire afterward.
        this.show();
        this.errorInfo = ThrottledCounter.getInstance(this.activity);
        this.adInstance = PreferenceHelper.getInstance(this.activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.adType3 = TextCodecUtils.parseIntOrDefault(this.appKey);
        this.getDelegate().showMessage("");
        String typeA = AdBase.typeA;
        String typeB = AdBase.typeB;
        this.isOnline = TextUtils.equals(adUnitId, typeA);
        // isClosed2 is the gate that scheduleLoad checks before it does anything.
        this.isClosed2 = TextUtils.equals(adUnitId, typeB);
        this.timeoutTimer = new SharedSwitchStore(this.appKey, this.adUnitId, this.adSlot);
        this.timeoutTimer.setLoaded(false);
        // Resetting to 0 re-enables the failure report in loadNextPending after a previous wait
        // set it to 2.
        this.loadState = new AtomicInteger(0);
        this.showRequested.set(false);
        this.clicked = false;
        ConfigHelper.getInstance();
        this.adAvailable = ConfigHelper.isAdAvailable(this.appKey, this.adUnitId);
        if (this.adAvailable) {
            String prefixedKey = com.lb.lbsdk.LbSdkUtils.buildPrefixedKey(this.appKey, this.adUnitId);
            if (!TextUtils.isEmpty(prefixedKey)) {
                this.pendingCodeIds = StringUtils.splitToList(prefixedKey, ListSeparators.separator);
            }
        }
        this.isReady = false;
        this.isLoading = false;
        this.adShowing = false;
        this.loadRewardVideo(codeId);
    }

    private void loadRewardVideo(String codeId) {
        // Nothing is requested for an empty code id; the listener gets error 100002 instead.
        if (TextUtils.isEmpty(codeId)) {
            AdNotifier.notifyNoAd(this.listener, 100002, TextConstants.textConstant13);
            return;
        }
        this.adSlot = codeId;
        ConfigHelper.getInstance();
        // orientation passed to the SDK depends on the ad unit's configuration
        int orientation = !ConfigHelper.isLandscape(this.appKey, this.adUnitId) ? 1 : 2;
        QySdk.getAdClient().createAdNative(this.activity).loadRewardVideoAd(QyAdSlot.newQyAwardAdSlot().codeId(codeId).rewardVideoAdOrientation(orientation).build(), new RewardVideoAdAdapter(this));
        this.timeoutTimer.showMessage(this.adSlot);
        this.getDelegate().loadRewardVideo(this.adSlot);
        this.getDelegate().setAdType(com.lb.lbsdk.AdSdkConstants.adTypeBChar);
        this.logEvent(this.adInstance, com.lb.lbsdk.AdSdkConstants.loadKey, this.adUnitId);
    }

    @Override
    public final void onVideoError(int errorCode) {
    }

    @Override
    public final void onAdNextShow() {
    }

    @Override
    public final void onVideoComplete() {
    }

    // Tries the next configured code id, or reports a load failure when none is left.
    final synchronized void loadNextPending() {
        // An unavailable unit has no fallback list, so the only option is to report failure.
        if (!this.adAvailable) {
            if (this.loadState.get() != 2) {
                this.loadAd2(120001, TextConstants.textConstant20);
            }
            return;
        }
        if (CollectionUtils.isEmpty(this.pendingCodeIds)) {
            if (this.loadState.get() != 2) {
                this.loadAd2(120001, TextConstants.textConstant20);
            }
            return;
        }
        // The id is removed before loading, so each id is tried at most once per setupAdRequest.
        this.currentCodeId = this.pendingCodeIds.remove(0);
        this.loadRewardVideo(this.currentCodeId);
    }

    @Override
    public final void pause() {
        // Returns silently, with no error callback, when a show was already requested for this
        // load.
        if (this.showRequested.get()) {
            return;
        }
        if (this.activity == null) {
            AdCallbackHelper.notifyError(this.listener, 1000016, TextConstants.textConstant56);
            return;
        }
        if (this.rewardVideoAd == null) {
            AdCallbackHelper.notifyError(this.listener, 1000012, TextConstants.textConstant52);
            return;
        }
        if (this.adShowing) {
            AdCallbackHelper.notifyError(this.listener, 1000016, TextConstants.textConstant57);
            return;
        }
        this.rewardVideoAd.showRewardVideoAd(this.activity);
        // Set only after the SDK call, so an early return above leaves showing possible later.
        this.showRequested.set(true);
        this.logEvent(this.adInstance, com.lb.lbsdk.AdSdkConstants.callShowKey, this.adUnitId);
    }

    @Override
    public final void show() {
        // Teardown errors are printed and swallowed so that a new load can still proceed.
        try {
            if (this.rewardVideoAd != null) {
                this.rewardVideoAd.destroy();
                this.rewardVideoAd = null;
            }
            if (this.timeoutTimer != null) {
                this.timeoutTimer.setLoaded(false);
            }
            if (this.videoController != null) {
                this.videoController.onShow();
            }
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String getAdId() {
        return this.adUnitId;
    }

    @Override
    public final void onAdShow() {
        if (this.listener != null) {
            // ensureHandler creates a fresh main-looper handler when none exists, so listener work
            // always runs on the main thread.
            ensureHandler(this.handler).post(new ExpressShowTask(this));
        }
        com.lb.lbsdk.LbSdkUtils.incrementHitCount(this.errorInfo, this.appKey, this.adUnitId);
        com.lb.lbsdk.LbSdkUtils.incrementDailyCount(this.errorInfo, this.appKey, this.adUnitId);
        this.getDelegate().setAdType(com.lb.lbsdk.AdSdkConstants.niKey);
        this.logEvent(this.adInstance, com.lb.lbsdk.AdSdkConstants.showKey, this.adUnitId);
    }

    @Override
    public final void onAdClick() {
        if (this.listener != null) {
            ensureHandler(this.handler).post(new AdClickRunnable(this));
        }
        // The click task is posted on every click, but the count and click log happen only for the
        // first click per load.
        if (this.clicked) {
            return;
        }
        com.lb.lbsdk.LbSdkUtils.incrementRequestCount(this.errorInfo, this.appKey, this.adUnitId);
        this.clicked = true;
        this.logEvent(this.adInstance, com.lb.lbsdk.AdSdkConstants.clickKey, this.adUnitId);
    }

    @Override
    public final void onRewardVerify(HashMap<String, Object> rewardInfo) {
        // Posted without a listener check, unlike the show and click callbacks.
        ensureHandler(this.handler).post(new ExpressStartTask(this));
    }

    @Override
    public final void onAdClose() {
        ensureHandler(this.handler).post(new AdCloseTask(this));
    }

    @Override
    public final boolean isVerified() {
        return this.isReady;
    }

    @Override
    public final void setSessionInfo(AdListener2 pendingView) {
        this.pendingView = pendingView;
    }

    @Override
    public final synchronized void scheduleLoad() {
        // Acts only when the app key parses to 1 and the unit matched typeB in setupAdRequest;
        // otherwise it does nothing.
        if (this.adType3 != 1) {
            return;
        }
        if (!this.isClosed2) {
            return;
        }
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        // A ready ad is rendered at once. Otherwise the method marks the wait state and retries
        // after the configured delay.
        if (this.isReady) {
            this.handler.post(new ExpressRenderTask(this));
        } else {
            this.loadState = new AtomicInteger(2);
            ConfigHelper.getInstance();
            long delay = ConfigHelper.getRetryDelay(this.appKey, this.adUnitId);
            this.handler.postDelayed(new ActionTask(this), delay);
        }
    }

    final void finishLoadWait() {
        if (this.isReady) {
            AdNotifier.notifyAdReady(this.listener, this);
        }
        // Without isSilent the caller only receives the ready notice. With it, pause() shows the
        // ad, and its guards report errors if no ad is loaded.
        if (!this.isSilent) {
            return;
        }
        this.pause();
    }

    public static Handler ensureHandler(Handler handler) {
        // The new handler is not stored, so each null call creates another one.
        return handler == null ? new Handler(Looper.getMainLooper()) : handler;
    }

    // Recreates the video controller if it was released and logs the rebuild.
    static void ensureVideoController(RewardVideoAdController controller) {
        if (controller.videoController == null) {
            controller.videoController = new AdWrapper(controller.activity, controller.appKey, controller.adSlot, controller.adUnitId, controller.verificationOptions, controller.listener);
            // adInstance is set only in setupAdRequest, so a rebuild before any load is not
            // logged.
            if (controller.adInstance != null) {
                controller.logEvent(controller.adInstance, com.lb.lbsdk.AdSdkConstants.wrapperCreateKey, controller.adUnitId);
            }
        }
    }

    static void handleLoadWaitTimeout(RewardVideoAdController controller) {
        // When the wait ends, a ready ad goes through the normal finish path, and anything else is
        // reported as load error 120001.
        if (controller.isReady) {
            controller.finishLoadWait();
            return;
        }
        controller.reportLoadError(120001, TextConstants.textConstant20);
    }

}
