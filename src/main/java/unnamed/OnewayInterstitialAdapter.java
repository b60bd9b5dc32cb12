/*
 * Wraps a Oneway interstitial ad for the SDK's loader, with fallback to other placement ids. init
 * resets the per-load state, reads a list of fallback ids from config and calls loadPage, which
 * replaces any previous OWInterstitialAd and starts loading it. The Oneway callbacks drive the
 * rest: onAdReady displays the ad through pause(), the show, click and close callbacks notify the
 * listener and update counters, and onSdkError moves to the next fallback id through reportError.
 * scheduleLoad posts a delayed task that either displays the ad or reports an error.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import mobi.oneway.export.Ad.OWInterstitialAd;
import mobi.oneway.export.AdListener.OWInterstitialAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public final class OnewayInterstitialAdapter extends ExpressAdLoader
        implements OWInterstitialAdListener, AdControl, AdListener2 {

    /**
     * Set to 2 by scheduleLoad; while it is 2, reportError does not call requestAd. init resets it
     * to 0.
     */
    private AtomicInteger loadState = new AtomicInteger(0);
    private String currentPage;
    private List<String> pageQueue;
    private OWInterstitialAd ad;
    /**
     * maxPages holds the queue size at init, and pageIndex counts errors. With two ids, errors 1
     * and 2 load them, error 3 finds the queue empty and calls requestAd, and error 4 returns
     * silently because 3 > 2.
     */
    private int maxPages;
    private int pageIndex;

    private boolean available;
    /**
     * Limits click counting and tracking to one per load.
     */
    private boolean clicked;

    @Override
    public final void setFullScreen(boolean on) {
        isCloseOnReward = on;
    }

    @Override
    public final void markLoaded() {
        markedLoaded = true;
    }

    public OnewayInterstitialAdapter(String param1, String param2,
                                     Activity activity, String param3, AdCloseListener listener) {
        // An empty first argument falls back to AdSdkConstants.adNetworkOw.
        super(TextUtils.isEmpty(param1) ? AdSdkConstants.adNetworkOw : param1,
                param2, activity, param3, listener);
    }

    @Override
    public final void notifyLoaded() {
        // Both this method and destroy reload the current appId. They differ only in the
        // markedLoaded value they set first.
        markedLoaded = true;
        init(appId);
    }

    @Override
    public final void destroy() {
        markedLoaded = false;
        init(appId);
    }

    private void init(String page) {
        // Clears the callbacks on the old handler before it is replaced, so a LoadTask from an
        // earlier scheduleLoad cannot fire during this load.
        show();
        timeoutTimer = ThrottledCounter.getInstance(activity);
        adHelper = PreferenceHelper.getInstance(activity);

        mainHandler = new Handler(Looper.getMainLooper());
        adMode = TextCodecUtils.parseIntOrDefault(adId);

        String network_bd = NetworkNames.textConstant09;
        String network_gromore = NetworkNames.textConstant10;

        // Flags come from comparing adPosId with two constants. noFallback is what lets
        // scheduleLoad act.
        isNetworkOk = adPosId.equals(network_bd);
        noFallback = adPosId.equals(network_gromore);
        loadState = new AtomicInteger(0);
        clicked = false;
        // Each load walks the fallback page queue from the start.
        pageIndex = 0;

        ConfigHelper.getInstance();
        available = ConfigHelper.checkAdAvailable(adId, adPosId);
        if (available) {
            String data = LbSdkUtils.buildPrefixedKey(adId, adPosId);
            if (!TextUtils.isEmpty(data)) {
                // Splits the config value into ids with PageConfig.separator. An empty result
                // gives maxPages 0.
                pageQueue = StringUtils.splitToList(data, PageConfig.separator);
                maxPages = CollectionUtils.isEmpty(pageQueue) ?
                        0 : pageQueue.size();
            }
        }
        // Cleared before loading. scheduleLoad and onScheduledLoad display the ad instead of
        // scheduling or erroring while pendingShow is set.
        pendingShow = false;
        loaded = false;
        loadPage(page);
    }

    private void loadPage(String id) {
        if (TextUtils.isEmpty(id)) {
            AdListenerUtil.notifyNoAd(listener,
                    100002,
                    TextConstants.textConstant13);
            return;
        }
        // Recorded so that notifyLoaded and destroy reload the same id.
        appId = id;
        // Needed when reportError falls back, because the failed ad is still held.
        if (ad != null) {
            ad.destory();
        }
        ad = new OWInterstitialAd(activity, id, this);
        ad.loadAd();
        trackEvent(adHelper, AdSdkConstants.loadKey, adPosId);
    }

    @Override
    public final void pause() {
        // Displays the loaded ad. It checks the activity, then the ad, then readiness, and each
        // failure reports its own code without showing anything.
        if (activity == null) {
            AdCallbackHelper.reportAdError(listener,
                    1000016,
                    TextConstants.textConstant56);
            return;
        }
        if (ad == null) {
            AdCallbackHelper.reportAdError(listener,
                    1000012,
                    TextConstants.textConstant52);
            return;
        }
        if (!ad.isReady()) {
            AdCallbackHelper.reportAdError(listener,
                    1000011,
                    TextConstants.adNotReady);
            return;
        }
        ad.show(activity);
        trackEvent(adHelper, AdSdkConstants.callShowKey, adPosId);
    }

    @Override
    public final String getAdId() {
        return adPosId;
    }

    @Override
    public final void show() {
        // Removes every pending callback on the main handler. A Throwable is reported as 100009,
        // and a null handler is skipped.
        if (mainHandler != null) {
            try {
                mainHandler.removeCallbacksAndMessages(null);
            } catch (Throwable t) {
                t.printStackTrace();
                AdCallbackHelper.reportAdError(listener,
                        100009,
                        TextConstants.textConstant12);
            }
        }
    }

    /*加载的广告素材已经完成初始化，准备就绪可以开始广告流程*/
    @Override
    public final void onAdReady() {
        // When tryStart returns false, the ready ad is never displayed.
        if (!tryStart()) return;
        pause();
    }

    @Override
    public final void onAdShow(String s) {
        if (listener != null) {
            listener.onAdShow();
        }
        LbSdkUtils.incrementHitCount(timeoutTimer, adId, adPosId);
        LbSdkUtils.incrementDailyCount(timeoutTimer, adId, adPosId);
        trackEvent(adHelper, AdSdkConstants.showKey, adPosId);
    }

    @Override
    public final void onAdClick(String s) {
        if (listener != null) {
            listener.onAdClick();
        }
        // The listener hears every click, but the count and tracking happen once per load.
        if (clicked) return;

        LbSdkUtils.incrementRequestCount(timeoutTimer, adId, adPosId);
        clicked = true;
        trackEvent(adHelper, AdSdkConstants.clickKey, adPosId);
    }

    @Override
    public final void onAdClose(String s, OnewayAdCloseType onewayAdCloseType) {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdFinish(String s, OnewayAdCloseType onewayAdCloseType, String s2) {
    }

    @Override
    public final void onSdkError(OnewaySdkError onewaySdkError, String s) {
        // Every SDK error maps to the same message, whatever its type.
        String message = TextConstants.textConstant32;
        reportError(message);
    }

    /**
     * Synchronized so that pageIndex and pageQueue change one caller at a time.
     */
    private synchronized void reportError(String cause) {
        if (!available) {
            if (loadState.get() != 2) {
                requestAd(130001, cause);
            }
            return;
        }
        if (pageIndex > maxPages) {
            return;
        }
        pageIndex++;
        if (CollectionUtils.isEmpty(pageQueue)) {
            if (loadState.get() != 2) {
                requestAd(130001, cause);
            }
            return;
        }
        // Taking the head means each id is tried at most once.
        currentPage = pageQueue.remove(0);
        loadPage(currentPage);
    }

    @Override
    public final void setListener2(AdListener2 listener) {
        this.expressAd = listener;
    }

    @Override
    public final synchronized void scheduleLoad() {
        // Acts only when adMode is 1 and noFallback is true.
        if (adMode != 1) {
            return;
        }
        if (!noFallback) {
            return;
        }

        if (pendingShow) {
            pause();
            return;
        }

        // Value 2 stops reportError from calling requestAd while the delayed task is pending.
        loadState.set(2);
        // The handler is created here because scheduleLoad may run before init.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        ConfigHelper.getInstance();
        long delay = ConfigHelper.getDelayMillis(adId, adPosId);
        mainHandler.postDelayed(new LoadTask(this), delay);
    }

    // Runs when the delayed task posted by scheduleLoad fires.
    static void onScheduledLoad(OnewayInterstitialAdapter adapter) {
        // An ad waiting to be shown is displayed; otherwise error 130001 is reported.
        if (adapter.pendingShow) {
            adapter.pause();
            return;
        }
        adapter.notifyError(130001, TextConstants.textConstant32);
    }
}
