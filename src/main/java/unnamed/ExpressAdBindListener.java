/*
 * Handles express ad load results from the TTAdNative SDK for a NativeExpressAdController. An
 * error makes the controller load its next pending ad, while a good result takes the first ad,
 * prepares the media view, attaches the controller as interaction listener and renders the ad.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * The type Ad load listener.
 */
final class ExpressAdBindListener implements TTAdNative.NativeExpressAdListener {

    final NativeExpressAdController loader;

    ExpressAdBindListener(NativeExpressAdController view) {
        loader = view;
    }

    @Override
    public final void onError(int code, String message) {
        // The SDK's code and message are dropped; the controller always gets the same constant
        // text.
        loader.loadNextPending(CONSTANT.textConstant43);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty list reports 1000018 and a null first element reports 1000019; only the first
        // ad is used.
        if (CollectionUtils.isEmpty(ads)) {
            AdCallbackHelper.report(loader.verificationOptions, 1000018,
                CONSTANT.textConstant59);
            return;
        }
        loader.expressAd = ads.get(0);
        if (loader.expressAd == null) {
            AdCallbackHelper.report(loader.verificationOptions, 1000019,
                CONSTANT.textConstant60);
            return;
        }
        loader.initMediaView();

        loader.expressAd.setExpressInteractionListener(loader);
        loader.expressAd.render();

        // Interaction type 4 is treated as a download ad, and only then is a download listener
        // attached.
        boolean downloadCallBack = loader.expressAd.getInteractionType()
            == 4;

        // 下载类广告才设置下载监听
        if (!downloadCallBack) {
            return;
        }
        loader.expressAd.setDownloadListener(new DownloadListenerAdapter());

    }


}
