/*
 * Loads a single 350x350 native express ad through the TTAdSdk and attaches its rendered view to a
 * container. Both notifyLoaded and destroy set isSilent and then restart through initialize, which
 * tears down the previous ad, reads configuration, builds an optional list of fallback code IDs
 * and requests the ad for the stored adSlot. Render callbacks store the view and may attach it at
 * once through pause, while render failures move on to the next fallback code ID. scheduleReload
 * can post a delayed task whose later handling chooses between showing the ad and reporting
 * failure.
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
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lb.lbsdk.AdConstants;
import com.lb.lbsdk.AdStats;

import java.util.List;

public final class NativeExpressAdController extends AdLoadController implements TTNativeExpressAd.ExpressAdInteractionListener, ReadyAdController {
    TTNativeExpressAd expressAd;
    View adView;
    private List<String> pendingCodeIds;
    private String currentCodeId;
    private boolean cached;


    @Override
    public final void setFullScreen(boolean value) {
        this.hasRequested = value;
    }

    /**
     * Only sets isSilent, so tryShowAd may attach the view; unlike notifyLoaded it starts no new
     * load.
     */
    @Override
    public final void markLoaded() {
        this.isSilent = true;
    }


    public NativeExpressAdController(String adNetwork, String appKey, Activity activity, ViewGroup container, String adPosId, InterstitialReadyListener listener) {
        // A null or empty network name falls back to AdConstants.adNetworkCsj.
        super(TextUtils.isEmpty(adNetwork) ? AdConstants.adNetworkCsj : adNetwork, appKey, activity, container, adPosId, listener);
    }


    @Override
    public final void notifyLoaded() {
        this.isSilent = true;
        this.initialize(this.adSlot);
    }


    @Override
    public final void destroy() {
        this.isSilent = false;
        this.initialize(this.adSlot);
    }

    private void initialize(String codeId) {
        // Destroys any earlier ad and clears pending handler callbacks first, so a delayed task
        // from a previous load cannot fire against the new one.
        this.show();
        this.adConfig = ThrottledCounter.getInstance(this.activity);
        this.adFactory = AdFactory.getInstance(this.activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.adType2 = NumberUtils.parseIntOrDefault(this.appKey);
        String firstType = AdBase.posTypeFirst;
        String secondType = AdBase.posTypeSecond;
        this.isCached = TextUtils.equals(this.adPosId, firstType);
        this.noCache = TextUtils.equals(this.adPosId, secondType);
        this.isShowing = false;
        ConfigHelper configHelper = ConfigHelper.getInstance();
        // When this setting is on, extra code IDs are read and split into a list consumed one by
        // one by loadNextPending; if the key is empty, no list is built here.
        this.cached = configHelper.isAdEnabled(this.appKey, this.adPosId);
        if(this.cached) {
            String codeIdList = AdStats.buildPrefixedKey(this.appKey, this.adPosId);
            if(!TextUtils.isEmpty(codeIdList)) {
                this.pendingCodeIds = StringUtils.splitToList(codeIdList, Delimiters.separator);
            }
        }

        // Readiness is reset before requesting, so state from an earlier ad cannot make pause or
        // tryShowAd act on the new one.
        this.isReady = false;
        this.started = false;
        this.loadAd(codeId);
    }

    private void loadAd(String codeId) {
        // An empty code ID reports no-ad and sends no request.
        if(TextUtils.isEmpty(codeId)) {
            LoadFailNotifier.notifyNoAd(this.adListener, TextConstants.emptyCodeIdMessage);
        } else {
            // Stored so that notifyLoaded and destroy reload the same code ID.
            this.adSlot = codeId;
            AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(350.0f, 350.0f).setAdCount(1).build();
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this.activity);
            if(adNative == null) {
                // A missing native loader is reported through the same 160002 failure path used
                // when fallbacks run out.
                this.load(160002, TextConstants.loadFailedMessage);
            } else {
                adNative.loadNativeExpressAd(slot, new ExpressAdBindListener(this));
                trackEvent(this.adFactory, AdConstants.loadKey, this.adPosId);
            }
        }
    }


    @Override
    public final void pause() {
        // Checks run in order (container, ad, view, readiness), each reporting its own code, so
        // only the first missing piece is reported.
        if(this.container == null) {
            AdEventNotifier.reportError(this.adListener, 1000014, TextConstants.noContainerMessage);
        } else {
            if(this.expressAd == null) {
                AdEventNotifier.reportError(this.adListener, 1000012, TextConstants.noAdMessage);
            } else if(this.adView == null) {
                AdEventNotifier.reportError(this.adListener, 1000015, TextConstants.noAdViewMessage);
            } else if(!this.isReady) {
                AdEventNotifier.reportError(this.adListener, 1000011, TextConstants.notLoadedMessage);
            } else {
                boolean enabled = ConfigHelper.getInstance().isAdEnabled(this.appKey, this.adPosId);
                // Existing children are cleared only when the position is enabled; otherwise the
                // view is added beside them.
                if(enabled) {
                    ViewUtils.clearChildren(this.container);
                }

                this.container.addView(this.adView);
                trackEvent(this.adFactory, AdConstants.callShowKey, this.adPosId);
            }
        }
    }


    @Override
    public final void onAdClicked(View view, int type) {
        AdEventNotifier.notifyClicked(this.adListener);
        // Every click is forwarded to the listener, but the request count and click event are
        // recorded only once per load, since initialize resets isShowing.
        if(this.isShowing) {
            return;
        }

        AdStats.incrementRequestCount(this.adConfig, this.appKey, this.adPosId);
        this.isShowing = true;
        trackEvent(this.adFactory, AdConstants.clickKey, this.adPosId);
    }


    @Override
    public final void onAdShow(View view, int type) {
        if(this.adListener != null) {
            this.adListener.onAdShow();
        }

        AdStats.incrementHitCount(this.adConfig, this.appKey, this.adPosId);
        AdStats.incrementDailyCount(this.adConfig, this.appKey, this.adPosId);
        trackEvent(this.adFactory, AdConstants.showKey, this.adPosId);
    }


    @Override
    public final void onRenderFail(View view, String message, int code) {
        // A failed render triggers a retry with the next fallback code ID instead of an immediate
        // failure.
        this.loadNextPending(TextConstants.loadFailedMessage);
    }


    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        this.adView = view;
        // Readiness is announced unless the ad is not cached and adType2 is 1, the case handled by
        // scheduleReload.
        if(this.isCached) {
            notifyAdReady(this);
        } else if(this.adType2 != 1) {
            notifyAdReady(this);
        }

        boolean shouldShow = this.tryShow(this);
        if(!shouldShow) {
            return;
        }

        this.pause();
    }

    @Override
    public final String getAdId() {
        return this.adPosId;
    }


    @Override
    public final void show() {
        try {
            TTNativeExpressAd ad = this.expressAd;
            if(ad != null) {
                ad.destroy();
            }

            Handler handler = this.mainHandler;
            if(handler != null) {
                // A null token removes every callback and message queued on this handler.
                handler.removeCallbacksAndMessages(null);
            }
        } catch(Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public final boolean isReady() {
        return this.isReady;
    }

    final synchronized void loadNextPending(String message) {
        // When fallback is off or the list is empty, failure is reported unless pendingCount is 2,
        // the value scheduleReload sets while a delayed reload is pending.
        if(!this.cached) {
            if(this.pendingCount.get() == 2) {
                return;
            }

            this.load(160002, message);
            return;
        }

        if(CollectionUtils.isEmpty(this.pendingCodeIds)) {
            if(this.pendingCount.get() == 2) {
                return;
            }

            this.load(160002, message);
            return;
        }

        // Each failure consumes one ID: with fallbacks [a, b], a failed render loads a, then b,
        // and a third failure reports 160002.
        this.currentCodeId = this.pendingCodeIds.remove(0);
        this.loadAd(this.currentCodeId);
    }

    @Override public final void setListener2(AdListener2 listener) { this.listener = listener; }

    @Override
    public final synchronized void scheduleReload() {
        // Only acts when adType2 is 1 and the position matched posTypeSecond.
        if(this.adType2 != 1) {
            return;
        }

        if(!this.noCache) {
            return;
        }

        if(this.isReady) {
            this.tryShowAd();
            return;
        }

        // Marks a reload as pending, which stops loadNextPending from reporting failure meanwhile.
        this.pendingCount.set(2);
        if(this.mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
        }

        // Delay in milliseconds, as Handler.postDelayed expects.
        long delay = ConfigHelper.getInstance().getRefreshInterval(this.appKey, this.adPosId);
        this.mainHandler.postDelayed(new OwnerInvokeTask(this), delay);
    }

    final void tryShowAd() {
        if(this.isReady) {
            notifyAdReady(this);
        }

        // The view is attached only after notifyLoaded or markLoaded set isSilent; destroy clears
        // it.
        if(!this.isSilent) {
            return;
        }

        this.pause();
    }

    // Runs when the delayed reload fires: shows the ready ad or reports the failure.
    final void onReloadTimeout() {
        if(this.isReady) {
            this.tryShowAd();
            return;
        }

        // Uses the same 160002 failure code as loadAd and loadNextPending.
        this.notifyLoadFailed(160002, TextConstants.loadFailedMessage);
    }
}
