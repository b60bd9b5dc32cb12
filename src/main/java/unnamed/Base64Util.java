/*
 * Turns a string into a token by appending Constants.ENCODE_SUFFIX, Base64-encoding the bytes
 * without padding or line breaks, and hashing that text with HashUtils.md5.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

public final class Base64Util {
    public static String encode(String content) {
        StringBuilder contentBuilder = new StringBuilder(content).append(Constants.ENCODE_SUFFIX);
        String base64 = "";
        String md5Base64 = "";
        try {
            base64 = Base64.encodeToString(contentBuilder.toString().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
            md5Base64 = HashUtils.md5(base64);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Falls back step by step: the MD5 text if present, else the Base64 text, else the
        // original content when both steps produced nothing.
        if (TextUtils.isEmpty(base64) && TextUtils.isEmpty(md5Base64)) {
            return content;
        } else {
            if (TextUtils.isEmpty(md5Base64)) {
                return base64;
            }

            return md5Base64;
        }
    }
}
