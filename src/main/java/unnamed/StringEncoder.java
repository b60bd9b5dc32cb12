/*
 * Implements TextProcessor with AesCrypto using LEGACY_KEY. normalize encrypts to Base64 and
 * transform decrypts from Base64. Empty or null input returns an empty string.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 字符串encoder
 */

public final class StringEncoder implements TextProcessor {
    @Override
    public final String normalize(String raw) {
        if (TextUtils.isEmpty(raw)) return "";
        String backupKey = SecretKeys.BACKUP_KEY;
        return AesCrypto.encryptToBase64(raw, SecretKeys.LEGACY_KEY);
    }

    @Override
    public final String transform(String raw) {
        if (TextUtils.isEmpty(raw)) return "";
        String backupKey = SecretKeys.BACKUP_KEY;
        return AesCrypto.decryptFromBase64(raw, SecretKeys.LEGACY_KEY);
    }

}
