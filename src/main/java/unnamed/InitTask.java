/*
 * Runnable that has a RewardedVideoAdManager load its next ad. Any exception is reported through
 * AdCallbackHelper with code 100009 for that manager's ad unit.
 */
package unnamed;

final class InitTask implements Runnable {

    final RewardedVideoAdManager owner;

    InitTask(RewardedVideoAdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            this.owner.loadNextAd();
        } catch (Exception exp) {
            exp.printStackTrace();
            AdCallbackHelper.reportError(this.owner.adUnitId, 100009, ErrorStrings.taskFailed);
        }
    }
}
