/*
 * Loads and shows one Baidu reward video for an ad unit and forwards its events to the listener.
 * notifyLoaded or destroy reset per-load state in requestAd, then loadAd creates and loads the
 * RewardVideoAd with this object as its SDK listener. onAdFailed falls through the cached slot
 * keys in loadNextPage and reports failure when none remain. onVideoDownloadSuccess and
 * onLoadSuccessful decide whether to signal readiness, show now or wait, and pause() does the
 * actual show. Reward verification is passed to an AdWrapper held in adLoader, which is built in
 * onVerify or lazily in onRewardVerify.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.LbSerVerificationOptions;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RewardVideoAdManager extends AdLoader implements RewardVideoAd.RewardVideoAdListener, AdVerifyListener {

    /**
     * 加载状态
     */
    private AtomicInteger loadState = new AtomicInteger(0);
    /**
     * 是否正在播放
     */
    private AtomicBoolean showing = new AtomicBoolean();

    /**
     * 激励视频广告
     */
    private RewardVideoAd rewardVideoAd;
    /**
     * 奖励验证后调用
     */
    private AdCallback3 adLoader;
    /**
     * 广告状态
     */
    private AdLoadCallback3 videoCallback;
    /**
     * 是否被点击
     */
    private boolean clicked;
    /**
     * 当前加载的版位
     */
    private String currentPageId;
    /**
     * 是否有缓存
     */
    private boolean cacheAvailable;
    /**
     * 缓存的版位
     */
    private List<String> pendingPageIds;

    /**
     * An empty or null appKey falls back to AdSdkConstants.adNetworkBd before reaching the base
     * constructor.
     */
    public RewardVideoAdManager(String appKey, String adId, Activity activity, String openSlotKey, RewardAdListener2 listener) {
        //未传 appKey 时使用默认值
        super(TextUtils.isEmpty(appKey) ? AdSdkConstants.adNetworkBd : appKey, adId, activity, openSlotKey, listener);
    }

    @Override
    public final void setFullScreen(boolean load2) {
        // Only stores the flag in hasRequested; no code in this class reads it.
        hasRequested = load2;
    }

    @Override
    public final void markLoaded() {
        // Setting isSilent to true makes checkPendingShow go on to call pause() and show the ad.
        isSilent = true;
    }

    @Override
    public final void onVerify(LbSerVerificationOptions LbSerVerificationOptions) {
        verificationOptions = LbSerVerificationOptions;
        // A new AdWrapper is built so a reward verified later carries these options.
        adLoader = new AdWrapper(activity, appKey, openSlotKey, adUnitId, verificationOptions, listener);
    }

    /**
     * 加载广告，就绪后自动展示
     */
    @Override
    public final void notifyLoaded() {
        // isSilent true means checkPendingShow shows the ad as soon as it is ready.
        isSilent = true;
        requestAd(openSlotKey);
    }

    /**
     * 加载广告，不自动展示
     */
    @Override
    public final void destroy() {
        // isSilent false means readiness is only reported, and showing waits for an explicit
        // pause() call.
        isSilent = false;
        requestAd(openSlotKey);
    }

    /**
     * 加载广告
     *
     * @param slotPosition openSlotPosition
     */
    private void requestAd(String slotPosition) {
        show();
        //广告计数
        errorInfo = ThrottledCounter.getInstance(activity);
        adInstance = PreferenceHelper.getInstance(activity);
        handler = new Handler(Looper.getMainLooper());
        // adType3 gates onLoadSuccessful, which acts only when this is 1, and
        // onVideoDownloadSuccess.
        adType3 = TextCodecUtils.parseIntOrDefault(appKey);
        //封装数据
        getDelegate().setState("");
        String posIdC = AdBase.ONLINE_POS_ID;
        String posId = AdBase.CLOSED_POS_ID;
        // isOnline makes onVideoDownloadSuccess report readiness; isClosed2 enables the delayed
        // wait in onLoadSuccessful.
        isOnline = TextUtils.equals(adUnitId, posIdC);
        isClosed2 = TextUtils.equals(adUnitId, posId);
        videoCallback = new SharedSwitchStore(appKey, adUnitId, openSlotKey);
        videoCallback.setLoaded(false);
        // 0 is the fresh state; 2 marks the delayed wait and stops failure reports.
        loadState = new AtomicInteger(0);
        showing.set(false);
        clicked = false;
        ConfigHelper configHelper = ConfigHelper.getInstance();
        cacheAvailable = configHelper.isCacheAvailable(appKey, adUnitId);
        isReady = false;
        isLoading = false;
        // The cached slot keys come from one stored string split on DelimiterConstants.separator;
        // loadNextPage uses them in order as fallbacks.
        if (cacheAvailable) {
            String pageIdPrefix = LbSdkUtils.buildPrefixedKey(appKey, adUnitId);
            if (!TextUtils.isEmpty(pageIdPrefix)) {
                //存在有缓存
                pendingPageIds = StringUtils.splitToList(pageIdPrefix, DelimiterConstants.separator);
            }
        }
        loadAd(slotPosition);
    }

    /**
     * 加载激励视频广告
     *
     * @param openSlotKey openSlotKey
     */
    private void loadAd(String openSlotKey) {
        // With no slot key no RewardVideoAd is created and the listener gets error 100002.
        if (TextUtils.isEmpty(openSlotKey)) {
            //广告失败
            AdNotifier.notifyNoAd(listener, 100002, TextConstants.textConstant13);
            return;
        }
        this.openSlotKey = openSlotKey;
        // Each call replaces rewardVideoAd, and passing this routes every SDK callback back to
        // this class.
        rewardVideoAd = new RewardVideoAd(activity, this.openSlotKey, this);
        rewardVideoAd.load();
        videoCallback.showMessage(this.openSlotKey);
        //封装数据
        getDelegate().setAdSlot(this.openSlotKey);
        getDelegate().setState(AdSdkConstants.adTypeOY);
        //上报广告所在版位请求
        reportEvent(adInstance, AdSdkConstants.loadKey, adUnitId);
    }

    /**
     * 开始播放广告
     */
    @Override
    public final void pause() {
        // showing stops a second show for the same load; requestAd resets it.
        if (showing.get()) {
            return;
        }
        // The checks run in order, so a missing activity (1000016) is reported before a missing ad
        // (1000012) or an ad that is not ready (100006).
        if (activity == null) {
            AdNotifier.notifyNoAd(listener, 1000016, TextConstants.textConstant56);
            return;
        }
        if (rewardVideoAd == null) {
            AdNotifier.notifyNoAd(listener, 1000012, TextConstants.textConstant52);
            return;
        }
        if (!rewardVideoAd.isReady()) {
            AdNotifier.notifyNoAd(listener, 100006, TextConstants.textConstant16);
            return;
        }
        rewardVideoAd.show();
        // showing is set only after show() is called, so a rejected call can be retried.
        showing.set(true);
        reportEvent(adInstance, AdSdkConstants.callShowKey, adUnitId);
    }

    /**
     * 清理状态与回调
     */
    @Override
    public final void show() {
        // Any Throwable is caught, so cleanup never breaks the new load that follows it.
        try {
            if (videoCallback != null) {
                videoCallback.setLoaded(false);
            }
            if (adLoader != null) {
                adLoader.onShow();
            }
            if (handler != null) {
                // A null token removes every pending callback and message on the handler.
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

    /**
     * 广告展示
     */
    @Override
    public final void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
        // Hit and daily counters rise on every show.
        LbSdkUtils.incrementHitCount(errorInfo, appKey, adUnitId);
        LbSdkUtils.incrementDailyCount(errorInfo, appKey, adUnitId);
        //封装数据
        getDelegate().setState(AdSdkConstants.ooKey);
        //上报广告信息
        reportEvent(adInstance, AdSdkConstants.showKey, adUnitId);
    }

    /**
     * 视频下载失败
     */
    @Override
    public final void onVideoDownloadFailed() {
        // While loadState is 2 the wait started in onLoadSuccessful is pending, so this failure is
        // not reported.
        if (loadState.get() != 2) {
            //广告失败
            loadAd2(120001, TextConstants.textConstant20);
        }
    }

    @Override
    public final void playCompletion() {

    }

    /**
     * 点击广告
     */
    @Override
    public final void onAdClick() {
        // The listener hears every click, but only the first click per load is counted and
        // reported, because clicked is reset only in requestAd.
        AdCallbackHelper.notifyAdClick(listener);
        if (clicked) {
            return;
        }
        //点击数量
        LbSdkUtils.incrementRequestCount(errorInfo, appKey, adUnitId);
        clicked = true;
        //上报广告点击信息
        reportEvent(adInstance, AdSdkConstants.clickKey, adUnitId);
    }

    @Override
    public final void onAdLoaded() {

    }

    @Override
    public final void onAdSkip(float playScale) {

    }

    /**
     * 奖励验证回调
     *
     * @param verify 奖励验证结果
     */
    @Override
    public final void onRewardVerify(boolean verify) {
        // A failed verification is ignored, and no reward callback runs.
        if (!verify) {
            return;
        }
        // The callback is rebuilt if missing so its loaded flag can still record the reward.
        if (videoCallback == null) {
            videoCallback = new SharedSwitchStore(appKey, adUnitId, openSlotKey);
        }
        videoCallback.setLoaded(true);
        // When onVerify never ran, the wrapper is built here and a nullUserHelperKey event is
        // reported.
        if (adLoader == null) {
            adLoader = new AdWrapper(activity, appKey, openSlotKey, adUnitId, verificationOptions, listener);
            if (adInstance != null) {
                reportEvent(adInstance, AdSdkConstants.nullUserHelperKey, adUnitId);
            }
        }
        try {
            // If onSkip throws, the listener is told with error 2100001.
            adLoader.onSkip();
        } catch (Exception e) {
            e.printStackTrace();
            AdNotifier.notifyNoAd(listener, 2100001, TextConstants.textConstant21);
        }
    }

    /**
     * 广告关闭
     */
    @Override
    public final synchronized void onAdClose(float playScale) {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdFailed(String s) {
        // The message is ignored; each failure moves to the next cached slot key.
        loadNextPage();
    }

    /**
     * 加载缓存广告
     */
    private synchronized void loadNextPage() {
        // Without cache, or once the list is empty, failure is reported unless the wait is active
        // (loadState 2).
        if (!cacheAvailable) {
            if (loadState.get() != 2) {
                //广告失败
                loadAd2(120001, TextConstants.textConstant20);
            }
            return;
        }
        if (CollectionUtils.isEmpty(pendingPageIds)) {
            if (loadState.get() != 2) {
                //广告失败
                loadAd2(120001, TextConstants.textConstant20);
            }
            return;
        }
        // Keys are taken from the front, so with ["a","b"] the first failure loads "a", the second
        // "b", and the third reports failure. The list is only rebuilt in requestAd.
        currentPageId = pendingPageIds.remove(0);
        loadAd(currentPageId);
    }

    /**
     * 加载完成
     *
     * @return 是否加载完成
     */
    @Override
    public final boolean isVerified() {
        return isReady;
    }

    @Override
    public final void setListener2(AdListener2 AdSessionInfo) {
        // Stores the given listener in pendingView.
        pendingView = AdSessionInfo;
    }

    @Override
    public final synchronized void onLoadSuccessful() {
        // Only acts when adType3 is 1 and the unit matches CLOSED_POS_ID.
        if (adType3 != 1) {
            return;
        }
        if (!isClosed2) {
            return;
        }
        // If already ready, it reports readiness and may show now, without waiting.
        if (isReady) {
            //立即展示
            checkPendingShow();
            return;
        }
        //开始等待
        loadState = new AtomicInteger(2);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        ConfigHelper worker = ConfigHelper.getInstance();
        long delayMillis = worker.getDelayMillis(appKey, adUnitId);
        // The delay is read per appKey and adUnitId from ConfigHelper.
        handler.postDelayed(new AdShowTask(this), delayMillis);
    }

    /**
     * 已就绪时通知回调；需要自动展示时展示广告
     */
    final void checkPendingShow() {
        // Readiness is reported first; pause() follows only when isSilent is true.
        if (isReady) {
            AdNotifier.notifyAdReady(listener, this);
        }
        if (!isSilent) {
            return;
        }
        this.pause();
    }

    /**
     * 激励视频下载完成
     */
    @Override
    public final void onVideoDownloadSuccess() {
        // With isOnline false and adType3 equal to 1, nothing is reported here, and readiness
        // comes from onLoadSuccessful.
        if (isOnline) {
            AdNotifier.notifyAdReady(listener, RewardVideoAdManager.this);
        } else if (adType3 != 1) {
            AdNotifier.notifyAdReady(listener, RewardVideoAdManager.this);
        }
        if (shouldShow(this)) {
            this.pause();
        }
    }

    /**
     * 等待结束：已就绪则展示，否则回报失败
     */
    static void handleShowTimeout(RewardVideoAdManager manager) {
        // At the end of the wait, a ready ad goes through checkPendingShow; otherwise error 120001
        // goes to notifyLoadFailed.
        if (manager.isReady) {
            manager.checkPendingShow();
            return;
        }
        manager.notifyLoadFailed(120001, TextConstants.textConstant20);
    }
}
