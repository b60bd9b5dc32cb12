/*
 * Runnable that, when run, calls reportLoadSuccess on the controller it was built with.
 */
package unnamed;

final class LoaderTask implements Runnable {

    final RewardVideoAdController2 loader;

    LoaderTask(RewardVideoAdController2 rewardVideoAdController2) {
        this.loader = rewardVideoAdController2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.loader.reportLoadSuccess();
    }
}
