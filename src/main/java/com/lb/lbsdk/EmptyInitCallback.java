/*
 * No-op TTAdSdk init callback whose success and failure handlers both do nothing.
 */
package com.lb.lbsdk;

import com.bytedance.sdk.openadsdk.TTAdSdk;

final class EmptyInitCallback implements TTAdSdk.InitCallback {
    EmptyInitCallback() {
    }

    @Override
    public final void success() {
    }

    @Override
    public final void fail(int code, String str) {
    }
}
