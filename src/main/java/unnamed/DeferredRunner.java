/*
 * When the owning SplashAdLoader4 is not requesting, marks its cache ready and reports error
 * 110001. Failures are forwarded to ErrorReporter with the owner's adId.
 */
package unnamed;

final class DeferredRunner implements java.lang.Runnable {
    final SplashAdLoader4 owner;

    DeferredRunner(SplashAdLoader4 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            if (!this.owner.isRequesting) {
                this.owner.isCacheReady = true;
                this.owner.notifyError(110001, TextConstants.requestFailedMessage);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            ErrorReporter.report(this.owner.adId, 100009, TextConstants.exceptionMessage);
        }
    }
}
