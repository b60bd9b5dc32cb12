/*
 * Hands control back to the owning loader by calling its pause() when run.
 */
package unnamed;

final class ShowAdRunnable2 implements Runnable {

    final SplashAdLoader4 owner;

    ShowAdRunnable2(SplashAdLoader4 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.pause();
    }
}
