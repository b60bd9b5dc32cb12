/*
 * Runs InterstitialAdLoader.runLoad for one loader on whichever thread executes it. Any Exception
 * becomes a 100009 load-failed report to that loader's callback.
 */
package unnamed;

/**
 * 在线程中执行加载逻辑，出错时回报错误
 */
final class LoadRunnable implements Runnable {

    final InterstitialAdLoader owner;

    LoadRunnable(InterstitialAdLoader loader) {
        owner = loader;
    }

    @Override
    public final void run() {
        try {
            InterstitialAdLoader.runLoad(owner);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(owner.callback, 100009, TextConstants.loadFailedMessage);
        }
    }
}
