/*
 * Relays a rendered express ad's callbacks to the loader reached through host.host. Clicks and
 * shows update SdkStats counters and log an event under the click or show key, while render
 * failures are reported as errors. Each successfully rendered view is collected once, and success
 * is signalled when the collected count reaches maxAdCount.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.SdkStats;

import java.util.ArrayList;

final class ExpressAdInteractionHandler implements TTNativeExpressAd.ExpressAdInteractionListener {
    final FeedAdListener2 host;

    ExpressAdInteractionHandler(FeedAdListener2 feedAdListener) {
        host = feedAdListener;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        SdkStats.incrementRequestCount(host.host.adUnitId, host.host.adId, host.host.appId3);
        host.host.logEvent(host.host.slotConfig, AdSdkConstants.clickKey, host.host.appId3);
    }

    @Override
    public final void onAdShow(View view, int type) {
        SdkStats.incrementHitCount(host.host.adUnitId, host.host.adId, host.host.appId3);
        SdkStats.incrementDailyCount(host.host.adUnitId, host.host.adId, host.host.appId3);
        host.host.logEvent(host.host.slotConfig, AdSdkConstants.showKey, host.host.appId3);
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
        AdCallbackHelper.reportError(host.host.isFeedAd, 160002, TextConstants.renderFailMessage);
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        if (host.host.adViews == null) {
            // The list is created on the first successful render.
            host.host.adViews = new ArrayList<>();
        }
        if (!host.host.adViews.contains(view)) {
            host.host.adViews.add(view);
        }
        // This is an equality test, so with maxAdCount 3 success fires only on the third distinct
        // view. A count of 0 never fires, because the size is at least 1 here.
        if (host.host.adViews.size() == host.host.maxAdCount) {
            host.host.notifyAdSuccess();
        }
    }
}
