package unnamed;

/**
 * Runs the wrapper's reload step and reports error 100003 if it throws.
 */
final class ReloadTaskRunnable implements Runnable {

    final FeedAdWrapper manager;

    ReloadTaskRunnable(FeedAdWrapper manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        try {
            // Failures here are reported as 100003 with the reload message, not as the 100009 load
            // error.
            FeedAdWrapper.reloadFeed(manager);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(manager.callback,
                    100003, TextConstants.reloadErrorMessage);
        }
    }
}
