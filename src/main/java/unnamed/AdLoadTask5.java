/*
 * Runnable that runs AdContainerAd.loadInternal for its owner, turning any Exception into error
 * 100009 reported to the owner's listener.
 */
package unnamed;

final class AdLoadTask5 implements Runnable {

    final AdContainerAd owner;

    AdLoadTask5(AdContainerAd owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            AdContainerAd.loadInternal(owner);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(owner.listener, 100009, TextConstants.textConstant12);
        }
    }
}
