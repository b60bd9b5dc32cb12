/*
 * Runnable that notifies the controller's listener that the ad closed, then reports a close event
 * under the controller's event name and ad position.
 */
package unnamed;

import com.lb.lbsdk.AdSdkConstants;

final class AdCloseTask implements Runnable {
    final RewardVideoAdController controller;

    AdCloseTask(RewardVideoAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // The listener is optional, but the close event is reported in either case.
        if (this.controller.listener != null) {
            this.controller.listener.onAdClose();
        }

        RewardVideoAdController adController = this.controller;
        adController.reportEvent(adController.eventName, AdSdkConstants.closeKey, this.controller.adPosId);
    }
}
