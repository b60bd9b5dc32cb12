/*
 * Runs RewardVideoAdController2.performLoad for the held ad; any exception is printed and reported
 * to the ad's listener as error 100009 with textConstant12.
 */
package unnamed;

final class LoadTask3 implements Runnable {
    final RewardVideoAdController2 ad;

    LoadTask3(RewardVideoAdController2 adController) {
        this.ad = adController;
    }

    @Override
    public final void run() {
        try {
            RewardVideoAdController2.performLoad(ad);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(ad.listener, 100009, TextConstants.textConstant12);
        }
    }
}
