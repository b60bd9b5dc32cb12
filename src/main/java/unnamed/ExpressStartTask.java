/*
 * Starts a reward video load. It calls startTimeoutInternal, creates a SharedSwitchStore if none
 * exists and marks it loaded, calls beginLoad, then starts the video controller.
 */
package unnamed;

final class ExpressStartTask implements Runnable {
    final RewardVideoAdController owner;

    ExpressStartTask(RewardVideoAdController adSdkRewardedRenderListener) {
        this.owner = adSdkRewardedRenderListener;
    }

    @Override
    public final void run() {
        RewardVideoAdController.startTimeoutInternal(this.owner);
        if (this.owner.timeoutTimer == null) {
            RewardVideoAdController rewardedController = this.owner;
            rewardedController.timeoutTimer = new SharedSwitchStore(rewardedController.adId, this.owner.adPosId, this.owner.appId);
        }
        this.owner.timeoutTimer.setLoaded(true);
        RewardVideoAdController.beginLoad(this.owner);
        // If the controller fails to start, the failure is reported as no-ad with code 2100001
        // instead of being thrown.
        try {
            this.owner.videoController.start();
        } catch (Exception e) {
            e.printStackTrace();
            AdNotifier.notifyNoAd(this.owner.adListener, 2100001, TextConstants.startFailedMessage);
        }
    }
}
