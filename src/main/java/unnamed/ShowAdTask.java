/*
 * A Runnable that tells the splash ad's listener the ad was shown, if one is set.
 */
package unnamed;

final class ShowAdTask implements Runnable {

    final QySplashAd qySplashAd;

    ShowAdTask(QySplashAd qySplashAd) {
        this.qySplashAd = qySplashAd;
    }

    @Override
    public final void run() {
        if (this.qySplashAd.listener != null) {
            this.qySplashAd.listener.onAdShow();
        }

    }
}
