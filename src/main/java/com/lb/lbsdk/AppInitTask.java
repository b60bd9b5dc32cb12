/*
 * Runnable that sends an extended request to AdSdkConstants.serInitUrl with the manager's
 * credentials and extra data plus one parameter name and value, routing replies to a
 * CallbackForwarder that holds this task.
 */
package com.lb.lbsdk;

import unnamed.ApiRequestBuilder;

final class AppInitTask implements Runnable {
    final LbSdkManager manager;
    final String requestParam;
    final String requestValue;

    AppInitTask(LbSdkManager lbSdkManager, String str, String str2) {
        this.manager = lbSdkManager;
        this.requestParam = str;
        this.requestValue = str2;
    }

    @Override
    public final void run() {
        try {
            ApiRequestBuilder.buildExtendedRequest(this.manager.context, AdSdkConstants.serInitUrl, "1010.10.1", this.manager.appId, this.manager.token, this.manager.extra, this.requestParam, this.requestValue, new CallbackForwarder(this));
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while building the request are reported as error 10031.
            this.manager.postError(10031, e.toString());
        }
    }
}
