/*
 * Runnable that, when run, pauses the loader held by its SplashLoadListener.
 */
package unnamed;

final class CleanupRunnable implements Runnable {
    final SplashLoadListener host;

    CleanupRunnable(SplashLoadListener splashLoadListener) {
        host = splashLoadListener;
    }

    @Override
    public final void run() {
        host.loader.pause();
    }
}
