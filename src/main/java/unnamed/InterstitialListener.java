/*
 * Forwards interstitial ad callbacks to an InterstitialAdLoader host. Load results either drive
 * the host's ready handling or move it on to the next source. Open, close and click events notify
 * the host's optional listener, and open and click events also update counters and report events.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

final class InterstitialListener extends AdListener {
    final InterstitialAdLoader host;

    InterstitialListener(InterstitialAdLoader host) {
        this.host = host;
    }

    /**
     * Code to be executed when an ad finishes loading.
     */
    @Override
    public final void onAdLoaded() {
        // A loaded ad is acted on only when the host reports ready; otherwise the callback does
        // nothing.
        if (!host.isReady()) {
            return;
        }
        host.pause();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        host.loadNext(TextConstants.textConstant32);
    }

    @Override
    public final void onAdOpened() {
        if (host.listener != null) {
            host.listener.onAdShow();
        }
        // Each open increments both the hit count and the daily count for this id and position,
        // then reports a show event.
        LbSdkUtils.incrementHitCount(host.context, host.adId, host.adPosId);
        LbSdkUtils.incrementDailyCount(host.context, host.adId, host.adPosId);
        host.reportEvent(host.adNetwork, AdSdkConstants.showKey, host.adPosId);
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdClosed() {
        if (host.listener != null) {
            host.listener.onAdClose();
        }
    }

    @Override
    public final void onAdClicked() {
        if (host.listener != null) {
            host.listener.onAdClick();
        }

        // Once host.adLoaded is true, clicks still reach the listener but skip the request count,
        // click handling and click report.
        if (host.adLoaded) {
            return;
        }

        LbSdkUtils.incrementRequestCount(host.context, host.adId, host.adPosId);

        host.handleClick();

        host.reportEvent(host.adNetwork, AdSdkConstants.clickKey, host.adPosId);
    }

    @Override
    public final void onAdImpression() {
    }
}
