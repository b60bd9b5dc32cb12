/*
 * Loads express feed ads for an activity through the TTAdSdk ad manager. Either notifyLoaded or
 * markUnloaded sets the cache flag and starts loadInternal, which rebuilds the helpers and
 * placement flags before it issues the request. Results come back through a FeedAdListener2 bound
 * to this loader, and notifyAdSuccess hands the collected views to the listener.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lb.lbsdk.AdSdkConstants;

import java.util.List;

public final class NativeExpressAdLoader extends AdLoader5 implements NativeExpressAdController {
    List<View> adViews;

    @Override
    public final void setFullScreen(boolean closeOnReward) {
        isCloseOnReward = closeOnReward;
    }

    @Override
    public final void markLoaded() {
        cacheReady = true;
    }

    public NativeExpressAdLoader(String adSourceType,
                                 String placementId,
                                 Activity activity,
                                 String appId,
                                 DrawAdLoadListener2 listener) {
        // An empty ad source type falls back to adNetworkCsj.
        super(TextUtils.isEmpty(adSourceType) ? AdSdkConstants.adNetworkCsj
                : adSourceType, placementId, activity, appId, listener);
    }

    @Override
    public final void notifyLoaded() { cacheReady = true; loadInternal(appId); }

    @Override
    public final void markUnloaded() { cacheReady = false; loadInternal(appId); }

    /**
     * Both callers pass the appId field as the code id. State is reset on every call, so a reload
     * starts with isClosed and loading both false.
     */
    private void loadInternal(String codeId) {
        callback = ThrottledCounter.getInstance(activity);
        adHelper = PreferenceHelper.getInstance(activity);
        handler = new Handler(Looper.getMainLooper());
        adMode = TextCodecUtils.parseIntOrDefault(adId);
        useCache = TextUtils.equals(placementId, AdBase.PLACEMENT_PRELOAD);
        fallbackEnabled = TextUtils.equals(placementId, AdBase.PLACEMENT_OFFLINE);
        isClosed = false;
        loading = false;

        // An empty code id reports error 100002 and returns before any request is made or any load
        // event is logged.
        if (TextUtils.isEmpty(codeId)) {
            AdCallbackHelper.reportError(adListener, 100002, TextConstants.textConstant13);
            return;
        }

        // Clamps the requested count to the range 1 to 3, so 0 becomes 1 and 5 becomes 3. The
        // clamped value becomes the slot's ad count.
        if (adStyle <= 0) { adStyle = 1; }
        else if (adStyle > 3) { adStyle = 3; }

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId).setExpressViewAcceptedSize(350.0F, 350.0F)
                .setAdCount(adStyle).build();
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadNativeExpressAd(slot, new FeedAdListener2(this));
        // The load event is logged right after the asynchronous request is issued, not when it
        // completes.
        logEvent(adHelper, AdSdkConstants.loadKey, placementId);
    }

    @Override
    public final void scheduleRefresh() {}

    @Override
    public final void show() {}

    @Override
    public final void setAdCount3(int adCount) { adStyle = adCount; }

    /**
     * Does nothing when no listener is set.
     */
    public final void notifyAdSuccess() {
        if (adListener != null) { adListener.onAdSuccess(adViews); }
    }

    @Override
    public final String getAdId() {
        return placementId;
    }

    @Override
    public final void pause() {}

    @Override
    public final void setListener2(AdListener2 listener) {}
}
