/*
 * Produces an identifier string stored under epSlbKey, reusing the saved value where it can and
 * otherwise getting one through SplashCache. getAdToken chooses the source from the storage mode
 * and the permissions. getDefaultId saves the path it obtains, so later calls read it back from
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

public final class DeviceIdProvider implements AdTokenProvider {
    private static String getDefaultId(Context context) {
        String splashCachePath = SplashCache.getCachedSplashPath(context);
        PreferenceHelper.putString(AdSdkConstants.epSlbKey, splashCachePath, new String[0]);
        return splashCachePath;
    }

    @Override
    public final synchronized String getAdToken(Context context) {
        String ingId;
        String ingId2 = "";
        try {
            // Called only for its effect; its result is discarded before the static getString
            // read.
            PreferenceHelper.getInstance(context);
            ingId2 = PreferenceHelper.getString(AdSdkConstants.epSlbKey);
            boolean slIngIdEmpty = TextUtils.isEmpty(ingId2);
            if (StorageMode.isScopedStorage()) {
                ingId = slIngIdEmpty ? getDefaultId(context) : ingId2;
            } else {
                boolean atLeastM = SdkVersion.isSdkAtLeast(23);
                boolean hasStorage = PermissionUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                // Before API 23 the permissions are granted at install, so the two runtime checks
                // only matter on 23 and up. With access, loadSplashCache receives the stored
                // value, which may be empty.
                boolean showLS = !atLeastM || hasStorage;
                if (!showLS) {
                    ingId = slIngIdEmpty ? getDefaultId(context) : ingId2;
                } else {
                    ingId = SplashCache.loadSplashCache(context, ingId2);
                }
            }
            return ingId;
        } catch (Throwable th) {
            th.printStackTrace();
            return ingId2;
        }
    }
}
