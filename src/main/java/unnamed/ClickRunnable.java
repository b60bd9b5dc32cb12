/*
 * Forwards a splash ad click to its listener.
 */
package unnamed;

final class ClickRunnable implements Runnable {
    final QySplashAd outerInstance;

    ClickRunnable(QySplashAd outerInstance) {
        this.outerInstance = outerInstance;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, not when it is built; if it is unset, the click
        // is dropped.
        if(null != outerInstance.adListener) {
            outerInstance.adListener.onAdClick();
        }
    }
}
