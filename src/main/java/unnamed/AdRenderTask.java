/*
 * Runnable that calls QySplashAd.renderInternal on its owner; any Exception is printed and
 * reported to the owner's listener as error 100009.
 */
package unnamed;

final class AdRenderTask implements Runnable {

    final QySplashAd owner;

    AdRenderTask(QySplashAd owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            QySplashAd.renderInternal(owner);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(owner.listener, 100009, TextConstants.textConstant12);
        }
    }
}
