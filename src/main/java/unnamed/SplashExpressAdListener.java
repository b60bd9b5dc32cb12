/*
 * Handles a native express ad request for an ExpressInteractionAd host. An error makes the host
 * load its next ad. An empty list or a null first ad reports no-ad as 100001 or 100910. Otherwise
 * the first ad is stored on the host, wired to the host's interaction callbacks and rendered.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class SplashExpressAdListener implements TTAdNative.NativeExpressAdListener {
    final ExpressInteractionAd host;

    SplashExpressAdListener(ExpressInteractionAd expressInteractionAd) {
        host = expressInteractionAd;
    }

    @Override
    public void onError(int code, String message) {
        host.loadNextAd(TextConstants.textConstant32);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList) {
        // 广告列表为空时直接返回失败事件
        if (CollectionUtils.isEmpty(adList)) {
            AdCallbackHelper.notifyNoAd(host.listener, 100001, TextConstants.textConstant43);
            return;
        }
        host.isClosed = false;
        // Only the first ad in the list is used.
        host.expressAd2 = adList.get(0);
        if (host.expressAd2 == null) {
            AdCallbackHelper.notifyNoAd(host.listener, 100910, TextConstants.textConstant09);
            return;
        }
        host.expressAd2.setExpressInteractionListener(host);
        // 开始渲染广告
        host.expressAd2.render();
        // Only ads whose interaction type is 4 get a DownloadListenerAdapter; any other ad is left
        // as it was after rendering.
        final boolean isDownloadAd = host.expressAd2.getInteractionType() == 4;
        if (!isDownloadAd) {
            return;
        }
        host.expressAd2.setDownloadListener(new DownloadListenerAdapter());
    }
}
