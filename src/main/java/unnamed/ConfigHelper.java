/*
 * Reads and writes per-position ad settings in preferences, building each key by joining platform,
 * position id and a setting key, or a fixed prefix or suffix with a caller key. Getters substitute
 * defaults for unusable values: 3000 ms for the sw time, and false for the au clear setting unless
 * the stored int is exactly 1. Encoded values pass through StringCipher on write and read, and
 * empty text is stored and returned as empty. splitIds breaks a joined id list on a shared
 * separator and backs isLoaded.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

public final class ConfigHelper {

    private ConfigHelper() {
    }

    private static final class Holder {
        private static final ConfigHelper INSTANCE = new ConfigHelper();
    }

    public static ConfigHelper getInstance() {
        return ConfigHelper.Holder.INSTANCE;
    }

    public static boolean isVvSoundOn(String platform, String positionId) {
        return PreferenceHelper.getBoolean(ParamUtils.joinThree(platform, positionId, AdSdkConstants.vvSoundKey));
    }

    public static boolean isAdDestroyEnabled(String platform, String positionId) {
        return PreferenceHelper.getBoolean(ParamUtils.joinThree(platform, positionId, AdSdkConstants.adDestoryKey));
    }

    public static long getSwTimeMillis(String platform, String positionId) {
        long millis = PreferenceHelper.getLong(ParamUtils.joinThree(platform, positionId, AdSdkConstants.swTimeKey));
        // Zero or negative stored values fall back to 3000; for example, -5 yields 3000 and 1500
        // stays 1500.
        return millis <= 0L ? 3000L : millis;
    }

    public static boolean isAuClearEnabled(String platform, String positionId) {
        int value = PreferenceHelper.getInt(ParamUtils.joinThree(platform, positionId, AdSdkConstants.auClearKey));
        // Only a stored 1 enables it; -1 and any other value, such as 0 or 2, give false.
        if (value == -1) {
            return false;
        } else {
            return value == 1;
        }
    }

    public static String getMappId(String platform, String positionId) {
        return PreferenceHelper.getString(ParamUtils.joinThree(platform, positionId, AdSdkConstants.mappIdKey));
    }

    public static String getMadId(String platform, String positionId) {
        return PreferenceHelper.getString(ParamUtils.joinThree(platform, positionId, AdSdkConstants.madIdKey));
    }

    public static boolean isLoaded(String key, String id) throws Exception {
        // The result is true only when the text returned for key is non-empty, holds exactly one
        // id and that id equals id; a two-id list gives false even if its first id matches.
        String encoded = TextCodecUtils.encodeText(key);
        if (TextUtils.isEmpty(encoded)) {
            return false;
        } else {
            String[] ids = splitIds(encoded);
            return ids.length != 1 ? false : id.equals(ids[0]);
        }
    }

    public static void putValue(String key, String value) {
        // Plain values are keyed as prefix plus key, while flags are keyed as key plus suffix.
        PreferenceHelper.put(ParamUtils.join(AdSdkConstants.valueKeyPrefix, key), value, new String[0]);
    }

    public static void putFlag(String key, boolean flag) {
        PreferenceHelper.put(ParamUtils.join(key, AdSdkConstants.flagKeySuffix), flag, new String[0]);
    }

    public static void putEncodedValue(String key, String value) {
        TextHelper.getInstance();
        String encoded;
        // A null or empty value is stored as an empty string instead of being encrypted.
        if (TextUtils.isEmpty(value)) {
            encoded = "";
        } else {
            StringCipher cipher = new StringCipher();
            encoded = cipher.encrypt(value);
        }

        PreferenceHelper.put(ParamUtils.join(AdSdkConstants.encodedValuePrefix, key), encoded, new String[0]);
    }

    public static String getDecodedValue(String key) {
        String stored = PreferenceHelper.getString(ParamUtils.join(AdSdkConstants.encodedValuePrefix, key));
        // Missing or empty stored text short-circuits to an empty result, so decrypt only ever
        // receives non-empty input.
        if (TextUtils.isEmpty(stored)) {
            return "";
        } else {
            TextHelper.getInstance();
            if (TextUtils.isEmpty(stored)) {
                return "";
            } else {
                StringCipher cipher = new StringCipher();
                return cipher.decrypt(stored);
            }
        }
    }


    public static String[] splitIds(String joined) {
        String separator = IdSeparators.separator;
        // Without the separator the whole string is one id; with it, String.split treats the
        // separator as a regular expression and drops trailing empty pieces.
        String[] ids = !joined.contains(separator) ? new String[]{joined} : joined.split(separator);
        return ids;
    }
}
