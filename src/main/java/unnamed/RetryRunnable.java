package unnamed;

/**
 * Runs the adapter's retry step and reports error 100009 if it throws.
 */
final class RetryRunnable implements Runnable {

    final SplashAdAdapter preloader;

    RetryRunnable(SplashAdAdapter preloader) {
        this.preloader = preloader;
    }

    @Override
    public final void run() {
        try {
            // Any Exception from the retry step reaches the callback as 100009 instead of
            // propagating out of run().
            SplashAdAdapter.retryLoad(preloader);
        } catch ( Exception e ) {
            e.printStackTrace();
            AdCallbackHelper.reportError(preloader.callback, 100009,  TextConstants.loadErrorMessage );
        }
    }
}
