package unnamed;

/**
 * Runnable that calls {@link ExpressInterstitialAdapter#pause()} on its host when run.
 */
final class HostRefreshTask implements Runnable {
    /**
     * Held as a strong reference, so the host stays reachable while queued.
     */
    final ExpressInterstitialAdapter host;

    HostRefreshTask(final ExpressInterstitialAdapter host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.pause();
    }
}
