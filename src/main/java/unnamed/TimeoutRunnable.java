/*
 * Runnable that pauses the host SplashAd3 when it runs.
 */
package unnamed;

final class TimeoutRunnable implements Runnable {
    final SplashAd3 host;

    TimeoutRunnable(SplashAd3 splashAd3) {
        host = splashAd3;
    }

    @Override
    public void run() {
        host.pause();
    }
}
