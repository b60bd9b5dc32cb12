/*
 * Completes SDK init: a loaded string goes to SdkInitializer.init with the stored context and
 * listener, while a failure sets ppAppKey to -1 in stateMap and passes the code to the listener if
 * one was given.
 */
package com.lb.lbsdk;

import android.content.Context;

import com.lb.lbsdk.ad.i.LbSDKInitListener;

import unnamed.LoadCallback;

final class SdkInitCallback implements LoadCallback {
    final Context context;
    final LbSDKInitListener listener;

    SdkInitCallback(Context context, LbSDKInitListener lbSDKInitListener) {
        this.context = context;
        this.listener = lbSDKInitListener;
    }

    @Override
    public final void onSuccess(String str) {
        SdkInitializer.init(this.context, str, this.listener);
    }

    @Override
    public final void onFailed(int i, String str) {
        AdSdkConstants.stateMap.put(AdSdkConstants.ppAppKey, -1);
        LbSDKInitListener initListener = this.listener;
        if (initListener != null) {
            initListener.onInitFail(i);
        }
    }
}
