/*
 * Receives interaction callbacks for an express ad and forwards them to the owner reached through
 * the wrapped listener. Exposures and clicks are reported, counted and saved, and rendered views
 * are collected on the owner.
 */
package unnamed;

import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.ArrayList;

final class ExpressAdListener2 implements ExpressResponse.ExpressInteractionListener {
    final BaiduExpressAdListener adListener;

    ExpressAdListener2(final BaiduExpressAdListener baiduExpressAdListener) {
        adListener = baiduExpressAdListener;
    }

    @Override
    public final void onAdExposed() {
        // An exposure bumps both the hit counter and the daily counter, then saves the show event
        // under the same placement id.
        AdCallbackHelper.recordExposure(adListener.owner.listener);
        LbSdkUtils.incrementHitCount(adListener.owner.adType, adListener.owner.stateCache, adListener.owner.placementId);
        LbSdkUtils.incrementDailyCount(adListener.owner.adType, adListener.owner.stateCache, adListener.owner.placementId);
        adListener.owner.saveState(adListener.owner.adInstance, AdSdkConstants.showKey, adListener.owner.placementId);
    }

    @Override
    public final void onAdClick() {
        AdCallbackHelper.recordClick(adListener.owner.listener);
        // A click increments only the request counter, then saves the click event.
        LbSdkUtils.incrementRequestCount(adListener.owner.adType, adListener.owner.stateCache, adListener.owner.placementId);
        adListener.owner.saveState(adListener.owner.adInstance, AdSdkConstants.clickKey, adListener.owner.placementId);
    }

    @Override
    public final void onAdRenderFail(final View view, final String str, final int i) {
    }

    @Override
    public final void onAdRenderSuccess(final View view, final float f, final float f2) {
        // The view list is created lazily and kept free of duplicates, so repeated render
        // callbacks for the same view add it once.
        if (adListener.owner.adViews == null) {
            adListener.owner.adViews = new ArrayList<>();
        }
        if (!adListener.owner.adViews.contains(view)) {
            adListener.owner.adViews.add(view);
        }
    }

    @Override
    public final void onAdUnionClick() {
    }
}
