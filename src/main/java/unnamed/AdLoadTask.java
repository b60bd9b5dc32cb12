/*
 * Runnable that calls SplashAdController.doLoad for its owner and turns any exception into an
 * error callback with code 100009 and the load-failed message.
 */
package unnamed;

final class AdLoadTask implements Runnable {
    final SplashAdController owner;

    AdLoadTask(SplashAdController adSdkSplashAd) {
        this.owner = adSdkSplashAd;
    }

    @Override
    public final void run() {
        try {
            SplashAdController.doLoad(this.owner);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.notifyError(this.owner.listener, 100009, TextConstants.loadFailedMessage);
        }
    }
}
