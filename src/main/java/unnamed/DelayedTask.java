/*
 * Runs the adapter's delayed show on whichever thread executes it, and reports any exception to
 * the adapter's listener.
 */
package unnamed;

final class DelayedTask implements Runnable {
    final KsInterstitialAdAdapter owner;

    DelayedTask(KsInterstitialAdAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.delayedShow();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are reported with a fixed error code.
            AdCallbackHelper.reportError(owner.listener, 100009, TextConstants.errorText);
        }
    }
}
