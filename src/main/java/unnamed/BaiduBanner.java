/*
 * Wraps a Baidu AdView as a banner pinned to the top of a host container. It relays the SDK's
 * ready, show, click, close and failure callbacks to the event listener while updating counters
 * and logs. Loading rebuilds the shared flags, creates the AdView and attaches it at once. The
 * method named pause does the attaching and show does the releasing. For a state-1 timed-out
 * placement, scheduleRefresh attaches a ready ad or posts a delayed task on the main-thread
 * handler, and onRefreshTimeout attaches or reports failure depending on ready.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import org.json.JSONObject;

/**
 * Ad banner
 */
public final class BaiduBanner extends SplashAdLoader2 implements AdViewListener, DeviceInfoProvider {

    /**
     * Created by loadAd with this banner registered as its listener; null until a non-empty ad id
     * has been loaded.
     */
    private AdView adView;


    /**
     * Stores the flag in isCloseOnReward; notifyLoaded and destroy pass the inherited fullScreen
     * field, copying it there.
     */
    @Override
    public final void setFullScreen(boolean fullScreen) {
        this.isCloseOnReward = fullScreen;
    }

    @Override
    public final void markLoaded() {
        loaded2 = true;
    }

    /**
     * Construct the banner
     */
    public BaiduBanner(String str2, String str1, Activity activity, ViewGroup container, String str3, AdEventListener listener) {
        // An empty first argument falls back to AdSdkConstants.adNetworkBd before reaching the
        // superclass.
        super(TextUtils.isEmpty(str2) ? AdSdkConstants.adNetworkBd : str2, str1, activity, container, str3, listener);
    }

    @Override
    public final void notifyLoaded() {
        loaded2 = true;
        setFullScreen(fullScreen);
    }

    @Override
    public final void destroy() {
        // Only clears loaded2; the AdView itself is released by show.
        loaded2 = false;
        setFullScreen(fullScreen);
    }

    /**
     * Adds the banner view to the top of the container, sized by the screen width
     */
    @Override
    public final void pause() {
        // Each guard reports its own code and returns: 1000014 without a container, 1000015 before
        // an AdView exists, 140003 when the view already has a parent, so a repeated call never
        // adds it twice.
        if (container == null) {
            AdCallbackHelper.reportError(listener, 1000014, TextConstants.textConstant54);
            return;
        }
        if (adView == null) {
            AdCallbackHelper.reportError(listener, 1000015, TextConstants.textConstant55);
            return;
        }
        if (adView.getParent() != null) {
            AdCallbackHelper.reportError(listener, 140003, TextConstants.textConstant40);
            return;
        }
        int[] screenSize = DeviceInfo.getScreenSize(activity);
        int min = Math.min(screenSize[0], screenSize[1]);
        // The banner spans the shorter screen side at a 3:20 height ratio, e.g. 1080x2340 gives
        // 1080 wide by 1080*3/20 = 162 high; integer division rounds down.
        int height = min * 3 / 20;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(min, height);
        // Rule 10 is RelativeLayout.ALIGN_PARENT_TOP, pinning the banner to the container's top
        // edge.
        layoutParams.addRule(10);
        container.addView(adView, layoutParams);
    }


    /**
     * Releases the banner and its pending callbacks
     */
    @Override
    public final void show() {
        // Any Throwable from the SDK's destroy is printed and swallowed so cleanup never
        // propagates an error.
        try {
            if (adView != null) {
                // Destroy the ad
                adView.destroy();
            }
            // Clear pending handler callbacks
            if (handler != null) {
                // A null token removes every pending callback and message, including a task posted
                // by scheduleRefresh.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Preload the ad
     *
     * @param str the ad id
     */
    private void loadAd(String str) {

        // Releases any earlier AdView and pending callbacks before the state below is rebuilt.
        show();

        adConfig = ThrottledCounter.getInstance(activity);
        adProvider = PreferenceHelper.getInstance(activity);
        handler = new Handler(Looper.getMainLooper());

        // state is parsed from adId via parseIntOrDefault; scheduleRefresh acts only when it
        // equals 1.
        state = TextCodecUtils.parseIntOrDefault(adId);
        String showCloseType = PlacementTypes.showCloseType;
        String timedOutType = PlacementTypes.timedOutType;
        // Both flags compare placementId with the placement types; timedOut gates scheduleRefresh.
        showClose = TextUtils.equals(placementId, showCloseType);
        timedOut = TextUtils.equals(placementId, timedOutType);
        ready = false;
        started = false;

        // An empty ad id reports no ad and stops before an AdView is created, so adView keeps its
        // earlier value.
        if (TextUtils.isEmpty(str)) {
            SplashErrorNotifier.notifyNoAd(listener, TextConstants.textConstant13);
            return;
        }
        adView = new AdView(activity, str);
        adView.setListener(this);
        // Attaches right away, before the SDK reports ready; pause reports its own failures
        // through the listener.
        pause();
        logAd(adProvider,  AdSdkConstants.loadKey, placementId);
    }

    @Override
    public final String getAdId() {
        return this.placementId;
    }

    @Override
    public final void onAdReady(AdView adView) {
        // Read by scheduleRefresh and onRefreshTimeout to choose between attaching the view and
        // waiting or failing.
        ready = true;
    }

    //show
    @Override
    public final void onAdShow(JSONObject jsonObject) {
        if (listener != null) {
            listener.onAdShow();
        }

        // Each show bumps the daily and hit counters for this adId and placementId before logging.
        LbSdkUtils.incrementDailyCount(adConfig, adId, placementId);
        LbSdkUtils.incrementHitCount(adConfig, adId, placementId);
        logAd(adProvider, AdSdkConstants.showKey, placementId);
    }

    //click
    @Override
    public final void onAdClick(JSONObject jsonObject) {
        if (listener != null) {
            listener.onAdClick();
        }

        // A click bumps the request counter, then logs the click event.
        LbSdkUtils.incrementRequestCount(adConfig, adId, placementId);
        logAd(adProvider, AdSdkConstants.clickKey, placementId);
    }

    //close
    @Override
    public final void onAdClose(JSONObject jsonObject) {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdSwitch() {
    }

    //error
    @Override
    public final void onAdFailed(String message) {
        // The SDK's message is ignored; every failure is handled with code 140001.
        handleError(140001, TextConstants.textConstant38);
    }

    @Override
    public final void setSessionInfo(AdSessionInfo adSessionInfo) {
        adObject = adSessionInfo;
    }

    @Override
    public final synchronized void scheduleRefresh() {
        // Nothing is scheduled unless state is 1 and the placement is the timed-out type.
        if (state != 1) {
            return;
        }

        if (!timedOut) {
            return;
        }

        // A ready ad is attached at once instead of waiting.
        if (ready) {
            pause();
            return;
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        ConfigHelper.getInstance();
        // The delay is looked up per adId and placementId; the task runs on the main looper, and
        // the handler is created here if loadAd has not run.
        long refreshDelay = ConfigHelper.getRefreshDelay(adId, placementId);
        handler.postDelayed(new AdLoadTask5(this), refreshDelay);
    }

    /**
     * Shows the banner if it became ready in time, otherwise reports the load as failed
     */
    static void onRefreshTimeout(BaiduBanner banner) {
        // A ready banner is attached through pause; otherwise loaded2 is set before the load is
        // reported failed with 140001.
        if (banner.ready) {
            banner.pause();
            return;
        }
        banner.loaded2 = true;
        banner.reportLoadFailure(140001, TextConstants.textConstant38);
    }
}
