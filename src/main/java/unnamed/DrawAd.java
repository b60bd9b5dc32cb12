/*
 * Loads and displays one draw (vertical video) ad through KsAdSDK. notifyLoaded and destroy both
 * run initAd, which cancels pending main-thread work, resets per-request state, optionally builds
 * a list of fallback ids and starts a load via loadDrawAd. loadDrawAd validates the id and hands
 * the request to a DrawAdLoadHandler holding this object; loadNext retries with the next fallback
 * id. pause attaches the ad's view to the container once the ad is ready. SDK interaction
 * callbacks are forwarded to loadListener and recorded as counters and tracking events.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.lb.lbsdk.AdConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DrawAd extends AdLoader4 implements KsDrawAd.AdInteractionListener, AdCallback2 {

    /**
     * Never assigned in this class; pause reports a missing ad while it is null.
     */
    KsDrawAd drawAd;
    /**
     * Set on each initAd from ConfigHelper.shouldRefresh; only when true does loadNext draw from
     * pendingIds.
     */
    private boolean configEnabled;
    private String currentId;
    /**
     * Fallback ids consumed from the front by loadNext; only replaced when fallback is enabled and
     * the prefixed key is non-empty.
     */
    private List<String> pendingIds;

    public DrawAd(String networkId, String mediaId, Activity activity,
                  ViewGroup container, String adId,
                  VideoAdListener callback) {
        // A null or empty network id falls back to adNetworkKs.
        super(TextUtils.isEmpty(networkId) ? AdConstants.adNetworkKs : networkId,
                mediaId, activity, container, adId, callback);
    }

    @Override
    public final void markLoaded() {
        isLoaded = true;
    }

    @Override
    public final void setFullScreen(boolean b) {
        isCloseOnReward = b;
    }

    /**
     * notifyLoaded and destroy both restart the full initAd sequence with appId and differ only in
     * the isLoaded flag they set.
     */
    @Override
    public final void notifyLoaded() {
        isLoaded = true;

        initAd(appId);
    }

    @Override
    public final void destroy() {
        isLoaded = false;

        initAd(appId);
    }

    private void initAd(String mediaId) {
        // Clears callbacks queued on the previous handler before the field is replaced below.
        show();

        rewardProxy = ThrottledCounter.getInstance(activity);
        adBuilder = PreferenceHelper.getInstance(activity);
        handler = new Handler(Looper.getMainLooper());

        adMode = TextCodecUtils.parseIntOrDefault(slotKey);

        final String cachePosKey = AdBase.cachePosKey;
        final String preloadPosKey = AdBase.preloadPosKey;
        // Exact matches only, so each flag is true only when adId equals that shared key.
        isCached = TextUtils.equals(adId, cachePosKey);
        isPreload = TextUtils.equals(adId, preloadPosKey);

        // Reset to 0 each round; loadNext reports failure only while this is not 2.
        loadState = new AtomicInteger(0);
        isShowing = false;

        ConfigHelper.getInstance();
        configEnabled = ConfigHelper.shouldRefresh(slotKey, adId);

        // Fallback ids are only used when enabled for this slot
        if (configEnabled) {
            final String value = LbSdkUtils.buildPrefixedKey(slotKey, adId);
            if (!TextUtils.isEmpty(value)) {
                // The prefixed value is split on KeySeparator.separator into the ordered fallback
                // list.
                pendingIds = StringUtils.splitToList(value, KeySeparator.separator);
            }
        }

        isClosed = false;
        isLoading = false;
        loadDrawAd(mediaId);
    }

    private void loadDrawAd(String mediaId) {
        // An empty id ends the attempt with code 100002, without trying any fallback.
        if (TextUtils.isEmpty(mediaId)) {
            AdEventDispatcher.dispatchNoAd(loadListener, 100002, TextConstants.emptyIdMessage);
            return;
        }

        appId = mediaId;
        final long parsedId = LbSdkUtils.parseLongSafe(mediaId);
        // A parsed value of 0 is treated as invalid, reported as 100007 and tracked under
        // idsErrorKey.
        if (parsedId == 0L) {
            AdEventDispatcher.dispatchNoAd(loadListener, 100007, TextConstants.invalidIdMessage);
            trackEvent(adBuilder, AdConstants.idsErrorKey, adId);
            return;
        }

        // Requests exactly one ad for the parsed slot id.
        final KsScene scene = new KsScene.Builder(parsedId).adNum(1).build();

        final KsLoadManager mgr = KsAdSDK.getLoadManager();
        // Without a load manager the failure goes through load with code 22001000.
        if (mgr == null) {
            load(22001000, TextConstants.noLoadManagerMessage);
            return;
        }

        mgr.loadDrawAd(scene, new DrawAdLoadHandler(this));
        trackEvent(adBuilder, AdConstants.loadKey, adId);
    }

    /**
     * Checks run in order (container, ad, ready flag, view), and each failure reports its own code
     * and returns before the container is touched.
     */
    @Override
    public final void pause() {
        if (container == null) {
            ListenerNotifier.reportError(loadListener, 1000014, TextConstants.noContainerMessage);
            return;
        }

        if (drawAd == null) {
            ListenerNotifier.reportError(loadListener, 1000012, TextConstants.noAdMessage);
            return;
        }

        if (!isClosed) {
            ListenerNotifier.reportError(loadListener, 1000011, TextConstants.adNotReadyText);
            return;
        }

        final View view = drawAd.getDrawView(activity);
        if (view == null) {
            ListenerNotifier.reportError(loadListener, 1000015, TextConstants.noDrawViewMessage);
            return;
        }

        ConfigHelper.getInstance();
        // Existing children are cleared only when shouldRefresh is true; otherwise the view is
        // added next to them.
        if (ConfigHelper.shouldRefresh(slotKey, adId)) {
            ViewUtil.clearChildren(container);
        }

        // -1 is MATCH_PARENT, so the ad view fills the container in both directions.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        container.addView(view, params);
        trackEvent(adBuilder, AdConstants.callShowKey, adId);
    }

    @Override
    public final void onAdShow() {
        if (loadListener != null) {
            loadListener.onAdShow();
        }

        // Each show increments both the hit count and the daily count for this slot and ad id.
        LbSdkUtils.incrementHitCount(rewardProxy, slotKey, adId);
        LbSdkUtils.incrementDailyCount(rewardProxy, slotKey, adId);
        trackEvent(adBuilder, AdConstants.showKey, adId);
    }

    @Override
    public final void onAdClicked() {
        ListenerNotifier.notifyClick(loadListener);

        // The listener hears every click, but the request count and click tracking happen only on
        // the first click after initAd resets isShowing.
        if (isShowing) {
            return;
        }

        LbSdkUtils.incrementRequestCount(rewardProxy, slotKey, adId);
        isShowing = true;

        trackEvent(adBuilder, AdConstants.clickKey, adId);
    }

    @Override
    public final void onVideoPlayStart() {
        AdEventDispatcher.dispatchVideoPlay(loadListener);

        trackEvent(adBuilder, AdConstants.videoStartKey, adId);
    }

    @Override
    public final void onVideoPlayPause() {
        AdEventDispatcher.dispatchVideoPause(loadListener);

        trackEvent(adBuilder, AdConstants.videoPauseKey, adId);
    }

    @Override
    public final void onVideoPlayResume() {
    }

    @Override
    public final void onVideoPlayEnd() {
        AdEventDispatcher.dispatchVideoComplete(loadListener);

        trackEvent(adBuilder, AdConstants.videoOverKey, adId);
    }

    @Override
    public final void onVideoPlayError() {
        AdEventDispatcher.dispatchVideoError(loadListener);
    }

    @Override
    public final String getAdId() {
        return adId;
    }

    @Override
    public final void show() {
        // Does nothing before initAd creates the handler; passing null removes every callback and
        // message.
        if (handler == null) {
            return;
        }

        try {
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Tries the next fallback id, or reports the failure when none is left
    private synchronized void loadNext(String s) {
        // With fallback disabled, failure is reported as 170001 unless loadState is already 2.
        if (!configEnabled) {
            if (loadState.get() != 2) {
                load(170001, s);
            }
            return;
        }

        if (CollectionUtils.isEmpty(pendingIds)) {
            if (loadState.get() != 2) {
                load(170001, s);
            }
            return;
        }

        // Takes the head of the list; for example, with ["a","b"] it loads "a" and leaves ["b"]
        // for the next call.
        String install = pendingIds.remove(0);
        currentId = install;
        loadDrawAd(install);
    }

    @Override
    public final void setListener2(AdListener2 listener) {
        adCallback = listener;
    }

    @Override
    public final synchronized void requestShow() {
        // Synchronized on the same monitor as loadNext, so it cannot interleave with a fallback
        // switch.
        scheduleShow(this);
    }
}
