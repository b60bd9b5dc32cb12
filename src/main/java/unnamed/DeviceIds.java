/*
 * Reads the phone's device identifier and picks the lookup by SDK level: the legacy getDeviceId
 * below 21, a reflective per-slot call from 21 to 25, and getImei per slot from 26. From 23 up,
 * the READ_PHONE_STATE permission must be held or an empty string comes back. Both per-slot paths
 * query slots 0 and 1 and join two present values with IdConstants.SEPARATOR.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class DeviceIds {

    /**
     * Returns an empty string for a null context. Levels 21 and 22 take the reflective path before
     * the permission check, so no permission is tested there.
     */
    public static String getDeviceIdentifier(Context context) {
        if (context == null) {
            return "";
        }
        // API < 21 使用 TelephonyManager.getDeviceId()
        if (SdkVersion.isSdkBelow(21)) {
            return getLegacyDeviceId(context);
        }
        if (SdkVersion.isSdkAtLeast(21)
                && SdkVersion.isSdkBelow(23)) {
            return getDeviceIdViaReflection(context);
        }
        // API >= 23 需要权限 READ_PHONE_STATE
        if (!PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) return "";
        if (SdkVersion.isSdkAtLeast(23)
                && SdkVersion.isSdkBelow(26)) {
            return getDeviceIdViaReflection(context);
        }
        // API >= 26
        if (SdkVersion.isSdkAtLeast(26)) {
            return getDualImei(context);
        }
        return "";
    }

    /**
     * Looks up the TelephonyManager method named by IdConstants.SLOT_METHOD that takes an int slot
     * and calls it for slots 0 and 1. Any Throwable along the way is printed and the result stays
     * empty.
     */
    private static String getDeviceIdViaReflection(Context context) {
        String result = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager == null) {
                return "";
            }
            Class<? extends TelephonyManager> clazz = manager.getClass();
            if (clazz == null) {
                return "";
            }
            Method method = clazz.getDeclaredMethod(IdConstants.SLOT_METHOD, int.class);
            if (method == null) {
                return "";
            }
            method.setAccessible(true);
            String slot1 = (String) method.invoke(manager, 0);
            String slot2 = (String) method.invoke(manager, 1);
            // If both values are non-empty, the result is slot1, the separator, then slot2. If
            // only one is non-empty, that value is returned alone; if neither is, the result stays
            // empty.
            if (!TextUtils.isEmpty(slot1) && !TextUtils.isEmpty(slot2)) {
                result = slot1 + IdConstants.SEPARATOR + slot2;
            } else if (!TextUtils.isEmpty(slot1)) {
                result = slot1;
            } else if (!TextUtils.isEmpty(slot2)) {
                result = slot2;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return result;
    }

    /**
     * Combines slots 0 and 1 the same way as the reflective path but through the public
     * getImei(int). A failure such as a SecurityException is printed and yields an empty string.
     */
    private static String getDualImei(Context context) {
        String result = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager == null) {
                return "";
            }
            String imei1 = manager.getImei(0);
            String imei2 = manager.getImei(1);
            if (!TextUtils.isEmpty(imei1) && !TextUtils.isEmpty(imei2)) {
                result = imei1 + IdConstants.SEPARATOR + imei2;
            } else if (!TextUtils.isEmpty(imei1)) {
                result = imei1;
            } else if (!TextUtils.isEmpty(imei2)) {
                result = imei2;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return result;
    }

    private static String getLegacyDeviceId(Context context) {
        String result = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager == null) {
                return "";
            }
            result = manager.getDeviceId();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return result;
    }
}
