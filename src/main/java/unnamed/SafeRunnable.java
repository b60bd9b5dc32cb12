/*
 * Runnable that calls the owner listener's onAdTimeOver when run, and does nothing if no listener
 * is set.
 */
package unnamed;

final class SafeRunnable implements Runnable{
    final SplashAdController owner;
    SafeRunnable(SplashAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.listener != null) {
            this.owner.listener.onAdTimeOver();
        }
    }
}
