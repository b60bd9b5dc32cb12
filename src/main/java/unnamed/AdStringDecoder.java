/*
 * normalize encrypts text to Base64 and transform decrypts it, both with AdSdkConstants.encKeyA,
 * so each reverses the other. Null or empty input gives an empty string either way.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

public final class AdStringDecoder implements TextProcessor {

  @Override
  public final String normalize(String text) {
    if (TextUtils.isEmpty(text)) {
      return "";
    }
    String cipherSpec = CipherConfig.spec;
    return AesCrypto.encryptToBase64(text, AdSdkConstants.encKeyA);
  }

  @Override
  public final String transform(String encodedText) {
    if (TextUtils.isEmpty(encodedText)) {
      return "";
    }
    String cipherSpec = CipherConfig.spec;
    return AesCrypto.decryptFromBase64(encodedText, AdSdkConstants.encKeyA);
  }
}
