/*
 * Loads Kuaishou draw ads for a position id through KsAdSDK as an AdLoadTask4. notifyLoaded and
 * destroy both set the inherited loading flag and then call loadDrawAd. That method validates the
 * id, clamps the ad count, builds a KsScene and passes the result to a DrawAdLoadListener bound to
 * this adapter. Failures go to AdCallbackHelper or doLoad, and requests that are sent are recorded
 * with trackStat.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

public final class KsDrawAdAdapter extends AdLoadTask4 implements AdLoadCallback2 {
    Storage helper;
    PreferenceHelper sdkBridge;
    List<View> drawViews;
    private int adCount = 1;

    @Override
    public final void setFullScreen(boolean value) {
        canPlay = value;
    }

    @Override
    public final void markLoaded() {
        loading = true;
    }

    public KsDrawAdAdapter(String adNetwork, String slotId, Activity act, String key, VideoAdListener2 videoListener) {
        // An empty or null network name falls back to adNetworkKs.
        super(TextUtils.isEmpty(adNetwork) ? com.lb.lbsdk.AdSdkConstants.adNetworkKs : adNetwork, slotId, act, key, videoListener);
        helper = ThrottledCounter.getInstance(act);
        sdkBridge = PreferenceHelper.getInstance(act);
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void setAdCount(int value) {
        adCount = value;
    }

    @Override
    public final void show() {
    }

    @Override
    public final void setListener2(AdListener2 listener) {
    }

    @Override
    public final void notifyLoaded() {
        loading = true;
        loadDrawAd(appId);
    }

    @Override
    public final void destroy() {
        // Follows the same request path as notifyLoaded, but clears the loading flag first.
        loading = false;
        loadDrawAd(appId);
    }

    private void loadDrawAd(String idText) {
        loaded = false;
        if (TextUtils.isEmpty(idText)) {
            AdCallbackHelper.reportError(callback, 100002, TextConstants.textConstant13);
            return;
        }

        long posId = com.lb.lbsdk.LbSdkUtils.parseLongSafe(idText);
        // Zero counts as unparsable: it reports error 100002 and, unlike the empty-id case, also
        // records an ids-error stat.
        if (posId == 0L) {
            AdCallbackHelper.reportError(callback, 100002, TextConstants.textConstant13);
            trackStat(sdkBridge, com.lb.lbsdk.AdSdkConstants.idsErrorKey, adPosId);
            return;
        }

        // Keep the requested ad count within 1..3
        int count = adCount;
        // The clamp writes back to the field, so a requested 5 becomes 3 for this and every later
        // load, and 0 becomes 1.
        if (count <= 0) {
            adCount = 1;
        } else if (count > 3) {
            adCount = 3;
        }

        KsScene scene = new KsScene.Builder(posId).adNum(adCount).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Without a load manager the failure goes through doLoad and no load stat is recorded.
        if (loadManager == null) {
            doLoad(22001000, TextConstants.textConstant90);
            return;
        }

        loadManager.loadDrawAd(scene, new DrawAdLoadListener(this));
        trackStat(sdkBridge, com.lb.lbsdk.AdSdkConstants.loadKey, adPosId);
    }

    @Override
    public final String getAdId() {
        return adPosId;
    }
}
