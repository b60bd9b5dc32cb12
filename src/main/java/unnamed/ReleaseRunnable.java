/*
 * Runnable that just calls onResume() on the SplashAdController2 given to its constructor.
 */
package unnamed;

final class ReleaseRunnable implements Runnable {

    final SplashAdController2 adLoader;

    ReleaseRunnable(SplashAdController2 output) {
        adLoader = output;
    }

    @Override
    public final void run() {
        adLoader.onResume();
    }
}
