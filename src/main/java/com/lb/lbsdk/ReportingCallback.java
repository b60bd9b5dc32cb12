/*
 * Forwards each reply to the manager, then reports the outcome: onFailure hands its string to
 * handleSuccess and sends requestReSucKey, onError hands code and detail to postError and sends
 * requestFailKey, each with the manager's context, app id, token and type.
 */
package com.lb.lbsdk;

import unnamed.SplashLoadCallback;

final class ReportingCallback implements SplashLoadCallback {
    final LbSdkManager manager;

    ReportingCallback(LbSdkManager lbSdkManager) {
        this.manager = lbSdkManager;
    }

    @Override
    public final void onFailure(String str) {
        this.manager.handleSuccess(str);
        EventReporter.send(AdSdkConstants.requestReSucKey, this.manager.context, this.manager.appId, this.manager.token, this.manager.type);
    }

    @Override
    public final void onError(int i, String str) {
        this.manager.postError(i, str);
        EventReporter.send(AdSdkConstants.requestFailKey, this.manager.context, this.manager.appId, this.manager.token, this.manager.type);
    }
}
