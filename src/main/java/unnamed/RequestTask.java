/*
 * Runnable that, unless the request is already closed, sets its isClosed3 flag and builds an ad
 * controller from the request's app id, ad type, placement id, activity and network, then either
 * notifies that the ad loaded or destroys it. Missing inputs or a null controller report code
 * 1100001 with the load-failed message, and any exception reports code 100009 with the exception
 * message.
 */
package unnamed;

import android.text.TextUtils;

final class RequestTask implements Runnable {

    final RewardVideoAd2 request;

    RequestTask(RewardVideoAd2 rVRealRequesterR) {
        request = rVRealRequesterR;
    }

    @Override
    public final void run() {
        try {
            if (!request.isClosed) {
                request.isClosed3 = true;
                String textConstant47 = ErrorMessages.loadFailedMessage;
                // The activity and all three ids must be present; the ad id is checked here but is
                // not passed to the factory.
                if (request.activity != null && !TextUtils.isEmpty(request.appId) && !TextUtils.isEmpty(request.adId) && !TextUtils.isEmpty(request.placementId)) {
                    // 初始化广告
                    AdController adserver0 = AdProviderFactoryServer.create(this.request.appId, this.request.adType, this.request.placementId, this.request.activity, null, this.request.network);
                    if (adserver0 == null) {
                        AdCallbackHelper.report(this.request.network, 1100001, textConstant47);
                        return;
                    }

                    // isClosed3 was set true above, so destroy runs only if the flag has been
                    // cleared by the time of this check.
                    if (!this.request.isClosed3) {
                        adserver0.destroy();
                    } else {
                        adserver0.notifyLoaded();
                    }
                    return;
                } else {
                    // 拉取失败的回调
                    AdCallbackHelper.report(this.request.network, 1100001, textConstant47);
                    return;
                }
            }

            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            // 拉取失败的回调
            AdCallbackHelper.report(this.request.network, 100009, ErrorMessages.exceptionMessage);
        }
    }
}
