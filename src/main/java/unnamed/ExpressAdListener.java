/*
 * Receives interaction and render callbacks for an express ad and forwards them to the owner,
 * which it reaches through the host listener. Clicks and shows update counters through LbSdkUtils
 * and report an event keyed as a click or a show. Each successful render adds its view to the
 * owner's list. When the list holds adCount views, the owner's tryStart is called.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.ArrayList;

final class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final NativeExpressLoadListener host;

    ExpressAdListener(NativeExpressLoadListener adSdkExpressListener) {
        this.host = adSdkExpressListener;
    }

    @Override
    public final void onAdClicked(View view, int i) {
        LbSdkUtils.incrementRequestCount(this.host.owner.listener, this.host.owner.adId, this.host.owner.adPosId);
        this.host.owner.reportEvent(this.host.owner.expressAd, AdSdkConstants.clickKey, this.host.owner.adPosId);
    }

    @Override
    public final void onAdShow(View view, int i) {
        LbSdkUtils.incrementHitCount(this.host.owner.listener, this.host.owner.adId, this.host.owner.adPosId);
        LbSdkUtils.incrementDailyCount(this.host.owner.listener, this.host.owner.adId, this.host.owner.adPosId);
        this.host.owner.reportEvent(this.host.owner.expressAd, AdSdkConstants.showKey, this.host.owner.adPosId);
    }

    /**
     * Render failures do nothing, so a failed view never counts toward adCount and cannot trigger
     * tryStart from here.
     */
    @Override
    public final void onRenderFail(View view, String str, int i) {
    }

    @Override
    public final void onRenderSuccess(View view, float f, float f2) {
        if (this.host.owner.views == null) {
            this.host.owner.views = new ArrayList<>();
        }
        this.host.owner.views.add(view);
        // The check uses equality, so tryStart fires once, when the last expected view arrives.
        if (this.host.owner.views.size() == this.host.owner.adCount) {
            this.host.owner.tryStart();
        }
    }
}
