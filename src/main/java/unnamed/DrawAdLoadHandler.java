/*
 * Takes the result of a draw-ad load and passes it to the owning AdSlotHost. Load errors and empty
 * or null results are reported; otherwise the first ad is stored, gets the host as its interaction
 * listener, may be bound, and the host is notified.
 */
package unnamed;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

final class DrawAdLoadHandler implements KsLoadManager.DrawAdListener {

    final AdSlotHost host;

    DrawAdLoadHandler(final AdSlotHost slotHost) {
        this.host = slotHost;
    }

    @Override
    public final void onError(final int code, final String message) {
        AdSlotHost.reportError(host, TextConstants.loadErrorText);
    }

    @Override
    public final void onDrawAdLoad(final List<KsDrawAd> list) {
        if (CollectionUtils.isEmpty(list)) {
            AdCallbackHelper.clearCache(host.adPositionId, 1000018, TextConstants.emptyAdListText);
            return;
        }
        // Only the first ad of the loaded batch is used
        host.drawAd = list.get(0);
        if (host.drawAd == null) {
            AdCallbackHelper.clearCache(host.adPositionId, 1000019, TextConstants.nullAdText);
            return;
        }
        host.drawAd.setAdInteractionListener(host);
        // Binding happens for cached loads or any adType other than 1, so a fresh load with adType
        // 1 is stored but not bound here.
        if (host.isFromCache) {
            host.bindHost(host);
        } else if (host.adType != 1) {
            host.bindHost(host);
        }
        // notifyShown runs only while the host reports itself attached.
        if (!host.isAttached(host)) {
            return;
        }
        host.notifyShown();
    }
}
