/*
 * Relays a SplashLoadCallback to the manager: the string from onFailure goes to handleSuccess, and
 * the code and detail from onError go to postError unchanged.
 */
package com.lb.lbsdk;

import unnamed.SplashLoadCallback;

final class ForwardingCallback implements SplashLoadCallback {
    final LbSdkManager manager;

    ForwardingCallback(LbSdkManager lbSdkManager) {
        this.manager = lbSdkManager;
    }

    @Override
    public final void onFailure(String str) {
        this.manager.handleSuccess(str);
    }

    @Override
    public final void onError(int statusCode, String errorDetail) {
        this.manager.postError(statusCode, errorDetail);
    }
}
