/*
 * Runnable that calls SplashAd3.showInternal on its owner; any Exception is printed and reported
 * to the owner's listener as error 100009.
 */
package unnamed;

final class AdShowTask3 implements Runnable {

    final SplashAd3 owner;

    AdShowTask3(SplashAd3 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            SplashAd3.showInternal(owner);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(owner.listener, 100009, TextConstants.textConstant12);
        }
    }
}
