/*
 * Splash ad loader that rebuilds its per-load state and reads caching and countdown settings from
 * ConfigHelper. notifyLoaded and destroy set the loaded flag and rerun loadAd with currentCode.
 * loadAd first cancels pending main-thread work, then re-acquires its helpers and recomputes the
 * mode flags. startCountdown schedules an ExpireTask only when adMode is 1, noFallback is set and
 * the loader is not closed.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lb.lbsdk.LbSdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplashAdLoader3 extends ExpressAdLoader implements ExpressInteractionListener, AdListener2 {

    private List<String> cacheKeys;
    private boolean adReady;
    private boolean cacheEnabled;
    /**
     * Reset to 0 by each loadAd; startCountdown sets it to 2 before scheduling expiry.
     */
    private AtomicInteger showState = new AtomicInteger(0);
    private boolean loading;

    @Override
    public final void setFullScreen(final boolean isFullScreen) {
        this.fullScreen = isFullScreen;
    }

    @Override
    public final void markLoaded() {
        this.loaded = true;
    }

    public SplashAdLoader3(final String tag, final String appId, final Activity context, final String codeId, final AdCloseListener listener) {
        // A null or empty tag falls back to AdSdkConstants.adNetworkGdt.
        super(TextUtils.isEmpty(tag) ? com.lb.lbsdk.AdSdkConstants.adNetworkGdt : tag, appId, context, codeId, listener);
    }

    @Override
    public final void notifyLoaded() {
        loaded = true;
        loadAd(this.currentCode);
    }

    @Override
    public final void destroy() {
        loaded = false;
        loadAd(this.currentCode);
    }

    private void loadAd(final String adMode) {

        // Removes every callback and message queued on the old handler before it is replaced, so
        // an expiry scheduled by an earlier load does not fire.
        show();

        timeoutTimer = ThrottledCounter.getInstance(context);

        adHelper = PreferenceHelper.getInstance(context);

        mainHandler = new Handler(Looper.getMainLooper());

        this.adMode = TextCodecUtils.getAdMode(appId);
        this.isNetworkOk = TextUtils.equals(codeId, AdBase.textConstant14);
        // noFallback is what later allows startCountdown to schedule expiry.
        this.noFallback = TextUtils.equals(codeId, AdBase.textConstant15);
        showState = new AtomicInteger(0);
        loading = false;
        // 检测缓存策略
        cacheEnabled = ConfigHelper.getInstance().isCacheValid(appId, codeId);
        // 如果是缓存广告 则拆分出用于匹配对应缓存的键
        if (cacheEnabled) {
            final String prefixedKey = LbSdkUtils.buildPrefixedKey(appId, codeId);
            if (!TextUtils.isEmpty(prefixedKey)) {
                // The prefixed key is split on SplitConfig.separator into the keys that match
                // cached ads; an empty key leaves cacheKeys as the previous load left it.
                cacheKeys = StringUtils.splitToList(prefixedKey, SplitConfig.separator);
            }
        }
        isClosed = false;
        isLoading = false;

        // 代码位为空时直接返回广告失败事件
        if (TextUtils.isEmpty(adMode)) {
            // Returns before currentCode and adReady are assigned, so both keep the previous
            // load's values.
            AdListenerUtil.notifyNoAd(listener, 100002, TextConstants.textConstant13);
            return;
        }

        this.currentCode = adMode;
        adReady = ConfigHelper.getInstance().isCacheValid(appId, codeId);
    }

    @Override
    public final String getAdId() {
        return this.codeId;
    }

    @Override
    public final void show() {
        try {
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public final void setAdListener(AdListener2 adListener2) {
        this.expressAd = adListener2;
    }

    @Override
    public final void pause() {
    }

    /**
     * Synchronized so that concurrent calls set showState and create the handler one at a time.
     */
    @Override
    public final synchronized void startCountdown() {
        if (adMode != 1) return;
        if (!noFallback) {
            return;
        }
        if (isClosed) {
            return;
        }
        showState.set(2);
        // Needed when startCountdown runs before any loadAd has created the handler.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(new ExpireTask(this), ConfigHelper.getInstance().getTimeout(appId, codeId));
    }
}
