/*
 * Reads the battery level from the sticky battery-changed broadcast, returning -1 when no
 * broadcast is available or it has no level extra.
 */
package com.orange.reader.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BatteryUtil {

    public static int getLevel(Context context) {
        // A null receiver only fetches the current sticky intent, so there is nothing to
        // unregister.
        Intent batteryInfo = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryInfo != null) {
            int level = batteryInfo.getIntExtra("level", -1);
            return level;
        }

        return -1;
    }
}
