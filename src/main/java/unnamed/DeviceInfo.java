/*
 * Collects device and build properties, each through a static getter that reads one source,
 * catches failures and normalizes the result. Every String getter ends with isBlank, so a null,
 * empty or DeviceStrings.invalidValue reading (any case) comes back as "" and never as null.
 * Getters whose source depends on the platform level choose it through SdkVersion checks. The
 * phone-state getters also ask PermissionUtils about READ_PHONE_STATE first. getScreenSize relies
 * on the private getDisplayMetrics and falls back to zeros when no metrics are available.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Arrays;

/**
 * 获取设备信息
 */
public final class DeviceInfo {
    /**
     * Delegates to DeviceIds.getDeviceIdentifier and only normalizes the answer. Unlike
     * getAndroidId, there is no null check on context here.
     */
    public static String getDeviceId(Context context) {
        String id = DeviceIds.getDeviceIdentifier(context);
        return isBlank(id) ? "" : id;
    }

    /**
     * 获取IMSI
     *
     * @param context context
     * @return string
     */
    public static String getImsi(Context context) {
        String result = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Below API 23 runtime permissions do not exist, so the subscriber id is read without
            // a check. From 23 on it is read only when READ_PHONE_STATE is granted; otherwise
            // result stays "".
            if (!SdkVersion.isSdkAtLeast(23) || PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                result = manager.getSubscriberId();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return isBlank(result) ? "" : result;
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = "";
        try {
            id = Settings.System.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlank(id) ? "" : id;
    }

    /**
     * Like the other plain Build getters below, this reads one static Build field and passes it
     * through isBlank. A field equal to invalidValue in any letter case comes back as "".
     */
    public static String getBrand() {
        String brand = "";
        try {
            brand = Build.BRAND;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlank(brand) ? "" : brand;
    }

    public static String getModel() {
        String model = "";
        try {
            model = Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlank(model) ? "" : model;
    }

    public static String getBoard() {
        String board = "";
        try {
            board = Build.BOARD;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlank(board) ? "" : board;
    }

    public static String getAbi() {
        String cpuABI = "";
        try {
            // Below API 21 the two legacy ABI fields are joined with DeviceStrings.abiSeparator.
            // From 21 on, SUPPORTED_ABIS is rendered by Arrays.toString, so
            // {"arm64-v8a","armeabi-v7a"} becomes "[arm64-v8a, armeabi-v7a]". An empty array
            // leaves "".
            if (SdkVersion.isSdkBelow(21)) {
                cpuABI = Build.CPU_ABI + DeviceStrings.abiSeparator + Build.CPU_ABI2;
            } else {
                String[] abis = Build.SUPPORTED_ABIS;
                if (!ArrayUtils.isEmpty(abis)) {
                    cpuABI = Arrays.toString(abis);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlank(cpuABI) ? "" : cpuABI;
    }

    /**
     * 获取设备serial
     *
     * @param context context
     * @return string
     */
    public static String getSerial(Context context) {
        if (context == null) {
            return "";
        }
        String serial = "";
        try {
            // Below API 26 the static Build.SERIAL is read directly. From 26 on, Build.getSerial()
            // is called only when READ_PHONE_STATE is granted; otherwise serial stays "".
            if (SdkVersion.isSdkBelow(26)) {
                serial = Build.SERIAL;
            } else if (PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                serial = Build.getSerial();
            }
        } catch (Throwable e) {
            // The Throwable catch also covers a SecurityException thrown by Build.getSerial().
            e.printStackTrace();
        }
        return isBlank(serial) ? "" : serial;
    }

    public static String getMacAddress2(Context context) {
        if (context == null) {
            return "";
        }
        String macAddress = "";
        try {
            // The source depends on the API level. Below 23 it is the Wi-Fi connection info; at
            // exactly 23 it is DeviceIdUtil.getDeviceId; at 24 and up the DeviceIdUtil sources are
            // tried in order.
            if (SdkVersion.isSdkBelow(23)) {
                WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                macAddress = wifiMan.getConnectionInfo().getMacAddress();
            } else if (SdkVersion.isSdkEqual(23)) {
                macAddress = DeviceIdUtil.getDeviceId(context);
            } else if (SdkVersion.isSdkAtLeast(24)) {
                // try each source in turn until one yields a value
                if (!TextUtils.isEmpty(DeviceIdUtil.getMacAddressByLocalIp())) {
                    // Each helper is called twice, once for the emptiness test and once for the
                    // value. For example, if the local-IP lookup returns "", control moves on to
                    // getLocalMacAddress.
                    macAddress = DeviceIdUtil.getMacAddressByLocalIp();
                } else if (!TextUtils.isEmpty(DeviceIdUtil.getLocalMacAddress())) {
                    macAddress = DeviceIdUtil.getLocalMacAddress();
                } else {
                    // When neither address source yields a value, the processor serial is used
                    // instead. It has no own emptiness test, but the final isBlank still maps an
                    // empty result to "".
                    macAddress = DeviceIdUtil.getProcessorSerial();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlank(macAddress) ? "" : macAddress;
    }

    public static String getFingerprint() {
        String fingerprint = "";
        try {
            fingerprint = Build.FINGERPRINT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlank(fingerprint) ? "" : fingerprint;
    }

    public static String getBuildId() {
        String buildId = "";
        try {
            buildId = Build.ID;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlank(buildId) ? "" : buildId;
    }

    public static String getManufacturer() {
        String manufacturer = "";
        try {
            manufacturer = Build.MANUFACTURER;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlank(manufacturer) ? "" : manufacturer;
    }

    public static String getProduct() {
        String product = "";
        try {
            product = Build.PRODUCT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlank(product) ? "" : product;
    }

    public static String getRadio() {
        String radio = "";
        try {
            if (SdkVersion.isSdkBelow(15)) {
                radio = Build.RADIO;
            } else {
                radio = Build.getRadioVersion();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlank(radio) ? "" : radio;
    }

    /**
     * Unlike the String getters, nothing is normalized here. The result is 0 only if reading
     * Build.TIME throws.
     */
    public static long getBuildTime() {
        long buildTime = 0;
        try {
            buildTime = Build.TIME;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buildTime;
    }

    /**
     * Returns {widthPixels, heightPixels}, or {0, 0} when no metrics are found. context must be
     * non-null, since getDisplayMetrics calls getResources on it outside any try.
     */
    public static int[] getScreenSize(Context context) {
        int[] screenSizes = new int[2];
        DisplayMetrics dm = getDisplayMetrics(context);
        if (dm == null) {
            return screenSizes;
        }
        screenSizes[0] = dm.widthPixels;
        screenSizes[1] = dm.heightPixels;
        return screenSizes;
    }

    /**
     * Returns null when Resources is null or when getDisplayMetrics throws, so callers must check
     * for null.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        Resources res = context.getResources();
        if (res == null) {
            return null;
        } else {
            DisplayMetrics dm = null;
            try {
                dm = res.getDisplayMetrics();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dm;
        }
    }

    /**
     * True for null, for "", and for DeviceStrings.invalidValue compared without case. For
     * example, an invalidValue reading in upper case counts as blank.
     */
    private static boolean isBlank(String str) {
        return TextUtils.isEmpty(str) || DeviceStrings.invalidValue.equalsIgnoreCase(str);
    }
}
