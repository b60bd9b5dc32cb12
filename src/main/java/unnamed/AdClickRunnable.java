/*
 * Runnable wrapper that, when run, calls onAdClick() on the clickListener of the
 * RewardVideoAdController it was built with.
 */
package unnamed;

final class AdClickRunnable implements Runnable {
    final RewardVideoAdController adLoadController;

    AdClickRunnable(RewardVideoAdController adControllerx) {
        this.adLoadController = adControllerx;
    }

    @Override
    public final void run() {
        this.adLoadController.clickListener.onAdClick();

    }
}
