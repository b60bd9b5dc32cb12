/*
 * Runnable that runs RewardVideoLoader's resume-delay step for one loader and reports error 100009
 * to its interaction listener if that step throws.
 */
package unnamed;

final class CallbackTask implements Runnable {

    final RewardVideoLoader loader;

    CallbackTask(RewardVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        try {
            RewardVideoLoader.onResumeDelayElapsed(loader);
        } catch (Exception exception) {
            exception.printStackTrace();
            AdCallbackHelper.reportError(loader.interactionListener, 100009, TextConstants.textConstant12);
        }
    }
}
