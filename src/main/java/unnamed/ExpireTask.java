/*
 * Timeout runnable for SplashAdLoader3: if the ad has not loaded when it runs, it marks the loader
 * timed out and reports error 130001.
 */
package unnamed;

final class ExpireTask implements Runnable {

    final SplashAdLoader3 owner;

    ExpireTask(SplashAdLoader3 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            // Once loaded is set the task does nothing, so a timer that fires after loading has no
            // effect.
            if (!owner.loaded) {
                owner.timedOut = true;
                owner.notifyError(130001, TextConstants.textConstant32);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(owner.listener, 100009, TextConstants.textConstant12);
        }
    }
}
