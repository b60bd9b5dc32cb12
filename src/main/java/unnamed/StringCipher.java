/*
 * TextProcessor whose normalize encrypts text to Base64 and whose transform decrypts it from
 * Base64, both through AesCrypto with CipherConstants.secretKey.
 */
package unnamed;

import android.text.TextUtils;

public final class StringCipher implements TextProcessor {
    @Override
    public final String normalize(String source) {
        // Null or empty input returns an empty string without calling the cipher.
        if (TextUtils.isEmpty(source)) {
            return "";
        } else {
            String key = CipherConstants.key;
            return AesCrypto.encryptToBase64(source, CipherConstants.secretKey);
        }
    }

    @Override
    public final String transform(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        } else {
            String key = CipherConstants.key;
            return AesCrypto.decryptFromBase64(source, CipherConstants.secretKey);
        }
    }
}
