/*
 * Handles reward video load results for a RewardVideoAdController2 and stores the loaded ad in it.
 * An error makes the host load its next pending ad, and an empty list reports a no-ad code. A
 * loaded ad gets the host as its interaction listener before readiness is reported.
 */
package unnamed;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

final class RewardVideoLoadHandler implements KsLoadManager.RewardVideoAdListener {
    final RewardVideoAdController2 host;

    RewardVideoLoadHandler(RewardVideoAdController2 controller) {
        host = controller;
    }

    @Override
    public final void onRewardVideoResult(List<KsRewardVideoAd> arg0) {
    }

    @Override
    public final void onError(int arg0, String arg1) {
        host.loadNextPendingAd();
    }

    @Override
    public final void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        if (CollectionUtils.isEmpty(list)) {
            AdNotifier.notifyNoAd(host.listener, 1000018, TextConstants.textConstant59);
            return;
        }
        // Only the first ad in the list is used.
        host.rewardVideoAd = list.get(0);
        if (host.rewardVideoAd == null) {
            AdNotifier.notifyNoAd(host.listener, 1000019, TextConstants.textConstant60);
        } else {
            host.rewardVideoAd.setRewardAdInteractionListener(host);
            // Readiness is reported when online, or offline unless adType3 is 1; isVerified runs
            // in both cases.
            if (host.isOnline) {
                AdNotifier.notifyAdReady(host.listener, host);
            } else if (host.adType3 != 1) {
                AdNotifier.notifyAdReady(host.listener, host);
            }
            host.isVerified(host);
        }
    }
}
