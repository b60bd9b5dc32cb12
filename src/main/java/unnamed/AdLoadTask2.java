/*
 * Runnable that calls SplashAdManager.onRetryTimeout for its owner and, if that throws, prints the
 * trace and reports error 100009 to the owner's adPlacement.
 */
package unnamed;

final class AdLoadTask2 implements Runnable {
    final SplashAdManager owner;

    AdLoadTask2(SplashAdManager manager) {
        owner = manager;
    }

    @Override
    public final void run() {
        try {
            SplashAdManager.onRetryTimeout(owner);
        } catch (Exception ex) {
            ex.printStackTrace();
            SplashAdManager splash = owner;
            AdCallbackHelper.notifyError(splash.adPlacement, 100009, TextConstants.textConstant12);
        }
    }
}
