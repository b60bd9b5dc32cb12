/*
 * Runnable that forwards a skip to the host QySplashAd's skipListener, doing nothing when none is
 * set.
 */
package unnamed;

final class SkipRunnable implements Runnable {

    final QySplashAd host;

    SkipRunnable(QySplashAd qySplashAd) {
        host = qySplashAd;
    }

    @Override
    public void run() {
        if (host.skipListener != null) {
            host.skipListener.onAdSkip();
        }
    }
}
