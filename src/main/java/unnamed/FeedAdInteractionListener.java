/*
 * Relays feed-ad callbacks from the ad SDK to the holder's loader. A click or a show notifies the
 * loader's listener through AdCallbackHelper, updates counters keyed by app key and ad unit in
 * LbSdkUtils, then reports the event under the matching key. Dislike and download-dialog callbacks
 * do nothing.
 */
package unnamed;

import com.kwad.sdk.api.KsFeedAd;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

final class FeedAdInteractionListener implements KsFeedAd.AdInteractionListener {
    final KsFeedAdLoadListener adHolder;

    FeedAdInteractionListener(KsFeedAdLoadListener holder) {
        this.adHolder = holder;
    }

    @Override
    public final void onAdClicked() {
        AdCallbackHelper.notifyClick(adHolder.loader.listener);
        // A click updates the request counter, not the hit and daily counters that a show updates.
        LbSdkUtils.incrementRequestCount(adHolder.loader.errorInfo, adHolder.loader.appKey, adHolder.loader.adUnitId);
        adHolder.loader.reportEvent(adHolder.loader.adInstance, AdSdkConstants.clickKey, adHolder.loader.adUnitId);
    }

    @Override
    public final void onDislikeClicked() {
    }

    @Override
    public final void onAdShow() {
        AdCallbackHelper.notifyShow(adHolder.loader.listener);
        LbSdkUtils.incrementHitCount(adHolder.loader.errorInfo, adHolder.loader.appKey, adHolder.loader.adUnitId);
        LbSdkUtils.incrementDailyCount(adHolder.loader.errorInfo, adHolder.loader.appKey, adHolder.loader.adUnitId);
        adHolder.loader.reportEvent(adHolder.loader.adInstance, AdSdkConstants.showKey, adHolder.loader.adUnitId);
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }
}
