/*
 * Handles replies to an AppInitRetryTask: a result string goes to the manager's handleSuccess,
 * while errors are counted on the manager and only the first leads to requestAuth.
 */
package com.lb.lbsdk;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.SplashLoadCallback;

final class InitRetryCallback implements SplashLoadCallback {
    final AppInitRetryTask task;

    InitRetryCallback(AppInitRetryTask appInitRetryTask) {
        this.task = appInitRetryTask;
    }

    @Override
    public final void onFailure(String str) {
        this.task.manager.handleSuccess(str);
    }

    @Override
    public final void onError(int i, String str) {
        // The counter lives on the manager and is created on first use, so it counts errors from
        // every callback that shares that manager.
        if (this.task.manager.sessionCounter == null) {
            this.task.manager.sessionCounter = new AtomicInteger(0);
        }
        this.task.manager.sessionCounter.addAndGet(1);
        // Only the first failure triggers a fallback authentication request
        if (this.task.manager.sessionCounter.get() <= 1) {
            this.task.manager.requestAuth();
        }
    }
}
