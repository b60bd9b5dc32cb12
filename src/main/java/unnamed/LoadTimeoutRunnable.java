/*
 * Timeout task for SplashAdController2 that calls the owner's onTimeout; if that throws, it prints
 * the error and reports code 100009 to the owner's listener.
 */
package unnamed;

final class LoadTimeoutRunnable implements Runnable {
    final SplashAdController2 owner;

    LoadTimeoutRunnable(SplashAdController2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run()  {
        try {
            owner.onTimeout();
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.notifyError(owner.listener, 100009, TextConstants.textConstant12);
        }
    }
}
