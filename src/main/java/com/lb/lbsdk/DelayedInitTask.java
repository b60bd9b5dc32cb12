/*
 * Runnable that posts a FailNotifyTask to the owner's mainHandler when the owner has a listener,
 * and otherwise does nothing.
 */
package com.lb.lbsdk;

final class DelayedInitTask implements Runnable {
    final LbSdkManager owner;
    final int index;
    final String appId;

    DelayedInitTask(LbSdkManager owner, int index, String appId) {
        this.owner = owner;
        this.index = index;
        this.appId = appId;
    }

    @Override
    public final void run() {
        if (owner.listener == null) {
            return;
        }
        owner.mainHandler.post(new FailNotifyTask(this));
    }
}
