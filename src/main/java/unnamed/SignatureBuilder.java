/*
 * Builds an identifier by hashing app and device details together with random and time-based
 * parts, then appending a UUID.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class SignatureBuilder implements DeviceIdProvider2 {
    @Override
    public final String getDeviceId(Context context) {
        String appId;
        // Returns empty when the context is missing or AppInfo gives no instance; the static
        // AppInfo getters are read only after this check.
        if (context == null) {
            return "";
        }
        if (AppInfo.getInstance(context) == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(AppInfo.getAppId() + AppInfo.getUpdateChannel()
                + AppInfo.getInstallerName() + AppInfo.getPlatform() + AppInfo.getDeviceInfo());
        sb.append(AppInfo.getBuildTag() + AppInfo.getOsVersion() + AppInfo.getDeviceModel()
                + AppInfo.getManufacturer() + AppInfo.getSdkVersion() + String.valueOf(AppInfo.getTimestamp()));
        // The random string and the current time make the hash differ on every call.
        sb.append(UuidUtil.getUuid() + AppInfo.getPackageName() + AppInfo.getStoredString()
                + AppInfo.getVersionName() + AppInfo.getSdkVersion() + AppInfo.getVersionName()
                + AppInfo.getAppLabel() + RandomStringGenerator.randomString() + System.currentTimeMillis());
        try {
            String builder = sb.toString();

            if (!TextUtils.isEmpty(builder)) {
                appId = HashUtils.md5(builder);

            } else {
                appId = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            appId = "";
        }
        // If the text is empty or hashing throws, the hash part is empty and only the UUID is
        // returned.
        return appId + UuidUtil.getUuid();
    }
}
