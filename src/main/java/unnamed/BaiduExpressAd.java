/*
 * Loads a Baidu express ad for one code ID, falls back through a configured list of further code
 * IDs when rendering fails, and attaches the rendered view to the container. notifyLoaded and
 * destroy both restart the cycle through initAd; they differ only in whether tryShowAd also
 * attaches the view. loadAd hands results to the SDK callbacks in this class, which count and
 * report exposures and clicks. The ready flag, the cloakPages list and the isDestroyed value
 * together decide whether a failure moves to the next code ID or is reported.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.List;

public final class BaiduExpressAd extends AdLoadController implements ExpressResponse.ExpressInteractionListener, ReadyAdController {

    ExpressResponse expressResponse;
    private BaiduNativeManager nativeManager;
    /**
     * Fallback code IDs, filled only when a refresh is due; showNext takes them from the front,
     * one per failure.
     */
    private List<String> cloakPages;
    private String adPage;
    /**
     * Copied from isRefreshDue; when false, render failures skip the fallback list entirely.
     */
    private boolean ready;

    @Override
    public final void setFullScreen(boolean fullScreen) {
        this.isFullScreen = fullScreen;
    }

    @Override
    public final void notifyLoaded() {
        this.isCloseOnReward = true;
        this.initAd(this.codeId);
    }

    @Override
    public final void destroy() {
        this.isCloseOnReward = false;
        this.initAd(this.codeId);
    }

    @Override
    public final String getHeadline() {
        return this.placementId;
    }

    @Override
    public final void markLoaded() {
        this.isCloseOnReward = true;
    }

    public BaiduExpressAd(String adNetwork, String adId, Activity activity, ViewGroup container, String slotId, InterstitialReadyListener listener) {
        super(android.text.TextUtils.isEmpty(adNetwork) ? com.lb.lbsdk.AdSdkConstants.adNetworkBd : adNetwork, adId, activity, container, slotId, listener);
    }

    /**
     * Cancels pending handler tasks from a previous cycle through show(), then rebuilds all
     * per-load state before the ad is requested.
     */
    private void initAd(String codeId) {
        this.show();
        this.adConfig = ThrottledCounter.getInstance(this.activity);
        this.adFactory = PreferenceHelper.create(this.activity);
        this.mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        this.adType2 = TextCodecUtils.parseIntOrDefault(this.adId);
        String bdType = RemoteAdModels.bdType;
        String gromoreType = RemoteAdModels.gromoreType;
        // A placementId equal to bdType makes onAdRenderSuccess report readiness whatever adType2
        // is; one equal to gromoreType is the only case requestAd acts on.
        this.isCached = android.text.TextUtils.equals(this.placementId, bdType);
        this.noCache = android.text.TextUtils.equals(this.placementId, gromoreType);
        // Reset so that the first click of this cycle is counted again.
        this.isShowing = false;
        ConfigHelperInstance.getInstance();
        boolean refreshDue = ConfigHelperInstance.isRefreshDue(this.adId, this.placementId);
        this.ready = refreshDue;
        if (refreshDue) {
            String cloakConfig = com.lb.lbsdk.LbSdkUtils.getConfig(this.adId, this.placementId);
            if (!android.text.TextUtils.isEmpty(cloakConfig)) {
                this.cloakPages = AdRuntime.splitToList(cloakConfig, ListSeparators.separator);
            }
        }

        this.rendered = false;
        this.started = false;
        this.loadAd(codeId);
    }

    /**
     * An empty code ID ends the attempt with a no-ad callback instead of an SDK request.
     */
    private void loadAd(String codeId) {
        if (android.text.TextUtils.isEmpty(codeId)) {
            NoAdCallbacks.notifyNoAd(this.adListener, AdConstants.textConstant13);
        } else {
            this.codeId = codeId;
            this.nativeManager = new BaiduNativeManager(this.activity, codeId);
            this.nativeManager.loadExpressAd(null,
                    new NativeAdListener(this));
            this.reportEvent(this.adFactory, com.lb.lbsdk.AdSdkConstants.loadKey, this.placementId);
        }

    }

    /**
     * The checks run in order and each reports its own error code, so only the first missing piece
     * is reported.
     */
    @Override
    public final void pause() {
        if (this.container == null) {
            AdCallbackHelper.notifyError(this.adListener, 1000014, AdConstants.textConstant54);
        } else if (this.expressResponse == null) {
            AdCallbackHelper.notifyError(this.adListener, 1000012, AdConstants.textConstant52);
        } else if (!this.expressResponse.isAdAvailable()) {
            AdCallbackHelper.notifyError(this.adListener, 1000011, AdConstants.adUnavailable);
        } else {
            android.view.View adView = this.expressResponse.getExpressAdView();
            if (adView == null) {
                AdCallbackHelper.notifyError(this.adListener, 1000015, AdConstants.textConstant55);
            } else {
                if (this.mainHandler == null) {
                    this.mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
                }

                // The view is added 30 ms later on the main thread; show() cancels this if a new
                // cycle starts first.
                this.mainHandler.postDelayed(new ViewAddTask(this, adView), 30L);
            }
        }

    }

    @Override
    public final void show() {
        try {
            if (this.mainHandler != null) {
                this.mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onAdExposed() {
        AdCallbackHelper.notifyAdExposed(this.adListener);
        com.lb.lbsdk.LbSdkUtils.incrementHitCount(this.adConfig, this.adId, this.placementId);
        com.lb.lbsdk.LbSdkUtils.incrementDailyCount(this.adConfig, this.adId, this.placementId);
        this.reportEvent(this.adFactory, com.lb.lbsdk.AdSdkConstants.showKey, this.placementId);
    }

    @Override
    public final void onAdClick() {
        AdCallbackHelper.notifyAdClick(this.adListener);
        // Only the first click after initAd is counted and reported; later clicks only reach the
        // listener.
        if (!this.isShowing) {
            com.lb.lbsdk.LbSdkUtils.incrementRequestCount(this.adConfig, this.adId, this.placementId);
            this.isShowing = true;
            this.reportEvent(this.adFactory, com.lb.lbsdk.AdSdkConstants.clickKey, this.placementId);
        }

    }

    @Override
    public final void onAdUnionClick() {
    }

    @Override
    public final void onAdRenderFail(View view, String message, int code) {
        this.showNext(AdConstants.textConstant43);
    }

    @Override
    public final void onAdRenderSuccess(View view, float width, float height) {
        this.rendered = true;
        // Readiness is withheld only when the ad is not cached and adType2 is 1; that case waits
        // for requestAd and tryShowAd.
        if (this.isCached) {
            notifyAdReady(this);
        } else if (this.adType2 != 1) {
            notifyAdReady(this);
        }

        if (tryShow(this)) {
            this.pause();
        }

    }

    @Override
    public final boolean isReady() {
        return this.rendered;
    }

    /**
     * With ready set and, say, two fallback IDs, the first two render failures load them in turn
     * and the third reports error 160002. An isDestroyed value of 2, set by requestAd, suppresses
     * that report here.
     */
    final synchronized void showNext(String message) {
        if (this.ready) {
            if (CollectionUtils.isEmpty(this.cloakPages)) {
                if (this.isDestroyed.get() != 2) {
                    this.load(160002, message);
                }

                return;
            }

            this.adPage = this.cloakPages.remove(0);
            this.loadAd(this.adPage);
        } else if (this.isDestroyed.get() != 2) {
            this.load(160002, message);
        }

    }

    @Override
    public final void setListener2(AdListener2 listener) {
        this.listener = listener;
    }

    /**
     * Acts only for adType2 1 with a gromoreType placement: it shows at once if already rendered,
     * otherwise it waits the configured delay before ShowAdRunnable runs.
     */
    @Override
    public final synchronized void requestAd() {
        if (this.adType2 != 1) {
            return;
        }
        if (!this.noCache) {
            return;
        }
        if (this.rendered) {
            this.tryShowAd();
            return;
        }
        // Marks the request as pending so that showNext stops reporting failures through load.
        this.isDestroyed.set(2);
        if (this.mainHandler == null) {
            this.mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        }

        ConfigHelperInstance.getInstance();
        long delay = ConfigHelperInstance.getDelay(this.adId, this.placementId);
        this.mainHandler.postDelayed(new ShowAdRunnable(this), delay);
    }

    final void tryShowAd() {
        if (this.rendered) {
            notifyAdReady(this);
        }

        if (this.isCloseOnReward) {
            this.pause();
        }

    }

    // Runs when the show delay has passed: shows a rendered ad, otherwise reports the failure.
    static void handleShowDelay(BaiduExpressAd ad) {
        if (ad.rendered) {
            ad.tryShowAd();
            return;
        }
        ad.reportFailure(160002, AdConstants.textConstant43);
    }
}
