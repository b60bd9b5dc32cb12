/*
 * Loads feed ads through KsAdSDK for one position id. loadAd and notifyLoaded both run
 * loadInternal and differ only in the loaded flag they set first. loadInternal clears pending
 * handler work through show, resets per-request state and checks the numeric slot id. It then
 * clamps the requested count and hands the request to the SDK load manager with a
 * KsFeedAdLoadListener bound to this loader, which delivers the result asynchronously. A bad slot
 * id or an absent manager is reported rather than thrown.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;

public final class FeedAdLoader extends AdLoader5 implements CodeCallback {
    @Override
    public final void setFullScreen(boolean fullScreen) {
        // The full-screen flag is stored as isCloseOnReward.
        this.isCloseOnReward = fullScreen;
    }

    @Override
    public final void markLoaded() {
        this.loaded = true;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    List<View> views;


    public FeedAdLoader(String platform, String appId, Activity activity, String positionId, DrawAdLoadListener2 listener) {
        // A null or empty platform defaults to AdSdkConstants.adNetworkKs.
        super(TextUtils.isEmpty(platform) ? AdSdkConstants.adNetworkKs : platform, appId, activity, positionId, listener);
    }

    @Override
    public final void notifyLoaded() {
        this.loaded = true;
        this.loadInternal(this.appId);
    }

    @Override
    public final void loadAd() {
        this.loaded = false;
        this.loadInternal(this.appId);
    }


    private void loadInternal(String slotId) {
            // Here show only removes pending handler callbacks, so delayed tasks from an earlier
            // request cannot fire into this one; on the first call handler is still null and
            // nothing happens.
            this.show();
            this.callback = ThrottledCounter.getInstance(this.activity);
            this.adHelper = PreferenceHelper.getInstance(this.activity);
            this.handler = new Handler(Looper.getMainLooper());
            this.adMode = TextCodecUtils.parseIntOrDefault(this.adId);
            String cacheType = PositionTypes.cacheType;
            String fallbackType = PositionTypes.fallbackType;
            // A position id equal to the cache type turns on cache use, and one equal to the
            // fallback type turns on fallback.
            this.useCache = TextUtils.equals(this.positionId, cacheType);
            this.fallbackEnabled = TextUtils.equals(this.positionId, fallbackType);
            this.timedOut = false;
            this.loading = false;
            long slot = LbSdkUtils.parseLongSafe(slotId);
            // A parsed slot of 0 counts as invalid: error 100002 goes to the listener, an
            // ids-error event is logged and no SDK request is made.
            if (slot == 0L) {
                AdCallbackHelper.reportError(this.adListener, 100002, TextConstants.invalidSlotIdMessage);
                PreferenceHelper helper = this.adHelper;
                String eventKey = AdSdkConstants.idsErrorKey;
                String position = this.positionId;
                reportEvent(helper, eventKey, position);
                return;
            }
                // keep the requested ad count within 1..3
                if (this.adNum <= 0) {
                    // For example, 0 becomes 1, 5 becomes 3 and 2 is kept.
                    this.adNum = 1;
                } else if (this.adNum > 3) {
                    this.adNum = 3;
                }
                KsScene scene = (new KsScene.Builder(slot)).adNum(this.adNum).build();
                KsLoadManager loadManager = KsAdSDK.getLoadManager();
                // Without a load manager the failure goes to load with a message instead of the
                // listener's error callback.
                if (loadManager == null) {
                    this.load(TextConstants.noLoadManagerMessage);
                    return;
                } else {
                    // The listener holds this loader so the SDK result can come back to it; the
                    // load event is logged as soon as the request is handed over, before any
                    // result arrives.
                    loadManager.loadConfigFeedAd(scene, new KsFeedAdLoadListener(this));
                    PreferenceHelper helper = this.adHelper;
                    String eventKey = AdSdkConstants.loadKey;
                    String position = this.positionId;
                    reportEvent(helper, eventKey, position);
                    return;
                }
    }

    @Override
    public final String getAdId() {
        // This returns the position id, not adId, which only feeds adMode.
        return this.positionId;
    }

    @Override
    public final void show() {
        if (handler != null) {
            try {
                this.handler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void setListener2(AdListener2 listener) {
    }

}
