/*
 * Wraps one express draw-feed ad from TTAdSdk. loadAd(String) tears down the previous ad, resets
 * per-load state and may queue fallback code ids, then loadFeedAd asks for a single ad sized to
 * the screen in dp and passes results to an ExpressAdLoadListener that holds this wrapper. Render
 * success may notify readiness and attach the view through pause(). Each render failure moves to
 * the next queued code id until none remain, then calls load(170001, ...). Click and show
 * callbacks go to loadListener, bump counters and log events; loadAd() and destroy() both start a
 * load and differ only in the loaded flag.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class NativeExpressAdWrapper extends BaseAdLoader implements TTNativeExpressAd.ExpressAdInteractionListener, AdController {

    /**
     * Package-private. pause() attaches its view and show() destroys it, but nothing in this class
     * assigns it.
     */
    TTNativeExpressAd expressAd;
    /**
     * Never cleared here, so reportLoadedOnce reports at most once for the wrapper's whole life,
     * even across reloads.
     */
    boolean loadReported;
    boolean showable;

    /**
     * Refreshed on each load from isRefreshDue. When false, a render failure skips the fallback
     * queue and goes straight to the error.
     */
    private boolean enabled;
    private String currentCodeId;
    /**
     * Fallback code ids, consumed from the front. It is left unchanged when the prefixed key is
     * empty.
     */
    private List<String> slotQueue;
    /**
     * Screen size in dp; the size stays 0 if the lookup throws.
     */
    private float expressWidth;
    private float expressHeight;

    public NativeExpressAdWrapper(String adId, String appId, Activity activity,
                           ViewGroup container, String key, VideoAdListener listener) {
        // An empty adId falls back to adNetworkCsj.
        super(TextUtils.isEmpty(adId) ? com.lb.lbsdk.AdSdkConstants.adNetworkCsj : adId, appId, activity, container, key, listener);
        try {
            expressWidth = com.lb.lbsdk.ScreenUtils.getWidthDp(this.activity);
            expressHeight = com.lb.lbsdk.ScreenUtils.getHeightDp(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadFeedAd(String codeId) {
        float expressViewWidth = this.expressWidth;
        float expressViewHeight = this.expressHeight;
        // An empty code id reports 100002 and sends no request.
        if (TextUtils.isEmpty(codeId)) {
            AdCallbackHelper.reportError(loadListener, 100002, TextConstants.textEmptyCodeId);
            return;
        }
        // Overwrites appId, so a later loadAd() or destroy() reloads with the last code id tried,
        // which may be a fallback.
        this.appId = codeId;
        //创建feed广告请求类型参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                .setAdCount(1) //请求广告数量
                .build();
        //创建TTAdNative并加载广告
        TTAdManager manager = TTAdSdk.getAdManager();
        TTAdNative adNative = manager.createAdNative(this.activity);
        adNative.loadExpressDrawFeedAd(adSlot, new ExpressAdLoadListener(this));
        // Logged after the request is issued, once per code id tried.
        logEvent(adBuilder, com.lb.lbsdk.AdSdkConstants.request, adPosId);
    }

    @Override
    public final void onAdClicked(View view, int type) {
        AdCallbackHelper.notifyClicked(loadListener);
        // isShowing is reset only in loadAd, so every click notifies the listener but only the
        // first click per load counts and logs.
        if (isShowing) {
            return;
        }
        com.lb.lbsdk.LbSdkUtils.incrementRequestCount(rewardProxy, adId, adPosId);

        isShowing = true;
        logEvent(adBuilder, com.lb.lbsdk.AdSdkConstants.click, adPosId);
    }

    @Override
    public final void onAdShow(View view, int type) {
        if (loadListener != null) {
            loadListener.onAdShow();
        }
        com.lb.lbsdk.LbSdkUtils.incrementHitCount(rewardProxy, adId, adPosId);
        com.lb.lbsdk.LbSdkUtils.incrementDailyCount(rewardProxy, adId, adPosId);

        logEvent(adBuilder, com.lb.lbsdk.AdSdkConstants.show, adPosId);
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        // The SDK's msg and code are dropped; a fixed text is passed on. Example: initial id
        // fails, queue [a, b]; a then b are tried, and a third failure calls load(170001).
        loadNextSlot(TextConstants.textRenderFailed);
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        if (isCached) {
            notifyAdReady(this);//加载结果抛出
        } else {
            // When not cached and adMode is 1, readiness is not notified here.
            if (adMode != 1) {
                notifyAdReady(this);//加载结果抛出
            }
        }
        if (!canShow(this)) {
            return;
        }
        pause();
    }

    @Override
    public final String getAdId() {
        // Returns adPosId, not adId.
        return adPosId;
    }

    @Override
    public final synchronized void loadNext() {
        scheduleShow(this);
    }

    @Override
    public final void show() {
        try {
            // Any failure while tearing down is swallowed, so callers go on.
            if (expressAd != null) {
                expressAd.destroy();
            }
            if (handler != null) {
                // A null token clears every pending callback and message on this handler.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setMaterial(AdSessionInfo info) {
        adCallback = info;
    }

    private void loadAd(String codeId) {
        // Runs first so the old ad and the old handler's callbacks are gone before the handler is
        // replaced.
        show();

        rewardProxy = ThrottledCounter.getInstance(activity);
        adBuilder = PreferenceHelper.getInstance(activity);
        handler = new Handler(Looper.getMainLooper());

        // Example: an adId of "1" gives adMode 1, which holds back the uncached ready notice.
        adMode = TextCodecUtils.parseIntOrDefault(adId);
        String bdNetworkName = AdBase.bdNetworkName;
        String gromoreNetworkName = AdBase.gromoreNetworkName;
        isCached = TextUtils.equals(adPosId, bdNetworkName);
        isPreload = TextUtils.equals(adPosId, gromoreNetworkName);

        ConfigHelper configHelper = ConfigHelper.getInstance();
        showable = configHelper.isShowable(adId, adPosId);

        // A fresh counter per load, so loadNextSlot's check against 2 only sees this load's state.
        loadState = new AtomicInteger(0);
        isShowing = false;
        ConfigHelper helper = ConfigHelper.getInstance();
        enabled = helper.isRefreshDue(adId, adPosId);
        if (enabled) {
            String curAd = com.lb.lbsdk.LbSdkUtils.buildPrefixedKey(adId, adPosId);
            if (!TextUtils.isEmpty(curAd)) {
                slotQueue = StringUtils.splitToList(curAd, AdSplitConfig.splitKey);
            }
        }

        // pause() reports 1000011 while this stays false.
        isClosed = false;
        isLoading = false;
        loadFeedAd(codeId);
    }

    @Override
    public final void pause() {
        ViewGroup container = this.container;
        // Checks run in a fixed order, and each reports its own code: container, ad, ready flag,
        // then view.
        if (container == null) {
            AdCallbackHelper.reportError(loadListener, 1000014, TextConstants.textNoContainer);
            return;
        }
        TTNativeExpressAd expressAd = this.expressAd;
        if (expressAd == null) {
            AdCallbackHelper.reportError(loadListener, 1000012, TextConstants.textNoAd);
            return;
        }
        if (!isClosed) {
            AdCallbackHelper.reportError(loadListener, 1000011, TextConstants.textNotReady);
            return;
        }
        View expressView = expressAd.getExpressAdView();
        if (expressView == null) {
            AdCallbackHelper.reportError(loadListener, 1000015, TextConstants.textNoAdView);
            return;
        }
        ConfigHelper config = ConfigHelper.getInstance();
        boolean isForce = config.isRefreshDue(adId, adPosId);
        // When a refresh is due, old children are removed so only the new view remains; otherwise
        // the view is appended.
        if (isForce) {
            ViewUtil.clearChildren(container);
        }
        container.addView(expressView);//目标容器容纳广告显示
        logEvent(adBuilder, com.lb.lbsdk.AdSdkConstants.showRequest, adPosId);//记录展示广告
    }

    /**
     * Synchronized so concurrent failures pop distinct queue entries.
     */
    private synchronized void loadNextSlot(String errorMsg) {
        if (!enabled) {
            // No error is raised when loadState is already 2.
            if (loadState.get() != 2) {
                load(170001, errorMsg);
            }
            return;
        }
        if (CollectionUtils.isEmpty(slotQueue)) {
            if (loadState.get() != 2) {
                load(170001, errorMsg);
            }
            return;
        }
        currentCodeId = slotQueue.remove(0);
        loadFeedAd(currentCodeId);
    }

    @Override
    public final void loadAd() {
        loaded = true;
        loadAd(appId);
    }

    @Override
    public final void reloadAd() {
        // Only sets the flag; no load starts.
        loaded = true;
    }

    @Override
    public final void destroy() {
        // Same load as loadAd(), but with loaded cleared.
        loaded = false;
        loadAd(appId);
    }

    @Override
    public final void reportFullScreen(boolean closeOnReward) {
        isCloseOnReward = closeOnReward;
    }

    // 加载结果只通知一次
    private void reportLoadedOnce() {
        if (!loadReported) {
            loadReported = true;
            AdLoadReporter.reportLoaded(loadListener);
        }
    }
}
