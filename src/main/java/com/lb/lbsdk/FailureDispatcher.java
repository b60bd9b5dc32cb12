/*
 * Handles splash load callbacks for a LoadRequest. Failures commit the load state, while each
 * error increments the manager's shared session counter and, on the first error only, starts a
 * fresh AppInitTask on the SDK executor.
 */
package com.lb.lbsdk;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.SdkRuntime;
import unnamed.SplashLoadCallback;

final class FailureDispatcher implements SplashLoadCallback {
    final LoadRequest owner;

    FailureDispatcher(LoadRequest request) {
        owner = request;
    }

    @Override
    public final void onFailure(String errorMsg) {
        owner.manager.commitLoadState(errorMsg);
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        // The counter is created lazily and then shared, so the second and later errors see a
        // value above 1.
        if (owner.manager.sessionCounter == null) owner.manager.sessionCounter = new AtomicInteger(0);
        owner.manager.sessionCounter.addAndGet(1);
        // Only the first error triggers a new init attempt
        if (owner.manager.sessionCounter.get() > 1) return;

        LbSdkManager manager = owner.manager;
        String action = owner.action;
        String payload = owner.payload;
        // The retry reuses the request's action and payload.
        AppInitTask initTask = new AppInitTask(manager, action, payload);
        SdkRuntime.executor.execute(initTask);
    }
}
