/*
 * Runnable that start() hands to TaskExecutor, so the init request is sent off the calling thread
 * using the resolved path as its signature. Any exception it throws is turned into error 10031
 * through the owner's postError.
 */
package com.lb.lbsdk;

import unnamed.ApiRequestBuilder;

final class InitTask implements Runnable {
    final LbSdkManager owner;
    final String signature;

    InitTask(LbSdkManager who, String sig) {
        this.owner = who;
        this.signature = sig;
    }

    @Override
    public final void run() {
        try {
            ApiRequestBuilder.buildRequest(this.owner.context, this.signature, "1010.10.1", this.owner.appId, new InitCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.postError(10031, e.toString());
        }
    }
}
