package org.dalnoren.rd.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 *
 */
public class IntentUtil {

    public static void qStartActivity(Context context, Class<?> cls) {
        qStartActivity(context, cls, null);
    }

    /**
     * The bundle, when given, becomes the intent's extras. A context that is not an Activity
     * starts the page in a new task.
     */
    public static void qStartActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
