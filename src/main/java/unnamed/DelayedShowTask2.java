/*
 * Runnable that, when run, calls onDelayedShow on the loader given to its constructor.
 */
package unnamed;

final class DelayedShowTask2 implements Runnable {
    final RewardVideoLoader rewardVideoLoader;

    DelayedShowTask2(RewardVideoLoader rewardVideoLoader) {
        this.rewardVideoLoader = rewardVideoLoader;
    }

    @Override
    public final void run() {
        this.rewardVideoLoader.onDelayedShow();
    }
}
