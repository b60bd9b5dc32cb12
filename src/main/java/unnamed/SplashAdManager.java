/*
 * Loads a splash ad through the TTAdSdk ad native and attaches the returned view to the host
 * container. preload() and load() both go through loadAd, which cancels pending handler work,
 * resets per-load fields and requests the current code id. On failure, handleError takes the next
 * fallback code id from adQueue and requests again. scheduleRetry sets retryCount to 2 and posts a
 * delayed AdLoadTask2 on the main looper. onRetryTimeout then either shows the view or reports
 * failure code 110001.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ScreenUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 开屏广告加载
 */
public final class SplashAdManager extends AdLoader2 implements ExpressAdCallback {

    /**
     * Fallback code ids split from the configured string by SplitConstants.SEPARATOR; handleError
     * removes them from the front, one per failure.
     */
    private List<String> adQueue; // code id 列表
    boolean adLoaded;
    private boolean enabled;
    private String currentCodeId; // 使用的code id
    View splashView;
    /**
     * scheduleRetry sets this to 2, which stops handleError from reporting failures through
     * requestAd; loadAd replaces it with a fresh zero counter.
     */
    private AtomicInteger retryCount = new AtomicInteger(0);

    @Override
    public final void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public final void markLoaded() {
        isCacheReady = true;
    }

    public SplashAdManager(String appId, String adId, Activity activity, ViewGroup container,
                           String key, SplashAdListener listener) {
        // A null or empty appId falls back to AdSdkConstants.adNetworkCsj before reaching the base
        // class.
        super(TextUtils.isEmpty(appId) ? AdSdkConstants.adNetworkCsj : appId,
                adId, activity, container, key, listener);

    }

    @Override
    public final void preload() {
        // Differs from load() only in isCacheReady being true before the request; both request
        // adId2.
        isCacheReady = true;
        loadAd(adId2);
    }

    @Override
    public final void load() {
        isCacheReady = false;
        loadAd(adId2);
    }

    private void loadAd(String codeId) {
        // Cancels handler callbacks left by an earlier load before fields are reset, so an old
        // delayed task does not run against this load.
        destroy();
        listener = ThrottledCounter.getInstance(activity);
        cacheManager = PreferenceHelper.getCacheManager(activity);
        handler = new Handler(Looper.getMainLooper());

        // scheduleRetry proceeds only when this parsed value equals 1.
        state = TextCodecUtils.parseIntOrDefault(appId2);
        isPreload = TextUtils.equals(placementId, AdBase.typePreload);
        isOffline = TextUtils.equals(placementId, AdBase.typeOffline);
        retryCount = new AtomicInteger(0);
        adLoaded = false;

        // When config is invalid, handleError never reads adQueue and reports failures directly.
        enabled = ConfigHelper.getInstance().isConfigValid(appId2, placementId); // config 配置有效
        if (enabled) {
            String codeIds = LbSdkUtils.buildPrefixedKey(appId2, placementId);
            if (!TextUtils.isEmpty(codeIds)) {
                adQueue = StringUtils.splitToList(codeIds, SplitConstants.SEPARATOR);
            }
        }
        isRequesting = false;
        isShowing = false;

        requestSplashAd(codeId);
    }

    private void requestSplashAd(String codeId) {
        // An empty id taken from the queue also lands here: code 100002 goes to the listener and
        // no request is made.
        if (TextUtils.isEmpty(codeId)) {
            AdErrorReporter.notifyNoAd(adConfig, 100002, TextConstants.textConstant13);
            return;
        }
        adId2 = codeId;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        int width = activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        // The offset is added to the display height, e.g. 2340 px plus an 80 px offset requests
        // 2420 px.
        int height = (int) (activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels
                + ScreenUtils.getOffsetHeight(activity));
        float dpWidth = ScreenUtils.pxToDp(activity, width);
        float dpHeight = ScreenUtils.pxToDp(activity, height);
        // 创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                // 模板广告期望的大小,单位dp
                .setExpressViewAcceptedSize(dpWidth, dpHeight)
                // 期望的图片大小,单位px
                .setImageAcceptedSize(width, height)
                .build();
        // 请求开屏广告
        mTTAdNative.loadSplashAd(adSlot, new CsjSplashListener(this), 3000);
        // Counted under loadKey as soon as the request is issued, whether it later succeeds or
        // not.
        incrementDailyCount(cacheManager, AdSdkConstants.loadKey, placementId);
    }

    final synchronized void handleError(String err) {
        if (!enabled) { // 配置无效
            // A value of 2 means a delayed retry is already queued, so the failure is not reported
            // here.
            if (retryCount.get() != 2) {
                requestAd(110001, err);
            }
            return;
        }

        if (CollectionUtils.isEmpty(adQueue)) {
            // 已安排延迟重试时不再回调失败
            if (retryCount.get() != 2) {
                requestAd(110001, err);
            }
            return;
        }
        // Each failure consumes one id, so the fallback chain ends once the queue is empty.
        currentCodeId = adQueue.remove(0);
        requestSplashAd(currentCodeId);
    }

    @Override
    public final String getAdId() {
        return placementId;
    }

    @Override
    public final void setAdInfo(AdSessionInfo adSessionInfo) {
        pendingTask = adSessionInfo;
    }

    @Override
    public final synchronized void scheduleRetry() {
        // Delayed retry only applies when state is 1 and the placement is the offline type.
        if (state != 1) {
            return;
        }
        if (!isOffline) { // 没有离线策略,返回
            return;
        }
        isCacheReady = true;
        // If isRequesting is set, the view is attached right away instead of scheduling a retry.
        if (isRequesting) {
            pause();
            return;
        }
        retryCount.set(2);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The delay comes from config for this app id and placement.
        long delayMillis = ConfigHelper.getInstance().getRetryDelay(appId2, placementId);
        handler.postDelayed(new AdLoadTask2(this), delayMillis);
    }

    /**
     * 延迟重试到期时调用
     */
    static void onRetryTimeout(SplashAdManager manager) {
        // Same branch as in scheduleRetry: the view is shown instead of the failure being
        // reported.
        if (manager.isRequesting) {
            manager.pause();
            return;
        }
        manager.isCacheReady = true;
        manager.notifyLoadFailed(110001, TextConstants.retryFailedMessage);
    }

    /**
     * 将开屏广告视图添加到容器中
     */
    @Override
    public final void pause() {
        ViewGroup containerLayout = container;
        if (containerLayout == null) {
            // A missing container reports 110004 and a missing view reports 110005.
            AdCallbackHelper.notifyNoAd(adConfig, 110004, TextConstants.textConstant29);
            return;
        }
        View adView = splashView;
        if (adView == null) {
            AdCallbackHelper.notifyNoAd(adConfig, 110005, TextConstants.textConstant28);
            return;
        }
        // 移除旧的View
        ViewUtil.clearChildren(containerLayout);
        // Old children are removed first, so this splash view is the only child; the show count
        // increments only after it is added.
        containerLayout.addView(adView);
        incrementDailyCount(cacheManager, AdSdkConstants.callShowKey, placementId);
    }

    /**
     * 停止,取消所有待执行的回调
     */
    @Override
    public final void destroy() {
        Handler currentHandler = handler;
        try {
            if (currentHandler != null) {
                // A null token removes every pending callback and message on this handler.
                currentHandler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
