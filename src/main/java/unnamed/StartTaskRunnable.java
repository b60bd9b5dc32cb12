package unnamed;

/**
 * Runs the adapter's start step and reports error 100009 if it throws.
 */
final class StartTaskRunnable implements Runnable {

    final ExpressInterstitialAdapter loader;

    StartTaskRunnable(ExpressInterstitialAdapter loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        try {
            // Any Exception from the start step is caught and reported to the callback as 100009,
            // instead of propagating out of run().
            ExpressInterstitialAdapter.doStart(loader);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(loader.callback,
                    100009, TextConstants.loadErrorMessage);
        }
    }
}
