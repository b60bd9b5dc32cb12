/*
 * Forwards splash load callbacks to the manager held by an AppInitTask, committing the load state
 * on failure and dispatching a load failure on error.
 */
package com.lb.lbsdk;

import unnamed.SplashLoadCallback;

final class CallbackForwarder implements SplashLoadCallback {
    final AppInitTask dispatcher;

    CallbackForwarder(AppInitTask appInit) {
        dispatcher = appInit;
    }

    @Override
    public final void onFailure(String errorMsg) {
        dispatcher.manager.commitLoadState(errorMsg);
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        // The incoming errorCode is dropped, so every error is reported under the fixed code
        // 10031.
        dispatcher.manager.dispatchLoadFailure(10031, errorMsg);
    }
}
