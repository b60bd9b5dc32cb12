/*
 * Loads one express banner through the TTAdSdk ad native, renders it and attaches the rendered
 * view to the container, reporting show, click and load events and bumping the per-network
 * counters. setCountingDown and setStreaming set autoShow and then call loadAd. loadAd first tears
 * down any previous ad via showCustom, recomputes the mode and position flags, and requests the
 * banner with NativeExpressLoadListener2. The render callbacks set adView and rendered, and
 * onRenderSuccess decides from adMode and the position flags whether to attach at once. Otherwise
 * setNetworkRequestState attaches the view later, or schedules BannerRefreshTask on a main-looper
 * handler that showCustom clears.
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
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

public final class ExpressBannerAd extends SplashAdLoader2 implements TTNativeExpressAd.ExpressAdInteractionListener, DeviceInfoProvider {
    private View adView;

    TTNativeExpressAd expressAd;

    @Override
    public final void setFullScreen(boolean isFull) {
        this.fullScreen = isFull;
    }

    @Override
    public final void setMuteStatus() {
        this.autoShow = true;
    }

    public ExpressBannerAd(String agent, String adId, Activity activity, ViewGroup container, String codeId, AdEventListener listener) {
        // An empty or null agent falls back to AdSdkConstants.adNetworkCsj as the network name
        // passed to the base loader.
        super(TextUtils.isEmpty(agent) ? AdSdkConstants.adNetworkCsj : agent, adId, activity, container, codeId, listener);
    }

    @Override
    public final void setCountingDown() {
        this.autoShow = true;
        this.loadAd(this.codeId);
    }

    @Override
    public final void setStreaming() {
        this.autoShow = false;
        this.loadAd(this.codeId);
    }

    @Override
    public final void didAdClosedView(){
        // Checks run in the order container, loaded ad, rendered view, render flag; the first one
        // that fails is reported with its own code and nothing is attached.
        if (this.adContainer == null) {
            AdErrorNotifier.notifyError(this.listener, 1000014, TextConstants.noContainerMessage);
            return;
        }
        if (this.expressAd == null) {
            AdErrorNotifier.notifyError(this.listener, 1000012, TextConstants.adNotLoadedMessage);
            return;
        }
        if (this.adView == null) {
            AdErrorNotifier.notifyError(this.listener, 1000015, TextConstants.noAdViewMessage);
            return;
        }
        if (!this.rendered) {
            AdErrorNotifier.notifyError(this.listener, 1000011, TextConstants.notRenderedMessage);
            return;
        }
        ConfigHelper.getInstance();
        // When the position has a cached ad, the container's existing children are removed first
        // so the banner replaces them; otherwise it is added alongside them.
        if (ConfigHelper.isAdCached(this.adId, this.positionId)){
            ViewUtil.clearChildren(this.adContainer);
        }
        this.adContainer.addView(this.adView);
    }

    @Override
    public final void onAdClicked(View view, int type) {
        if (this.listener != null) {
            this.listener.onAdClick();
        }

        // A click bumps the request count, while a show bumps the daily and hit counts.
        LbSdkUtils.incrementRequestCount(this.adNetworkName, this.adId, this.positionId);
        this.reportEvent(this.eventTag, AdSdkConstants.clickKey, this.positionId);
    }

    @Override
    public final void onAdShow(View view, int type) {
        if (this.listener != null) {
            this.listener.onAdShow();
        }

        LbSdkUtils.incrementDailyCount(this.adNetworkName, this.adId, this.positionId);
        LbSdkUtils.incrementHitCount(this.adNetworkName, this.adId, this.positionId);
        this.reportEvent(this.eventTag, AdSdkConstants.showKey, this.positionId);
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        // Clearing the view makes a later didAdClosedView report the missing view instead of
        // attaching a failed one.
        adView = null;
        this.onAdFailed(code, msg);
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        // The view and render flag are stored before the show decision, so a deferred
        // didAdClosedView can still attach it.
        adView = view;
        boolean show = true;
        rendered = true;

        // In mode 1 the position decides whether the banner is shown right after rendering
        if (this.adMode != 1) {
            // Outside mode 1, showing depends only on autoShow: true after setCountingDown, false
            // after setStreaming.
            show = this.autoShow;
        } else if (this.isSplashCode && this.isFeedCode) {
            // A position equal to both the splash and the feed id is reported as invalid and held
            // back.
            AdErrorNotifier.notifyError(this.listener, 100009, TextConstants.invalidPositionMessage);
            show = false;
        } else if (!this.isSplashCode && !this.isFeedCode) {
            // A position matching neither id is shown immediately, and autoShow is set for it.
            this.autoShow = true;
        } else if (!this.autoShow || this.isFeedCode) {
            // Feed positions, and splash positions with autoShow false, are held until
            // setNetworkRequestState or a refresh attaches them.
            show = false;
        }

        if (!show) {
            return;
        }

        this.didAdClosedView();
    }

    @Override
    public final void setRequestState(AdStateCallback callback) {
        this.stateCallback = callback;
    }

    @Override
    public final synchronized void setNetworkRequestState(){
        // Only mode 1 feed positions act here; every other combination returns without effect.
        if (this.adMode != 1) {
            return;
        }

        if(!this.isFeedCode){
            return;
        }

        if (this.rendered) {
            this.didAdClosedView();
        } else {
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }

            ConfigHelper.getInstance();
            // If the banner is not rendered yet, a BannerRefreshTask is posted on the main looper
            // after the configured refresh interval.
            long delay = ConfigHelper.getRefreshInterval(this.adId, this.positionId);

            this.handler.postDelayed(new BannerRefreshTask(this), delay);
        }
    }

    private void loadAd(String splashId){
        // The previous ad, view and pending callbacks are cleared before state is reset for the
        // new request.
        this.showCustom();
        this.adNetworkName = ThrottledCounter.getInstance(this.mActivity);
        this.eventTag = PreferenceHelper.readEventTag(this.mActivity);
        this.handler = new Handler(Looper.getMainLooper());
        this.adMode = TextCodecUtils.parseIntOrDefault(this.adId);
        String splashCodeId = AdCodeIds.splashCodeId;
        String feedCodeId = AdCodeIds.feedCodeId;
        this.isSplashCode = TextUtils.equals(this.positionId, splashCodeId);
        this.isFeedCode = TextUtils.equals(this.positionId, feedCodeId);
        // Both flags are reset so that render state from an earlier load cannot trigger an attach.
        this.rendered = false;
        this.exposed = false;

        // The parameter is checked only for emptiness; the request itself uses this.codeId.
        if (TextUtils.isEmpty(splashId)) {
            SplashErrorNotifier.notifyNoAd(this.listener, TextConstants.emptyCodeIdMessage);
            return;
        }

        // Requests a single ad with an accepted express size of 600 by 130.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600.0F, 130.0F)
                .build();

        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative adNative = adManager.createAdNative(this.mActivity);
        adNative.loadBannerExpressAd(adSlot, new NativeExpressLoadListener2(this));

        this.reportEvent(this.eventTag, AdSdkConstants.loadKey, this.positionId);
    }

    @Override
    public final void showCustom(){
        // Any Throwable during teardown is only printed, so loadAd always continues.
        try {
            TTNativeExpressAd ad = this.expressAd;
            if (ad != null) {
                ad.destroy();
            }

            if (this.adView != null) {
                if (this.adContainer != null) {
                    this.adContainer.removeView(this.adView);
                }
            }

            if (this.handler != null) {
                // A null token removes every pending callback and message, including any scheduled
                // refresh task.
                this.handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String getPositionId() {
        return this.positionId;
    }

    /**
     * A rendered banner is attached now. Otherwise autoShow is set so a render that arrives later
     * is not held back by it, and show failure 140001 is reported.
     */
    static void handleRefreshTimeout(ExpressBannerAd banner) {
        if (banner.rendered) {
            banner.didAdClosedView();
            return;
        }

        banner.autoShow = true;
        banner.onShowFailed(140001, TextConstants.showTimeoutMessage);
    }
}
