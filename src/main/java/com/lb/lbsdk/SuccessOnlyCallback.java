/*
 * Callback that acts only on a non-empty result string, passing it to
 * StringTransformUtil.transform; onError does nothing.
 */
package com.lb.lbsdk;

import android.text.TextUtils;

import unnamed.StringTransformUtil;
import unnamed.SplashLoadCallback;

final class SuccessOnlyCallback implements SplashLoadCallback {
    final ReportTask2 reportTask;

    SuccessOnlyCallback(ReportTask2 reportTask2) {
        this.reportTask = reportTask2;
    }

    @Override
    public final void onFailure(String str) {
        if (!TextUtils.isEmpty(str)) {
            StringTransformUtil.transform(str);
        }
    }

    @Override
    public final void onError(int i, String str) {
    }
}
