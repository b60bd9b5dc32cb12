/*
 * Handles the express ad load result for an ExpressBannerAd. An error or an empty list reports
 * failure 140001. Otherwise the first ad is stored on the owner, given the owner's slide interval
 * and the owner as its interaction listener, and then rendered.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class NativeExpressLoadListener2 implements TTAdNative.NativeExpressAdListener {
    final ExpressBannerAd owner;

    NativeExpressLoadListener2(ExpressBannerAd bannerAd) {
        owner = bannerAd;
    }

    @Override
    public final void onError(int code, String message) {
        owner.reportFailure(140001, TextConstants.loadFailMessage);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // An empty or null result is reported as a load failure.
        if (CollectionUtils.isEmpty(list)) {
            owner.reportFailure(140001, TextConstants.loadFailMessage);
            return;
        }
        owner.adLoaded = false;
        // Only the first ad in the list is used, and the rest are ignored.
        owner.expressAd = list.get(0);
        owner.expressAd.setSlideIntervalTime(owner.slideIntervalTime);
        // The listener is attached before render so that render callbacks reach the owner.
        owner.expressAd.setExpressInteractionListener(owner);
        owner.expressAd.render();
        // interaction type 4: download ad
        if (owner.expressAd.getInteractionType() == 4) {
            owner.expressAd.setDownloadListener(new DownloadListenerAdapter());
        }
    }
}
