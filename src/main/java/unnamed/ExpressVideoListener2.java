/*
 * Forwards video events from a TTNativeExpressAd to the callback of the DrawFeedAd reached through
 * owner.owner, skipping the callback when it is null. Error and start-play events are guarded by
 * flags, so each fires at most once per listener instance. Start and completion also report an
 * event through the owner's reportEvent, passing its config helper and codeId.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lb.lbsdk.AdSdkConstants;

final class ExpressVideoListener2 implements TTNativeExpressAd.ExpressVideoAdListener {
    boolean errored;
    boolean played;
    final NativeExpressLoadListener owner;

    ExpressVideoListener2(NativeExpressLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final synchronized void onVideoError(int errorCode, int extraCode) {
        // The flag check runs inside a synchronized method, so repeated or concurrent error calls
        // notify the callback only once.
        if (this.errored) {
            return;
        }
        this.errored = true;
        if (this.owner.owner.callback != null) {
            this.owner.owner.callback.onVideoError();
        }
    }

    @Override
    public final synchronized void onVideoAdStartPlay() {
        if (this.played) {
            return;
        }
        this.played = true;
        if (this.owner.owner.callback != null) {
            this.owner.owner.callback.onVideoPlay();
        }
        this.owner.owner.reportEvent(this.owner.owner.configHelper, AdSdkConstants.videoStartKey, this.owner.owner.codeId);
    }

    @Override
    public final void onVideoAdPaused() {
        if (this.owner.owner.callback != null) {
            this.owner.owner.callback.onVideoPause();
        }
    }

    @Override
    public final void onVideoAdComplete() {
        if (this.owner.owner.callback != null) {
            this.owner.owner.callback.onVideoComplete();
        }
        this.owner.owner.reportEvent(this.owner.owner.configHelper, AdSdkConstants.videoOverKey, this.owner.owner.codeId);
    }

    @Override
    public final void onClickRetry() {}

    @Override
    public final void onProgressUpdate(long progress, long duration) {}

    @Override
    public final void onVideoAdContinuePlay() {}

    @Override
    public final void onVideoLoad() {}
}
