/*
 * Runnable that shows the manager's reward video and reports any exception thrown by show() to the
 * manager's listener as error code 100009.
 */
package unnamed;

final class AdShowTask implements Runnable {
    final RewardVideoAdManager manager;

    AdShowTask(RewardVideoAdManager manager) {
        this.manager = manager;
    }


    @Override
    public final void run() {
        try {
            this.manager.show();
        } catch (Exception exception) {
            exception.printStackTrace();
            String errorTag = TextConstants.textConstant12;
            AdCallbackHelper.reportError(this.manager.listener, 100009, errorTag);
        }
    }
}
