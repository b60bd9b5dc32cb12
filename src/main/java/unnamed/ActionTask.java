/*
 * Runnable that runs one step of the given RewardVideoAdController and reports any exception to
 * its listener with code 100009 instead of letting it escape.
 */
package unnamed;

final class ActionTask implements Runnable {
    final RewardVideoAdController container;

    ActionTask(RewardVideoAdController container) {
        this.container = container;
    }

    @Override
    public final void run() {
        try {
            RewardVideoAdController.access$13800(this.container);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(this.container.listener, 100009, TextConstants.controllerTaskFailedMessage);
        }
    }
}
