/*
 * Runnable that calls the owner's scheduleLoad and, if that throws, prints the stack trace and
 * reports error 100009 to the owner's adListener.
 */
package unnamed;

final class AdLoadTask3 implements Runnable {


    final OneWayRewardedAdLoader owner;

    AdLoadTask3(OneWayRewardedAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            owner.scheduleLoad();
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.notifyFailed(owner.adListener, 100009,
                    Constants.ERROR_MSG_OFFLINE_ADING);
        }
    }

}
