/*
 * Runnable that passes the transformed payload to the manager's listener, turning any exception
 * into a load failure with code 0.
 */
package com.lb.lbsdk;

import unnamed.StringTransformUtil;

final class ResultDelivery implements Runnable {
    final LbSdkManager owner;
    final String payload;

    ResultDelivery(LbSdkManager loader, String payload) {
        owner = loader;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            // With no listener registered, the result is dropped silently.
            if (owner.listener == null) return;
            owner.listener.onSuccess(StringTransformUtil.transform(payload));
        } catch (Exception e) {
            e.printStackTrace();
            owner.dispatchLoadFailure(0, e.toString());
        }
    }
}
