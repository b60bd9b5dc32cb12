/*
 * Receives Baidu express-ad results for a BaiduNativeAd: on success each response gets its
 * interaction listener and is rendered, then the owner's view list goes to its listener; empty
 * loads, failures, no-fill and video download failures become error reports on the owner.
 */
package unnamed;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.List;

final class BaiduExpressAdListener implements BaiduNativeManager.ExpressAdListener {

    final BaiduNativeAd owner;

    BaiduExpressAdListener(BaiduNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onLpClosed() {
    }

    @Override
    public final void onNativeLoad(List<ExpressResponse> list) {
        // A null or empty list counts as no ad and is reported with 1000018, not the 160002 used
        // for failures.
        if (CollectionUtils.isEmpty(list)) {
            owner.reportError(1000018, TextConstants.textConstant59);
            return;
        }
        for (ExpressResponse response : list) {
            response.setInteractionListener(new ExpressAdListener2(this));
            response.render();
        }
        // owner.views is passed as it stands; this method adds nothing to it.
        if (owner.listener != null) {
            owner.listener.onAdSuccess(owner.views);
        }
    }

    @Override
    public final void onNativeFail(int code, String message) {
        owner.reportError(160002, TextConstants.textConstant43);
    }

    @Override
    public final void onNoAd(int code, String message) {
        owner.reportError(160002, TextConstants.textConstant43);
    }

    @Override
    public final void onVideoDownloadFailed() {
        owner.reportError(160002, TextConstants.textConstant43);
    }

    @Override
    public final void onVideoDownloadSuccess() {
    }
}
