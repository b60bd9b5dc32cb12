/*
 * Runnable that shows an OnewayInterstitialAdapter's ad through the static doShow and turns any
 * exception into error 100009 reported to that adapter's listener.
 */
package unnamed;

final class LoadTask implements Runnable {

    final OnewayInterstitialAdapter adapter;

    LoadTask(OnewayInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        try {
            OnewayInterstitialAdapter.doShow(this.adapter);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(this.adapter.listener, 100009, TextConstants.loadErrorMessage);
        }

    }
}
