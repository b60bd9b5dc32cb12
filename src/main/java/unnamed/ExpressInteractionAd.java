/*
 * Loads a 300×300 interaction express ad through TTAdSdk and shows it. When rendering fails, it
 * falls back through a list of other code ids. notifyLoaded and destroy both rebuild state in
 * initAd, which first tears down any previous ad, then reads config and calls loadAd.
 * SplashExpressAdListener receives the SDK's load result, and the render callbacks here either
 * show the ad or move on to the next code id. Show and click callbacks update counters and log
 * events, and clicks are counted once per load.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExpressInteractionAd extends ExpressAdLoader implements TTNativeExpressAd.ExpressAdInteractionListener, AdLifecycle, AdListener2 {

    TTNativeExpressAd expressAd2;
    private int width;
    private int height;
    /**
     * Guards the click counter so only the first click after each initAd is counted and logged.
     */
    private boolean clicked;
    /**
     * Fallback code ids, consumed from the front by loadNextAd; filled only when ConfigHelper
     * reports the ad as enabled.
     */
    private List<String> pendingItems;
    private String nextCodeId;
    /**
     * Set to 2 by onAdReady while a delayed retry is pending, which stops loadNextAd from calling
     * requestAd; initAd resets it to 0.
     */
    private AtomicInteger loadState = new AtomicInteger(0);
    private boolean enabled;

    @Override
    public final void markLoaded(){renderFailed=true;}

    public ExpressInteractionAd(String network, String pos, Activity activity, String name, AdCloseListener callback) {
        // A null or empty network falls back to the CSJ network constant.
        super(TextUtils.isEmpty(network) ? AdSdkConstants.adNetworkCsj : network, pos, activity, name, callback);
    }

    @Override
    public final void setFullScreen(boolean isFull) {
      fullScreen=isFull;
    }

    /**
     * Reloads from scratch at 300×300 with the current codeId; destroy does the same but clears
     * renderFailed instead of setting it.
     */
    @Override
    public final void notifyLoaded() {
    renderFailed=true;
        width = 300;
        height = 300;
        initAd(codeId);
    }

    @Override
    public final void destroy() {
    renderFailed=false;
        width = 300;
        height = 300;
        initAd(codeId);
    }

    private void initAd(String config) {
        // show() here destroys the previous ad and drops pending handler callbacks, such as a
        // retry posted by onAdReady, before state is rebuilt.
        this.show();
    timeoutTimer = ThrottledCounter.getInstance(this.activity);
    adHelper = AdEventTracker.getInstance(this.activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        adMode = TextCodecUtils.parseIntOrDefault(adId);
        isNetworkOk = TextUtils.equals(this.adPosId, AdBase.POS_A);
        noFallback = TextUtils.equals(this.adPosId, AdBase.POS_B);
        // Reset on every load so a state of 2 and the click flag from an earlier ad do not carry
        // over.
        this.loadState = new AtomicInteger(0);
    this.clicked = false;
    ConfigHelper.getInstance();
    this.enabled = ConfigHelper.isAdEnabled(this.adId, this.adPosId);
    if (this.enabled) {
            String id = LbSdkUtils.buildPrefixedKey(adId, this.adPosId);
            if (!TextUtils.isEmpty(id)) {
                // The value built from adId and adPosId is split on SplitConstants.SEPARATOR into
                // the fallback code ids.
                this.pendingItems = StringUtils.splitToList(id, SplitConstants.SEPARATOR);
            }
        }
        this.isReady = false;
    this.isLoading = false;
    this.loadAd(config);
    }

    private void loadAd(String codeId) {
        // An empty code id, including an empty entry taken from pendingItems, reports no-ad code
        // 100002 without calling the SDK.
        if (TextUtils.isEmpty(codeId)) {
            AdListenerUtil.notifyNoAd(listener, 100002, TextConstants.textConstant13);
            return;
        }
    this.codeId=codeId;
    AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(1)
                .build();
    // The result arrives later in SplashExpressAdListener; the load event below is logged as soon
    // as the request is made, before any result.
    TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(adSlot, new SplashExpressAdListener(this));
        logEvent(adHelper, AdSdkConstants.loadKey, this.adPosId);
    }

    @Override
    public final void pause() {
      // Shows only a loaded ad that isReady; a missing ad reports 1000012 and an unready one
      // reports 1000011.
      if (this.expressAd2 == null) {
        AdCallbackHelper.notifyError(this.listener, 1000012, TextConstants.textConstant52);
        } else if (!isReady) {
        AdCallbackHelper.notifyError(this.listener, 1000011, TextConstants.adNotLoadedMsg);
      } else {
      this.expressAd2.showInteractionExpressAd(this.activity);
      logEvent(this.adHelper, AdSdkConstants.callShowKey, this.adPosId);
      }
    }

    @Override
    public final String getAdId() {
        return this.adPosId;
    }

    @Override
    public final void show() {
      try {
            // Errors during teardown are printed and swallowed so the reload in initAd still goes
            // ahead.
            if (null != this.expressAd2) {
            this.expressAd2.destroy();
            }
        if (null != this.mainHandler) {
            this.mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    @Override
    public final void onAdClicked(View view, int type) {
        // The listener hears every click, but the count and the click log happen only on the first
        // one.
        if (this.listener != null) {
            this.listener.onAdClick();
        }
        if (!clicked) {
            LbSdkUtils.incrementRequestCount(this.timeoutTimer, this.adId, this.adPosId);
            this.clicked = true;
        logEvent(this.adHelper, AdSdkConstants.clickKey, this.adPosId);
        } else {
            return;
        }
    }

    @Override
    public final void onAdShow(View view, int type) {
        if (this.listener != null) {
            this.listener.onAdShow();
        }
        // Each show increments both the hit and the daily counters for this adId and position.
        LbSdkUtils.incrementHitCount(this.timeoutTimer, this.adId, this.adPosId);
        LbSdkUtils.incrementDailyCount(this.timeoutTimer, this.adId, this.adPosId);
        logEvent(this.adHelper, AdSdkConstants.showKey, this.adPosId);

    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        this.loadNextAd(TextConstants.textConstant32);
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        // The ad is shown only when tryStart() returns true.
        if (this.tryStart()) {
        this.pause();
        }
    }

    /**
     * Example: with pendingItems ["a","b"], the first failure loads "a", the second loads "b", and
     * the third reaches requestAd with 130001 unless loadState is 2. When the ad is disabled, the
     * list is ignored and requestAd is the only fallback.
     */
    final synchronized void loadNextAd(String msg) {
        if (this.enabled) {
            if (!CollectionUtils.isEmpty(pendingItems)) {
                    this.nextCodeId = pendingItems.remove(0);
                    loadAd(this.nextCodeId);
                } else {
                if (loadState.get() != 2) {
                    requestAd(130001, msg);
                    return;
                }
                }
            } else {
                if (this.loadState.get() != 2) {
                    requestAd(130001, msg);
                }
                return;
            }
    }

    @Override
    public final void setListener2(AdListener2 listener) {
expressAd=listener;
    }

    @Override
    public final synchronized void onAdReady() {
        // Acts only when adMode is 1 and the position matched POS_B; otherwise the ready signal is
        // ignored.
        if (adMode != 1) return;
        if (noFallback) {
            if (isReady) {
                this.pause();
            } else {
            // State 2 stops loadNextAd from requesting another ad while the retry below is
            // pending.
            this.loadState.set(2);

                // Created here if initAd has not yet made one.
                if (this.mainHandler == null) {
                    this.mainHandler = new Handler(Looper.getMainLooper());
                }
            ConfigHelper.getInstance();
            // The wait comes from ConfigHelper for this adId and position, and AdShowTask2 runs on
            // the main thread after it.
            long retryDelay = ConfigHelper.getRetryDelay(this.adId, this.adPosId);
            this.mainHandler.postDelayed(new AdShowTask2(this), retryDelay);
            }
        }
    }

    // Shows the ad if it is ready, otherwise reports a load failure.
    static void onRetryDelayElapsed(ExpressInteractionAd ad) {
        if (ad.isReady) {
            ad.pause();
            return;
        }
        // renderFailed is set before the failure is reported.
        ad.renderFailed = true;
        ad.notifyLoadFailure(130001, TextConstants.textConstant32);
    }
}
