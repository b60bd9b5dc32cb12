/*
 * Compares the running device's Build.VERSION.SDK_INT with a given API level, testing for equal,
 * below, or at least.
 */
package unnamed;

import android.os.Build;

public final class SdkVersion {
    public static boolean isSdkEqual(int sdkVersion) {
        return Build.VERSION.SDK_INT == sdkVersion;
    }

    public static boolean isSdkBelow(int sdkVersion) {
        return Build.VERSION.SDK_INT < sdkVersion;
    }

    public static boolean isSdkAtLeast(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }


}
