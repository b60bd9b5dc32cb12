/*
 * Runnable queued by LbSdkManager.report. It sends action and payload to serInitUrl together with
 * the owner's appId, token and extra, reading those fields when it runs rather than when it is
 * queued. Exceptions become error 10031 through postError.
 */
package com.lb.lbsdk;

import unnamed.ApiRequestBuilder;

final class ReportTask implements Runnable {
    final LbSdkManager owner;
    final String action;
    final String payload;

    ReportTask(LbSdkManager who, String api, String msg) {
        this.owner = who;
        this.action = api;
        this.payload = msg;
    }

    @Override
    public final void run() {
        try {
            ApiRequestBuilder.buildExtendedRequest(this.owner.context, AdSdkConstants.serInitUrl, "1010.10.1", this.owner.appId, this.owner.token, this.owner.extra, this.action, this.payload, new FailureDispatcher(this));
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.postError(10031, e.toString());
        }
    }
}
