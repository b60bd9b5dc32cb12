/*
 * Drives one splash placement through the OWSplashAd SDK. init() tears down any previous ad,
 * resets counters and reads preload config, then loadAd() starts a request with this object as the
 * SDK listener. onAdReady() displays the ad through pause() when canLoad() allows, show and click
 * callbacks update counters and log events, and onAdError() moves on to the next pending id via
 * showNext(). scheduleShow() can instead post a delayed AdLoadTask on the main-thread handler; it
 * sets loadState to 2, which stops showNext() from calling requestAd().
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import mobi.oneway.export.Ad.OWSplashAd;
import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

public final class SplashAdController extends AdLoader2 implements OWSplashAdListener, ExpressAdCallback {

    private OWSplashAd splashAd;
    private boolean preloadEnabled;
    private List<String> pendingList;
    private int showCount;
    private int maxShows;
    private AtomicInteger loadState = new AtomicInteger(0);
    private String currentId;
    private boolean clicked;

    public SplashAdController(String appId, String placementId, Activity activity, ViewGroup framePane, String adId, SplashAdListener listener) {
        // A blank appId falls back to AdSdkConstants.adNetworkOw before reaching the superclass.
        super(TextUtils.isEmpty(appId) ? AdSdkConstants.adNetworkOw : appId, placementId, activity, framePane, adId, listener);
    }

    @Override
    public final void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public final void markLoaded() {
        this.loaded = true;
    }

    /**
     * Both activate() and deactivate() restart the whole cycle for the current adId2 and differ
     * only in the loaded flag they leave set.
     */
    @Override
    public final void activate() {
        this.loaded = true;
        init(adId2);
    }

    @Override
    public final void deactivate() {
        this.loaded = false;
        init(adId2);
    }

    /**
     * Displays the loaded ad into the container only when a container and an ad exist and
     * isRequesting is set; each missing precondition reports its own error and stops. Old child
     * views are cleared first so the splash does not stack on earlier content.
     */
    @Override
    public final void pause() {
        ViewGroup pane = this.container;
        if (pane == null) {
            AdCallbackHelper.reportError(this.adConfig, 110004, TextConstants.textConstant29);
            return;
        }
        OWSplashAd target = this.splashAd;
        if (target == null) {
            AdCallbackHelper.reportError(this.adConfig, 110004, TextConstants.textConstant27);
            return;
        }
        if (!this.isRequesting) {
            AdCallbackHelper.reportError(this.adConfig, 1000011, TextConstants.textConstant30);
            return;
        }
        ViewUtil.clearChildren(pane);
        target.showSplashAd(pane);
    }

    /**
     * Destroys the current ad and drops every pending handler task, including a delayed AdLoadTask
     * from scheduleShow(). Any Throwable is printed rather than thrown, so init() can continue.
     */
    @Override
    public final void show() {
        try {
            OWSplashAd target = this.splashAd;
            if (target != null) {
                target.destory();
            }
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    private void init(String adId) {
        // Runs before the new Handler is created, so tasks queued on the old handler are removed
        // rather than left behind.
        show();
        this.listener = ThrottledCounter.getInstance(this.activity);
        this.cacheManager = PreferenceHelper.getInstance(this.activity);
        this.handler = new Handler(Looper.getMainLooper());

        // state is checked later by scheduleShow(), which acts only when it is 1.
        this.state = TextCodecUtils.parseIntOrDefault(this.appId2);
        String preload = AdBase.PRELOAD_TAG;
        String offline = AdBase.OFFLINE_TAG;
        this.isPreload = TextUtils.equals(this.placementId, preload);
        this.isOffline = TextUtils.equals(this.placementId, offline);
        // Resetting loadState to 0 means a 2 left by an earlier scheduleShow() no longer
        // suppresses requestAd().
        this.loadState = new AtomicInteger(0);
        this.showCount = 0;
        this.clicked = false;

        ConfigHelper.getInstance();
        this.preloadEnabled = ConfigHelper.isPreloadEnabled(this.appId2, this.placementId);
        if (this.preloadEnabled) {
            String prefixedKey = LbSdkUtils.buildPrefixedKey(this.appId2, this.placementId);
            if (!TextUtils.isEmpty(prefixedKey)) {
                // The separator-joined key yields the ids that showNext() tries after a failure;
                // maxShows becomes their count, so two ids give maxShows 2.
                this.pendingList = StringUtils.splitToList(prefixedKey, SplitConstants.SEPARATOR);
                this.maxShows = CollectionUtils.isEmpty(this.pendingList) ? 0 : this.pendingList.size();
            }
        }

        this.isRequesting = false;
        this.isShowing = false;
        loadAd(adId);
    }

    private void loadAd(String adId) {
        // An empty id reports no-ad and leaves adId2 and splashAd unchanged.
        if (TextUtils.isEmpty(adId)) {
            AdCallbackNotifier.notifyNoAd(this.adConfig, 100002, TextConstants.textConstant13);
            return;
        }
        this.adId2 = adId;
        this.splashAd = new OWSplashAd(this.activity, adId, this);
        this.splashAd.loadSplashAd();
        logEvent(this.cacheManager, AdSdkConstants.loadKey, this.placementId);
    }

    @Override
    public final String getAdId() {
        return this.placementId;
    }

    @Override
    public final void onAdReady() {
        AdCallbackNotifier.notifyLoaded(this.adConfig);
        // Loaded is always reported, but the ad is displayed only when canLoad() agrees.
        if (!canLoad()) {
            return;
        }
        pause();
    }

    @Override
    public final void onAdShow() {
        AdBaseConfig config = this.adConfig;
        if (config != null) {
            config.onAdShow();
        }
        ThrottledCounter counter = this.listener;
        String appId = this.appId2;
        String placementId = this.placementId;
        LbSdkUtils.incrementHitCount(counter, appId, placementId);
        LbSdkUtils.incrementDailyCount(this.listener, this.appId2, this.placementId);
        logEvent(this.cacheManager, AdSdkConstants.showKey, this.placementId);
    }

    @Override
    public final void onAdClick() {
        AdBaseConfig config = this.adConfig;
        if (config != null) {
            config.onAdClick();
        }
        // config.onAdClick() fires on every click, but the request count is incremented and logged
        // only once per init() cycle.
        if (this.clicked) {
            return;
        }
        ThrottledCounter counter = this.listener;
        String appId = this.appId2;
        String placementId = this.placementId;
        LbSdkUtils.incrementRequestCount(counter, appId, placementId);
        this.clicked = true;
        logEvent(this.cacheManager, AdSdkConstants.clickKey, this.placementId);
    }

    @Override
    public final void onAdFinish() {
        AdBaseConfig config = this.adConfig;
        if (config != null) {
            config.onAdClose();
        }
    }

    @Override
    public final void onAdError(OnewaySdkError error, String message) {
        logEvent(this.cacheManager, AdSdkConstants.adErrorKey, this.placementId, message);
        showNext(TextConstants.textConstant24);
    }

    /**
     * With preload off, a failure goes straight to requestAd(). With preload on, each call
     * consumes one pending id. For two ids (maxShows 2), the first error loads id one with
     * showCount 1, the second loads id two with showCount 2, the third finds the list empty and
     * requests with showCount 3, and a fourth returns because 3 > 2.
     */
    private synchronized void showNext(String message) {
        String nextId;
        if (!this.preloadEnabled) {
            // 2 means a delayed show has already been scheduled
            if (this.loadState.get() != 2) {
                requestAd(110001, message);
            }
            return;
        }
        int current = this.showCount;
        if (current > this.maxShows) {
            return;
        }
        this.showCount = current + 1;
        List<String> pending = this.pendingList;
        if (CollectionUtils.isEmpty(pending)) {
            if (this.loadState.get() != 2) {
                requestAd(110001, message);
            }
            return;
        }
        nextId = pending.remove(0);
        this.currentId = nextId;
        OWSplashAd previous = this.splashAd;
        if (previous != null) {
            // The failed ad is destroyed before a new OWSplashAd replaces the reference.
            previous.destory();
        }
        loadAd(nextId);
    }

    @Override
    public final void setDelegate(AdSessionInfo delegate) {
        this.pendingTask = delegate;
    }

    /**
     * Acts only for an offline placement whose state is 1. While a request is in flight, it posts
     * DelayedCloseRunner at once. Otherwise it sets loadState to 2 so showNext() stays quiet, then
     * posts AdLoadTask after the configured delay.
     */
    @Override
    public final synchronized void scheduleShow() {
        long delay;
        if (this.state != 1) {
            return;
        }
        if (!this.isOffline) {
            return;
        }
        this.loaded = true;
        if (this.isRequesting) {
            this.handler.post(new DelayedCloseRunner(this));
            return;
        }
        this.loadState.set(2);
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        ConfigHelper.getInstance();
        delay = ConfigHelper.getDelay(this.appId2, this.placementId);
        this.handler.postDelayed(new AdLoadTask(this), delay);
    }
}
