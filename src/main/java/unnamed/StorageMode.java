package unnamed;

import android.os.Build;
import android.os.Environment;

public final class StorageMode {
    // Scoped storage applies from Q on, unless the app still runs in legacy mode on Q.
    public static boolean isScopedStorage() {
        boolean result = true;

        boolean sdkLessThanEleven = SdkVersion.isSdkBelow(Build.VERSION_CODES.Q);
        if (sdkLessThanEleven) {
            return false;
        }

        boolean sdkEqualsEleven = SdkVersion.isSdkEqual(Build.VERSION_CODES.Q);
        // Every level above Q is always reported as scoped.
        if (!sdkEqualsEleven) {
            return result;
        }

        // On Q exactly, the answer depends on whether legacy external storage is in effect.
        return !Environment.isExternalStorageLegacy();
    }
}
