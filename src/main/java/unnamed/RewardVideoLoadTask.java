/*
 * Handles a loaded IQyRewardVideoAd for the adapter's outer host: stores it, reports no ad if
 * null, otherwise attaches the host as interaction listener, may notify readiness, then lets the
 * host decide whether to show.
 */
package unnamed;

import com.mcto.sspsdk.IQyRewardVideoAd;

final class RewardVideoLoadTask implements Runnable {

    final RewardVideoAdAdapter host;
    final IQyRewardVideoAd rewardAd;

    RewardVideoLoadTask(RewardVideoAdAdapter host, IQyRewardVideoAd ad) {
        this.host = host;
        this.rewardAd = ad;
    }

    @Override
    public final void run() {
        // Assigned before the null check, so a null result also replaces any earlier ad on the
        // host.
        host.host.rewardVideoAd = rewardAd;

        if (host.host.rewardVideoAd == null) {
            AdNotifier.notifyNoAd(host.host.listener,
                    1000019,
                    TextConstants.textConstant60);
            return;
        }

        host.host.rewardVideoAd.setRewardVideoAdInteractionListener(host.host);

        // Readiness is sent when notifyOnLoad is set or adMode is anything but 1; with
        // notifyOnLoad false and adMode 1 it is skipped.
        if (host.host.notifyOnLoad) {
            AdNotifier.notifyAdReady(host.host.listener,
                    host.host);
        } else if (host.host.adMode
                != 1) {
            AdNotifier.notifyAdReady(host.host.listener,
                    host.host);
        }

        if (!host.host.checkAndShow(host.host)) {
        }
    }
}
