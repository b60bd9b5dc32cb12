/*
 * Runs splash ads from the MBridge SDK on top of AdLoader2's shared state. notifyLoaded and
 * destroy both go through loadAd, which resets per-load flags, counters and the main-thread
 * handler, then calls requestSplash to build a fresh MBSplashHandler and preload it. showNextAd
 * moves through a fallback list of unit ids and reports failure once that list is used up. pause
 * puts the loaded splash into the container. scheduleShow and showOrFail decide, after a
 * configured delay, whether to show or to fail. Show, dismiss and click callbacks go to adConfig
 * and to the counters in listener.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplashAd3 extends AdLoader2 implements MBSplashShowListener, ExpressAdCallback {
    private boolean enabled;
    private List<String> adQueue;
    private boolean clicked;
    private String nextPlacementId;
    private AtomicInteger loadState = new AtomicInteger(0);
    private MBSplashHandler splashHandler;
    private boolean isActivityValid;

    @Override
    public final void setFullScreen(boolean zoomOut) {
        isCloseOnReward = zoomOut;
    }

    @Override
    public final void markLoaded() {
        isCacheReady = true;
    }

    /**
     * 构造函数
     *
     * @param activity    上下文
     * @param container   容器
     */
    public SplashAd3(String appKey, String appId, Activity activity, ViewGroup container, String placementId, String adId,
                     SplashAdListener config) {
        // An empty appKey is replaced by AdSdkConstants.adNetworkMtg before the base class sees
        // it.
        super(android.text.TextUtils.isEmpty(appKey) ? AdSdkConstants.adNetworkMtg : appKey, appId, activity, container, placementId, adId, config);
        // isActivityValid stays false when activity is null.
        if (activity != null) {
            isActivityValid = StorageCache.canUseStorage(activity);
        }
    }

    @Override
    public final void notifyLoaded() {
        isCacheReady = true;
        // Both this and destroy start a full reload; they differ only in the isCacheReady value
        // they leave behind.
        loadAd(adId2);
    }

    @Override
    public final void destroy() {
        isCacheReady = false;
        loadAd(adId2);
    }

    @Override
    public final void pause() {
        ViewGroup view = container;
        if (view == null) {
            AdCallbackHelper.notifyError(adConfig, 110004, TextConstants.noContainerMessage);
            return;
        }
        MBSplashHandler handle = splashHandler;
        if (handle == null) {
            AdCallbackHelper.notifyError(adConfig, 110004, TextConstants.noHandlerMessage);
            return;
        }
        // Showing goes ahead only if isRequesting is true; otherwise 1000011 is reported and the
        // container is not touched.
        handle.isReady();
        if (!isRequesting) {
            AdCallbackHelper.notifyError(adConfig, 1000011, TextConstants.notReadyMessage);
            return;
        }
        // Existing children are removed first so the splash view is the container's only content.
        ViewUtil.clearChildren(view);
        splashHandler.show(view);
    }

    @Override
    public final void show() {
        if (handler == null) {
            return;
        }
        try {
            // Passing null drops every pending Runnable and message, including any queued
            // AdShowTask3 or TimeoutRunnable.
            handler.removeCallbacksAndMessages(null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void loadAd(String adId2) {
        // Pending tasks on the old handler are cancelled before it is replaced, so they cannot
        // fire against the new load.
        show();
        listener = ThrottledCounter.getInstance(activity);
        cacheManager = PreferenceHelper.getCacheManager(activity);
        handler = new Handler(Looper.getMainLooper());
        state = TextCodecUtils.parseIntOrDefault(appId2);
        final String typeOne = AdBase.typeOne;
        final String typeTwo = AdBase.typeTwo;
        isPreload = TextUtils.equals(placementId, typeOne);
        isOffline = TextUtils.equals(placementId, typeTwo);
        loadState = new AtomicInteger(0);
        clicked = false;
        // A fallback list is built only when a refresh is due. If it isn't, adQueue keeps its old
        // value, but showNextAd then ignores it because enabled is false.
        enabled = ConfigHelper.getInstance().isRefreshDue(appId2, placementId);
        if (enabled) {
            final String v = LbSdkUtils.buildPrefixedKey(appId2, placementId);
            if (!TextUtils.isEmpty(v)) {
                adQueue = StringUtils.splitToList(v, ListDelimiters.delimiter);
            }
        }
        isRequesting = false;
        isShowing = false;
        requestSplash(adId2);
    }

    private void requestSplash(String adId2) {
        // Both adId2 and token must be non-empty; otherwise the request ends at once with no-ad
        // code 100002.
        if (!TextUtils.isEmpty(adId2) && !TextUtils.isEmpty(token)) {
            this.adId2 = adId2;
            if (splashHandler != null) {
                // Any previous handler is destroyed so that only one MBSplashHandler holds this
                // object's listeners.
                splashHandler.onDestroy();
            }
            splashHandler = new MBSplashHandler(activity, token, adId2);
            splashHandler.setSplashLoadListener(new SplashLoadListener(this));
            splashHandler.setSplashShowListener(this);
            splashHandler.setLoadTimeOut(3L);
            splashHandler.preLoad();
            reportEvent(cacheManager, AdSdkConstants.loadKey, placementId);
        } else {
            AdCallbackNotifier.notifyNoAd(adConfig, 100002, TextConstants.invalidIdMessage);
        }
    }

    // 使用下一个
    final synchronized void showNextAd(String msg) {
        // Example: with adQueue ["a","b"], calls request "a", then "b"; a third call finds the
        // list empty and reports 110001, unless loadState is 2.
        if (!enabled) {
            if (loadState.get() != 2) {
                requestAd(110001, msg);
            }
            return;
        }
        if (CollectionUtils.isEmpty(adQueue)) {
            if (loadState.get() != 2) {
                requestAd(110001, msg);
            }
            return;
        }
        // Taking element 0 shortens the list, so each fallback id is tried at most once per load.
        nextPlacementId = adQueue.remove(0);
        requestSplash(nextPlacementId);
    }

    @Override
    public final String getAdId() {
        return placementId;
    }

    @Override
    public final void onShowSuccessed(MBridgeIds p0) {
        if (adConfig != null) {
            adConfig.onAdShow();
        }
        // Each successful show raises both the hit count and the daily count for this
        // appId2/placementId pair.
        LbSdkUtils.incrementHitCount(listener, appId2, placementId);
        LbSdkUtils.incrementDailyCount(listener, appId2, placementId);
        reportEvent(cacheManager, AdSdkConstants.showKey, placementId);
    }

    @Override
    public final void onShowFailed(MBridgeIds p0, String p1) {
    }

    @Override
    public final void onDismiss(MBridgeIds p0, int p1) {
        // Values 1 and 3 both map to onAdSkip, 2 maps to onAdTimeOver, and any other value is
        // ignored.
        if (p1 == 1) {
            if (adConfig != null) {
                adConfig.onAdSkip();
            }
        } else if (p1 == 2) {
            if (adConfig != null) {
                adConfig.onAdTimeOver();
            }
        } else if (p1 == 3) {
            if (adConfig != null) {
                adConfig.onAdSkip();
            }
        }
    }

    @Override
    public final void onAdTick(MBridgeIds p0, long p1) {
    }

    @Override
    public final void onZoomOutPlayStart(MBridgeIds p0) {
    }

    @Override
    public final void onZoomOutPlayFinish(MBridgeIds p0) {
    }

    @Override
    public final void onAdClicked(MBridgeIds p0) {
        if (adConfig != null) {
            adConfig.onAdClick();
        }
        // onAdClick fires on every click, but the request count and click event are recorded only
        // for the first click after loadAd resets clicked.
        if (clicked) {
            return;
        }
        LbSdkUtils.incrementRequestCount(listener, appId2, placementId);
        clicked = true;
        reportEvent(cacheManager, AdSdkConstants.clickKey, placementId);
    }

    @Override
    public final void setListener2(AdListener2 listener) {
        pendingTask = listener;
    }

    // 满足条件时按配置的延迟调度展示任务
    @Override
    public final synchronized void scheduleShow() {
        // Scheduling happens only when the parsed state is 1 and placementId equals
        // AdBase.typeTwo.
        if (state != 1) {
            return;
        }
        if (!isOffline) {
            return;
        }
        isCacheReady = true;
        // If a request is still marked as running, TimeoutRunnable is posted straight away with no
        // delay.
        if (isRequesting) {
            handler.post(new TimeoutRunnable(this));
            return;
        }
        // Setting 2 stops showNextAd from reporting 110001 while the delayed show is pending.
        loadState.set(2);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        long delay = ConfigHelper.getInstance().getDelayMillis(appId2, placementId);
        handler.postDelayed(new AdShowTask3(this), delay);
    }

    // isRequesting 时直接展示，否则按失败回调
    static void showOrFail(SplashAd3 ad) {
        // The ad is shown through pause when isRequesting is set; otherwise isCacheReady is set
        // and 110001 is reported.
        if (ad.isRequesting) {
            ad.pause();
            return;
        }
        ad.isCacheReady = true;
        ad.reportFailure(110001, TextConstants.showFailedMessage);
    }
}
