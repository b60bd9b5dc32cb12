/*
 * Forwards playback and interaction callbacks from a KsDrawAd to the ad state reached through
 * owner.owner, the object behind the load listener that holds the container, ids and flags. Video
 * start, pause, end and error reach the container only when it is non-null. Start, end, click and
 * show are always reported with the feed flag and code id. Resume does nothing.
 */
package unnamed;

import com.kwad.sdk.api.KsDrawAd;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

final class AdInteractionAdapter implements KsDrawAd.AdInteractionListener {
    /**
     * Every callback reads its container, ids and flags through this listener's owner field, so it
     * must be set before the SDK fires any event.
     */
    final DrawAdLoadListener owner;

    AdInteractionAdapter(DrawAdLoadListener kwaiNativeListener) {
        this.owner = kwaiNativeListener;
    }

    @Override
    public final void onVideoPlayStart() {
        // The container is optional, but the start event is still reported when it is null.
        if (this.owner.owner.container != null) {
            this.owner.owner.container.onVideoPlay();
        }
        this.owner.owner.reportEvent(this.owner.owner.isFeedAd, AdSdkConstants.videoStartKey, this.owner.owner.codeId);
    }

    @Override
    public final void onVideoPlayPause() {
        if (this.owner.owner.container != null) {
            this.owner.owner.container.onVideoPause();
        }
    }

    @Override
    public final void onVideoPlayResume() {
    }

    @Override
    public final void onVideoPlayEnd() {
        if (this.owner.owner.container != null) {
            this.owner.owner.container.onVideoComplete();
        }
        this.owner.owner.reportEvent(this.owner.owner.isFeedAd, AdSdkConstants.videoOverKey, this.owner.owner.codeId);
    }

    @Override
    public final void onVideoPlayError() {
        if (this.owner.owner.container != null) {
            this.owner.owner.container.onVideoError();
        }
    }

    @Override
    public final void onAdClicked() {
        AdCallbackHelper.notifyClick(this.owner.owner.container);
        // A click raises the request counter, keyed by the splash flag, ad id and code id, before
        // the click event is reported.
        LbSdkUtils.incrementRequestCount(this.owner.owner.isSplashAd, this.owner.owner.adId, this.owner.owner.codeId);
        this.owner.owner.reportEvent(this.owner.owner.isFeedAd, AdSdkConstants.clickKey, this.owner.owner.codeId);
    }

    @Override
    public final void onAdShow() {
        AdCallbackHelper.notifyShow(this.owner.owner.container);
        // A show raises both the hit counter and the daily counter for the same keys.
        LbSdkUtils.incrementHitCount(this.owner.owner.isSplashAd, this.owner.owner.adId, this.owner.owner.codeId);
        LbSdkUtils.incrementDailyCount(this.owner.owner.isSplashAd, this.owner.owner.adId, this.owner.owner.codeId);
        this.owner.owner.reportEvent(this.owner.owner.isFeedAd, AdSdkConstants.showKey, this.owner.owner.codeId);
    }
}
