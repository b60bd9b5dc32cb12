/*
 * Drives one interstitial ad from the SDK's ExpressInterstitialAd through loading, fallback to
 * other slot codes, display, and click and exposure reporting. notifyLoaded and destroy both reset
 * per-load state through initAd and then start a load; they differ only in the finished flag they
 * set first. Load failures go to loadNextSlot, which loads the next code from pendingQueue when
 * caching is enabled and otherwise reports failure through requestAd. A successful load schedules
 * HostRefreshTask, while showWhenReady schedules StartTaskRunnable after a configured delay.
 * Despite the names, pause displays the ad and show tears it down.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 插屏广告适配器 - 管理百度插屏广告的加载和显示
 */
public final class ExpressInterstitialAdapter extends ExpressAdLoader implements ExpressInterstitialListener, AdEventListener, AdListener2 {
    /**
     * Fallback slot codes that loadNextSlot takes from the front; filled only when cacheEnabled is
     * true and the prefixed key is non-empty.
     */
    private List<String> pendingQueue;
    /**
     * Limits click counting, close-on-click and click logging to the first click after each
     * initAd.
     */
    private boolean clicked;
    private ExpressInterstitialAd ad; // 百度插屏广告实例
    /**
     * showWhenReady sets this to 2, and while it is 2, loadNextSlot does not call requestAd once
     * fallbacks run out; initAd resets it to 0.
     */
    private AtomicInteger loadState = new AtomicInteger(0);
    private boolean cacheEnabled;
    private String currentSlot;
    /**
     * Created once per adapter and attached to each new SDK ad in loadInterstitial.
     */
    private ExpressInterstitialAd.InterAdDownloadWindowListener downloadListener = new BaiduDownloadWindowListener(this);

    @Override
    public final void setFullScreen(boolean b) {
        super.fullScreen = b;
    }

    @Override
    public final void markLoaded() {
        super.finished = true;
    }

    public ExpressInterstitialAdapter(String type, String adId, Activity activity,
                                      String slotId, AdCloseListener callback) {
        // An empty type defaults to AdConfigManager.adNetworkBd.
        super(TextUtils.isEmpty(type) ? com.lb.lbsdk.AdConfigManager.adNetworkBd : type, adId, activity, slotId, callback);
    }

    @Override
    public final void notifyLoaded() {
        super.finished = true;
        initAd(codeId);
    }

    @Override
    public final void destroy() {
        super.finished = false;
        initAd(codeId);
    }

    private void initAd(String codeId) {
        String typeA;
        String typeB;
        ConfigHelper configHelper;
        String prefixedKey;
        // show() tears down the previous ad and clears the old handler's pending messages before a
        // new handler replaces it.
        show();
        sdkConfig = ThrottledCounter.getInstance(activity);
        adPlacement = PreferenceHelper.getInstance(activity);
        mainHandler = new Handler(Looper.getMainLooper());
        showState = TextCodecUtils.parseIntOrDefault(adId);
        typeA = AdBase.TYPE_INTERSTITIAL;
        typeB = AdBase.TYPE_EXPRESS;
        // Both flags come from comparing slotId with the interstitial and express type constants;
        // showWhenReady does nothing unless showOnReady is true.
        isNetworkOk = TextUtils.equals(slotId, typeA);
        showOnReady = TextUtils.equals(slotId, typeB);
        loadState = new AtomicInteger(0);
        clicked = false;
        configHelper = ConfigHelper.getInstance();
        cacheEnabled = configHelper.isAdEnabled(adId, slotId);
        if (cacheEnabled) {
            prefixedKey = com.lb.lbsdk.LbSdkUtils.buildPrefixedKey(adId, slotId);
            if (!TextUtils.isEmpty(prefixedKey)) {
                pendingQueue = StringUtils.splitToList(prefixedKey, ConfigDelimiters.SEPARATOR);
            }
        }
        destroyed = false;
        initialized = false;
        loadInterstitial(codeId);
    }

    /**
     * 加载插屏广告
     * @param codeId 广告位ID
     */
    private void loadInterstitial(String codeId) {
        // An empty code reports no-ad and returns before the current ad is touched.
        if (TextUtils.isEmpty(codeId)) {
            AdListenerUtil.notifyNoAd(callback, 100002, TextConstants.textConstant13);
            return;
        }
        this.codeId = codeId;

        // Only one SDK ad object is kept, so the previous one is destroyed before a fallback code
        // replaces it.
        if (ad != null) {
            ad.destroy();
        }
        ad = new ExpressInterstitialAd(activity, this.codeId);
        ad.setLoadListener(this);

        ad.setDownloadListener(downloadListener);

        ad.load();

        logEvent(adPlacement, com.lb.lbsdk.AdConfigManager.loadKey, slotId);
    }

    /**
     * Displays the ad despite its name; an ad that is not ready returns silently with no callback.
     */
    @Override
    public final void pause() {
        // 展示广告
        if (ad == null) {
            AdCallbackHelper.notifyError(callback, 1000012, TextConstants.textConstant52);
            return;
        }

        // 判断广告是否就绪
        if (!ad.isReady()) {
            return;
        }

        ad.show();
        logEvent(adPlacement, com.lb.lbsdk.AdConfigManager.callShowKey, slotId);
    }

    @Override
    public final String getAdId() {
        return slotId;
    }

    /**
     * Tears down rather than displays: destroys the ad, drops the reference and cancels all
     * handler work, printing any error instead of throwing.
     */
    @Override
    public final void show() {
        try {
            // 销毁广告
            if (ad != null) {
                ad.destroy();
                ad = null;
            }

            // 清理handler
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public final void onADLoaded() {
        // When tryStart returns false, nothing is cleared or scheduled.
        if (!tryStart()) {
            return;
        }

        // 清理handler
        if (mainHandler != null) {
            try {
                // Removing every message also cancels a StartTaskRunnable that showWhenReady
                // posted on this same handler.
                mainHandler.removeCallbacksAndMessages(null);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        // 延迟800毫秒后执行
        Handler handler = HandlerUtils.getMainHandler(mainHandler);
        handler.postDelayed(new HostRefreshTask(this), 800);
    }

    @Override
    public final void onAdClick() {
        // The callback hears every click, but counting, optional closing and logging happen only
        // once until the next initAd.
        if (callback != null) {
            callback.onAdClick();
        }
        if (clicked) {
            return;
        }

        // 记录统计
        com.lb.lbsdk.LbSdkUtils.incrementRequestCount(sdkConfig, adId, slotId);

        this.clicked = true;
        ConfigHelper configHelper = ConfigHelper.getInstance();
        boolean shouldClose = configHelper.isCloseOnClick(adId, slotId);
        // With close-on-click configured, the SDK ad is destroyed but the reference stays set.
        if (shouldClose && ad != null) {
            try {
                ad.destroy();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        logEvent(adPlacement, com.lb.lbsdk.AdConfigManager.clickKey, slotId);
    }

    @Override
    public final void onAdClose() {
        if (callback != null) {
            callback.onAdClose();
        }
    }

    @Override
    public final void onAdFailed(int errorCode, String msg) {
        // The SDK's code and message are dropped, and textConstant32 is what requestAd receives if
        // the fallbacks run out.
        loadNextSlot(TextConstants.textConstant32);
    }

    /**
     * The landing-page, video-download, cache and exposure-failure callbacks are no-ops that
     * change no state.
     */
    @Override
    public final void onLpClosed() {
    }

    @Override
    public final void setListener2(AdListener2 adListener2) {
        this.expressAd = adListener2;
    }

    @Override
    public final void onVideoDownloadSuccess() {
    }

    @Override
    public final void onVideoDownloadFailed() {
    }

    @Override
    public final void onAdCacheSuccess() {
    }

    @Override
    public final void onAdCacheFailed() {
    }

    @Override
    public final void onNoAd(int errorCode, String msg) {
        loadNextSlot(TextConstants.textConstant32);
    }

    @Override
    public final void onADExposed() {
        // Every exposure, not only the first, increments both counters and logs a show event.
        if (callback != null) {
            callback.onAdShow();
        }

        // 记录统计
        com.lb.lbsdk.LbSdkUtils.incrementHitCount(sdkConfig, adId, slotId);
        com.lb.lbsdk.LbSdkUtils.incrementDailyCount(sdkConfig, adId, slotId);

        logEvent(adPlacement, com.lb.lbsdk.AdConfigManager.showKey, slotId);
    }

    @Override
    public final void onADExposureFailed() {
    }

    /**
     * With caching on and two queued codes, the first failure loads code one, the second loads
     * code two, and the third reports 130001 through requestAd unless loadState is 2.
     */
    private synchronized void loadNextSlot(String error) {
        if (!cacheEnabled) {
            if (loadState.get() != 2) {
                requestAd(130001, error);
            }
            return;
        }

        if (CollectionUtils.isEmpty(pendingQueue)) {
            if (loadState.get() != 2) {
                requestAd(130001, error);
            }
            return;
        }

        currentSlot = pendingQueue.remove(0);
        loadInterstitial(currentSlot);
    }

    @Override
    public final synchronized void showWhenReady() {
        if (showState != 1) {
            return;
        }
        if (!showOnReady) {
            return;
        }

        // If destroyed is already true, the ad is shown at once instead of after the delay.
        if (destroyed) {
            pause();
            return;
        }

        // State 2 keeps loadNextSlot from reporting failure while the delayed StartTaskRunnable is
        // pending.
        loadState.set(2);
        Handler handler = mainHandler;
        if (handler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        ConfigHelper configHelper = ConfigHelper.getInstance();
        long retryDelay = configHelper.getRetryDelay(adId, slotId);
        mainHandler.postDelayed(new StartTaskRunnable(this), retryDelay);
    }

    /**
     * Shows the ad if destroyed is now true; otherwise it sets finished and reports load failure
     * 130001 with textConstant32.
     */
    static void access$12900(ExpressInterstitialAdapter adapter) {
        // 已销毁时直接展示，否则按失败处理
        if (adapter.destroyed) {
            adapter.pause();
            return;
        }
        adapter.finished = true;
        adapter.notifyLoadFailed(130001, TextConstants.textConstant32);
    }
}
