/*
 * Runnable that calls the owner's show and, if it throws, prints the stack trace and reports error
 * 100009 to the owner's listener.
 */
package unnamed;

final class AdShowTask2 implements Runnable {


    final ExpressInteractionAd owner;

    AdShowTask2(ExpressInteractionAd owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            owner.show();
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.notifyFailed(owner.listener, 100009,
                    Constants.ERROR_MSG_OFFLINE_ADING);
        }
    }

}
