/*
 * Runnable whose only step is calling finishLoadWait on the RewardVideoAdController it was built
 * with.
 */
package unnamed;

final class ExpressRenderTask implements Runnable {
    final RewardVideoAdController owner;

    ExpressRenderTask(RewardVideoAdController adSdkRewardedRenderListener) {
        this.owner = adSdkRewardedRenderListener;
    }

    @Override
    public final void run() {
        this.owner.finishLoadWait();
    }
}
