/*
 * Runnable that calls pause on the splash controller it was given each time it runs.
 */
package unnamed;

final class DelayedCloseRunner implements Runnable {
    final SplashAdController controller;

    DelayedCloseRunner(final SplashAdController splashAdController) {
        controller = splashAdController;
    }

    @Override
    public final void run() {
        controller.pause();
    }
}
