/*
 * A Runnable that calls the captured loader's onAdLoaded each time it runs.
 */
package unnamed;

final class DelayedShowTask implements Runnable{
    final OneWayRewardedAdLoader target;

    DelayedShowTask(OneWayRewardedAdLoader target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.onAdLoaded();
    }
}
