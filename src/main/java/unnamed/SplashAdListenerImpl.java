/*
 * Relays CSJ splash ad events to the interaction listener of the host SplashAdManager, and records
 * show, click and completion in the host's storage and stats.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

final class SplashAdListenerImpl implements CSJSplashAd.SplashAdListener {
    final SplashAdManager host;

    SplashAdListenerImpl(SplashAdManager m) {
        host = m;
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
        if (host.interactionListener != null) {
            host.interactionListener.onAdShow();
        }
        // Each show increments both the hit count and the daily count for this ad and position.
        com.lb.lbsdk.LbSdkUtils.incrementHitCount(host.storage, host.adId, host.adPosId);
        com.lb.lbsdk.LbSdkUtils.incrementDailyCount(host.storage, host.adId, host.adPosId);
        host.trackStat(host.cacheManager, com.lb.lbsdk.AdSdkConstants.showKey, host.adPosId);
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
        if (host.interactionListener != null) {
            host.interactionListener.onAdClick();
        }
        // Once the host reports adLoaded, clicks reach only the listener; request counting,
        // handleClick and the click stat are skipped.
        if (host.adLoaded) {
            return;
        }
        com.lb.lbsdk.LbSdkUtils.incrementRequestCount(host.storage, host.adId, host.adPosId);
        SplashAdManager.handleClick(host);
        host.trackStat(host.cacheManager, com.lb.lbsdk.AdSdkConstants.clickKey, host.adPosId);
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
        // Every close type is reported to the listener as time over.
        if (host.interactionListener != null) {
            host.interactionListener.onAdTimeOver();
        }
        host.trackStat(host.cacheManager, com.lb.lbsdk.AdSdkConstants.adCompleteKey, host.adPosId);
    }
}
