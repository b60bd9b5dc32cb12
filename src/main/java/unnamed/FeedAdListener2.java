/*
 * Handles the result of a native express ad request for a NativeExpressAdLoader. A load error or
 * an empty list is reported to the loader as failure 160002. Otherwise every returned ad gets an
 * ExpressAdInteractionHandler tied to this listener and is rendered.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Iterator;
import java.util.List;

final class FeedAdListener2 implements TTAdNative.NativeExpressAdListener {

    final NativeExpressAdLoader host;

    FeedAdListener2(NativeExpressAdLoader adLoader3) {
        host = adLoader3;
    }

    @Override
    public void onError(int code, String message) {
        // The code and message passed in are dropped; the loader receives the same fixed failure
        // as for an empty list.
        host.notifyFailure(160002, TextConstants.textConstant25);
    }

    @Override
    public void onNativeExpressAdLoad(final List<TTNativeExpressAd> adList) {
        if (CollectionUtils.isEmpty(adList)) {
            host.notifyFailure(160002, TextConstants.textConstant25);
            return;
        }
        Iterator<TTNativeExpressAd> iterator = adList.iterator();
        for (; iterator.hasNext(); ) {
            final TTNativeExpressAd ad = iterator.next();
            // 设置广告交互
            ad.setExpressInteractionListener(new ExpressAdInteractionHandler(this));
            // 开始渲染广告
            ad.render();
        }
    }
}
