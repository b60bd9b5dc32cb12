/*
 * Passes Baidu express-ad callbacks to one BaiduExpressAd. A loaded list puts its first response
 * on the controller, registers the controller for that response's interactions and renders it. A
 * native failure, a no-ad reply or a failed video download each make the controller call showNext
 * with the same constant.
 */
package unnamed;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.List;

final class NativeAdListener implements BaiduNativeManager.ExpressAdListener {

    final BaiduExpressAd controller;

    NativeAdListener(final BaiduExpressAd controller) {
        this.controller = controller;
    }

    @Override
    public final void onNativeLoad(List<ExpressResponse> list) {
        // An empty list reports 1000018 against the controller's codeId and leaves expressResponse
        // unchanged.
        if (CollectionUtils.isEmpty(list)) {
            AdCallbackHelper.reportError(controller.codeId, 1000018, TextConstants.textConstant59);
            return;

        } else {
            controller.expressResponse = list.get(0);
        }

        // A null first element has already been stored on the controller before it is reported as
        // 1000019.
        if (controller.expressResponse == null) {
            AdCallbackHelper.reportError(controller.codeId, 1000019, TextConstants.textConstant60);
            return;
        }

        // The listener is registered before render so that events raised during rendering reach
        // the controller.
        controller.expressResponse.setInteractionListener(controller);
        controller.expressResponse.render();
    }

    @Override
    public final void onNativeFail(int reason, String message) {
        controller.showNext(TextConstants.textConstant43);
    }

    @Override
    public final void onVideoDownloadSuccess() {
    }

    @Override
    public final void onVideoDownloadFailed() {
        controller.showNext(TextConstants.textConstant43);
    }

    @Override
    public final void onNoAd(int reason, String message) {
        controller.showNext(TextConstants.textConstant43);
    }

    @Override
    public final void onLpClosed() {
    }
}
