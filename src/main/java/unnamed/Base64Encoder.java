/*
 * Salts the input, Base64-encodes it without padding or wrapping, and returns the MD5 of that
 * encoding.
 */
package unnamed;

import android.util.Base64;

public final class Base64Encoder {
    public static String encode(String raw) {
        String encoded = Base64.encodeToString(
                new StringBuilder(raw).append(StringConstants.SIGN_SALT).toString().getBytes(),
                Base64.NO_PADDING | Base64.NO_WRAP);
        return HashUtils.md5(encoded);
    }
}
