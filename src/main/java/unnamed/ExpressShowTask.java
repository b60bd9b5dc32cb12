/*
 * Runnable that forwards an onAdShow callback to the adListener of the RewardVideoAdController it
 * holds.
 */
package unnamed;

final class ExpressShowTask implements Runnable {
    final RewardVideoAdController owner;

    ExpressShowTask(RewardVideoAdController adSdkRewardedRenderListener) {
        this.owner = adSdkRewardedRenderListener;
    }

    @Override
    public final void run() {
        this.owner.adListener.onAdShow();
    }
}
