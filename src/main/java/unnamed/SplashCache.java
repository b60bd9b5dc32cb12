/*
 * Settles on a lasting device identifier by comparing the value passed in with a file in a
 * resolved directory. Depending on which of the two exist, the chosen value is written to
 * preferences, to that file, to both or to neither. A new identifier comes from
 * getCachedSplashPath when neither source gives one.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

import java.io.File;

public final class SplashCache {
    public static String getCachedSplashPath(Context context) {
        // The UUID is made first and serves as the fallback for a null context, a thrown exception
        // or an empty device id.
        String uuid = UuidUtil.getUuid();
        if (context == null) {
            return uuid;
        }
        String deviceId;
        try {
            deviceId = new SignatureBuilder().getDeviceId(context);
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = uuid;
        }
        return TextUtils.isEmpty(deviceId) ? uuid : deviceId;
    }

    public static String loadSplashCache(Context context, String cached) {
        boolean hasValue = !TextUtils.isEmpty(cached);
        boolean needsSave = true;
        String dirPath = PathResolver.resolveHostUrl(AdSdkConstants.androidRiConfig);
        File cacheFile = null;
        if (!StringUtils.isEmpty(dirPath)) {
            File candidate = new File(dirPath, AdSdkConstants.sdkPackageSuffix);
            // Only an existing, non-empty regular file counts as a cached value.
            if (candidate.exists() && !candidate.isDirectory() && candidate.length() > 0L) {
                cacheFile = candidate;
            }
        }
        boolean hasFile = cacheFile != null;
        // When both a value and the file exist, the value is returned and nothing is written.
        if (hasValue && hasFile) {
            return cached;
        }
        if (!hasValue) {
            if (!hasFile) {
                String id = getCachedSplashPath(context);
                PreferenceHelper.put(AdSdkConstants.deviceIdKey, id, new String[0]);
                saveSplashCache(id);
                return id;
            }
            String fromFile;
            try {
                fromFile = FileUtils.readFile(cacheFile);
                // needsSave is cleared only by a successful read, so in this branch the file is
                // rewritten only when reading it threw.
                needsSave = false;
            } catch (Exception e) {
                e.printStackTrace();
                fromFile = "";
            }
            if (!TextUtils.isEmpty(fromFile)) {
                cached = fromFile;
            }
            if (TextUtils.isEmpty(cached)) {
                cached = getCachedSplashPath(context);
            }
            PreferenceHelper.put(AdSdkConstants.deviceIdKey, cached, new String[0]);
            if (needsSave) {
                saveSplashCache(cached);
            }
            return cached;
        }
        // A value that is given with no file present is written to the file but not to
        // preferences.
        saveSplashCache(cached);
        return cached;
    }

    private static void saveSplashCache(String str) {
        // Empty values are never written, and the directory is created first when it is missing.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        String resolveHostUrl = PathResolver.resolveHostUrl(AdSdkConstants.androidRiConfig);
        if (!StringUtils.isEmpty(resolveHostUrl)) {
            File file = new File(resolveHostUrl);
            if (!file.exists()) {
                file.mkdirs();
            }
            FileUtils.writeFile(str, new File(file, AdSdkConstants.sdkPackageSuffix));
        }
    }
}
