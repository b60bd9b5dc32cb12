/*
 * Joins a value with an AdSdkConstants entry and passes it to PreferenceHelper, which encodes text
 * or decodes an int; a decoded -1 becomes 1.
 */
package unnamed;

import com.lb.lbsdk.AdSdkConstants;

public final class TextCodecUtils {
    public static String encodeText(String value) {
        return PreferenceHelper.encode(ParamUtils.join(value, AdSdkConstants.adNames));
    }

    public static int parseIntOrDefault(String s) {
        int intOrDefault = PreferenceHelper.decodeInt(ParamUtils.join(s, AdSdkConstants.deepOnOff));
        if (intOrDefault == -1) {
            return 1;
        }
        return intOrDefault;
    }
}
