package unnamed;

/**
 * Runs the loader's init step and reports error 100009 if it throws.
 */
final class InitTaskRunnable implements Runnable {

    final SplashAdLoader session;

    InitTaskRunnable(SplashAdLoader session) {
        this.session = session;
    }

    @Override
    public final void run() {
        try {
            // Any Exception from the init step is caught and reported to the callback as 100009,
            // instead of propagating out of run().
            SplashAdLoader.runInit(session);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(session.callback,
                    100009, TextConstants.loadErrorMessage);
        }
    }
}
