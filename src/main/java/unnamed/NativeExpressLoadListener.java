/*
 * Receives TTNativeExpressAd load results for a DrawFeedAd. A failure is reported as 180001 with
 * textConstant45; otherwise each loaded ad gets interaction and video listeners and is rendered.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    final DrawFeedAd owner;

    NativeExpressLoadListener(DrawFeedAd ad) {
        this.owner = ad;
    }

    @Override
    public final void onError(int errorCode, String msg) {
        this.owner.notifyAdFailed(180001, TextConstants.textConstant45);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (CollectionUtils.isEmpty(ads)) {
            this.owner.notifyAdFailed(180001, TextConstants.textConstant45);
            return;
        }
        for (TTNativeExpressAd next : ads) {
            // An ad may interrupt video play only if the owner's isLoading flag is set when the
            // ads arrive.
            next.setCanInterruptVideoPlay(this.owner.isLoading);
            next.setExpressInteractionListener(new ExpressAdListener(this));
            next.setVideoAdListener(new ExpressVideoListener2(this));
            next.render();
        }
    }
}
