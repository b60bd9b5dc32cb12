/*
 * Handles express ad load results from the TTAdNative SDK for a NativeExpressAdWrapper: an error
 * goes to reportFailure(), while the first ad of a good result gets a video listener, the
 * wrapper's canShow as its interrupt setting and the wrapper as interaction listener, then is
 * rendered.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 模板广告加载监听
 */
final class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

    final NativeExpressAdWrapper loader;

    ExpressAdLoadListener(NativeExpressAdWrapper view) {
        loader = view;
    }

    @Override
    public final void onError(int code, String message) {
        // The SDK's code and message are not passed on.
        loader.reportFailure(CONSTANT.textConstant43);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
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


        loader.expressAd.setVideoAdListener(new ExpressVideoListener(this));
        // canShow decides whether the ad's video play may be interrupted.
        loader.expressAd.setCanInterruptVideoPlay(loader.canShow);

        loader.expressAd.setExpressInteractionListener(loader);

        loader.expressAd.render();

    }


}
