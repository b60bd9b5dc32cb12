/*
 * Runnable that shows the ad for one request on owner and turns any exception into error 100003 on
 * the owner's loadListener.
 */
package unnamed;

final class LoadTask2 implements Runnable {
    final AdLoader4 owner;
    final AdCallback2 request;

    LoadTask2(AdLoader4 owner, AdCallback2 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            this.owner.showAd(this.request);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(this.owner.loadListener, 100003, TextConstants.textConstant11);
        }
    }
}
