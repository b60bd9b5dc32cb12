/*
 * Runnable that, when run, asks the adapter's host to load its next page.
 */
package unnamed;

final class DelayedStartRunner implements Runnable {
    final RewardVideoAdAdapter host;

    DelayedStartRunner(final RewardVideoAdAdapter rewardVideoAdAdapter) {
        host = rewardVideoAdAdapter;
    }

    @Override
    public final void run() {
        host.host.loadNextPage();
    }
}
