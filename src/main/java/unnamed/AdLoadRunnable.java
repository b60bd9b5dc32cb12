/*
 * Adapts the showIfReady call of a RewardedVideoAdManager into a Runnable that can be scheduled.
 */
package unnamed;

final class AdLoadRunnable implements Runnable {
    final RewardedVideoAdManager target;

    AdLoadRunnable(RewardedVideoAdManager rewardedVideoAdManager) {
        target = rewardedVideoAdManager;
    }

    @Override
    public final void run() {
        target.showIfReady();
    }
}
