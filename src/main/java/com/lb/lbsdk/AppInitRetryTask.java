/*
 * Runnable that sends a typed request to the given URL with the manager's context, app id, token
 * and type, routing replies to an InitRetryCallback that holds this task.
 */
package com.lb.lbsdk;

import unnamed.ApiRequestBuilder;

final class AppInitRetryTask implements Runnable {
    final LbSdkManager manager;
    final String url;

    AppInitRetryTask(LbSdkManager lbSdkManager, String str) {
        this.manager = lbSdkManager;
        this.url = str;
    }

    @Override
    public final void run() {
        try {
            ApiRequestBuilder.buildRequestWithType(this.manager.context, this.url, "1010.10.1", this.manager.appId, this.manager.token, this.manager.type, new InitRetryCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while building the request are reported through the manager as
            // error 10031.
            this.manager.postError(10031, e.toString());
        }
    }
}
