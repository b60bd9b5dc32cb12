/*
 * Runnable that reports a delayed init task's failure, passing its index and app id to the owner's
 * listener when one is set.
 */
package com.lb.lbsdk;

final class FailNotifyTask implements Runnable {
    final DelayedInitTask task;

    FailNotifyTask(DelayedInitTask delayedInitTask) {
        this.task = delayedInitTask;
    }

    @Override
    public final void run() {
        if (this.task.owner.listener != null) {
            this.task.owner.listener.onFailed(this.task.index, this.task.appId);
        }
    }
}
