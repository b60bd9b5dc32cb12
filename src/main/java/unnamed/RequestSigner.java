/*
 * Builds MD5 digests for requests: a signature from selected post-data values joined with fixed
 * key labels, and a nonce from the current time.
 */
package unnamed;

import java.util.Map;

public final class RequestSigner {

    /**
     * 生成签名
     */
    public static String buildQuery(Map<String, String> postData) {
        String bi = postData.get(AdConstants.biKey);
        String bo = postData.get(AdConstants.boKey);

        // Joins label and value pairs with SEPARATOR in this order: bi, the SIGN_SUFFIX constant,
        // the literal 1, one device entry from postData, then bo. A missing key is appended as the
        // text null.
        String sb = AdConstants.APP_INFO_KEYS[0] + bi +
                Separators.SEPARATOR +
                AdConstants.APP_INFO_KEYS[3] +
                SecretKeys.SIGN_SUFFIX +
                Separators.SEPARATOR +
                AdConstants.APP_INFO_KEYS[5] +
                "1" +
                Separators.SEPARATOR +
                AdConstants.APP_INFO_KEYS[1] +
                postData.get(AdConstants.DEVICE_KEYS[6]) +
                Separators.SEPARATOR +
                AdConstants.MODEL_KEYS[10] +
                bo;

        return Md5Util.md5(sb);
    }

    /**
     * 基于当前时间生成摘要
     */
    public static String generateNonce() {
        // Calls made within the same millisecond get the same nonce.
        String time = String.valueOf(System.currentTimeMillis());
        return Md5Util.md5(time);
    }

}
