/*
 * Handles the outcome of the init request that InitTask sends. onFailure posts a ResultDelivery to
 * the main thread, but only when the manager has a listener. onError resends the init request at
 * most once, counting attempts in the manager's shared requestCounter.
 */
package com.lb.lbsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ApiRequestBuilder;
import unnamed.SplashLoadCallback;

final class InitCallback implements SplashLoadCallback {
    final InitTask task;

    InitCallback(InitTask task) {
        this.task = task;
    }

    @Override
    public final void onFailure(String msg) {
        if (this.task.owner.listener != null) {
            // mainHandler is created here when it is null, so delivery still works in that case.
            if (this.task.owner.mainHandler == null) {
                this.task.owner.mainHandler = new Handler(Looper.getMainLooper());
            }
            this.task.owner.mainHandler.post(new ResultDelivery(this.task.owner, msg));
        }
    }

    @Override
    public final void onError(int code, String msg) {
        // Only the init-mode constructor creates requestCounter; the other two constructors leave
        // it null, so it may first be created here.
        if (this.task.owner.requestCounter == null) {
            this.task.owner.requestCounter = new AtomicInteger(0);
        }
        // The first error raises the counter to 1 and goes on to resend. A second error raises it
        // to 2 and returns at the next check.
        this.task.owner.requestCounter.addAndGet(1);
        // Retry only once.
        if (this.task.owner.requestCounter.get() > 1) {
            return;
        }
        // The resend is gated on the same network check as start(), and it posts the same 70002
        // code when that check fails.
        if (!this.task.owner.network.isValid()) {
            this.task.owner.postError(70002, "");
            return;
        }
        String initPath = this.task.owner.paramBuilder.resolveName(1);
        // The resent request reports to a ForwardingCallback rather than a new InitCallback.
        ApiRequestBuilder.buildRequest(this.task.owner.context, initPath, "1010.10.1", this.task.owner.appId, new ForwardingCallback(this.task.owner));
    }
}
