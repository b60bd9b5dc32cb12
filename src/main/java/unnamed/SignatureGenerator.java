/*
 * Builds request query strings and MD5 signatures from a map of request fields. Both methods fall
 * back to a nonce from RequestSigner when the map is null or empty, or when their result comes out
 * empty, so callers always get a value back. The signature is computed over a fixed sequence of
 * key/value pairs looked up under indexed map keys.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * 签名生成器
 */
public final class SignatureGenerator implements ParamsProvider {

    @Override
    public String buildQuery(Map<String, String> dataMap) {
        // A nonce takes the place of a query when there are no fields to encode.
        if (dataMap == null || dataMap.size() == 0) {
            return RequestSigner.generateNonce();
        }

        String nonce = RequestSigner.buildQuery(dataMap);
        // An empty encoded query also falls back to a nonce.
        return TextUtils.isEmpty(nonce) ? RequestSigner.generateNonce() : nonce;
    }

    @Override
    public String buildSign(Map<String, String> dataMap) {
        if (dataMap == null || dataMap.size() == 0) {
            return RequestSigner.generateNonce();
        }

        // The map keys are formed by appending an index to a shared prefix, so the map must have
        // been filled using the same prefix-plus-index scheme.
        String prefix = SignConstants.keyPrefix;
        String key0 = KeyFormatter.appendIndex(prefix, 0);
        String key1 = KeyFormatter.appendIndex(prefix, 1);
        String key2 = KeyFormatter.appendIndex(prefix, 2);
        String key3 = KeyFormatter.appendIndex(prefix, 3);
        String key4 = KeyFormatter.appendIndex(prefix, 4);
        KeyFormatter.appendIndex(prefix, 5);
        String key5 = KeyFormatter.appendIndex(prefix, 6);
        String key6 = KeyFormatter.appendIndex(prefix, 11);
        String key7 = KeyFormatter.appendIndex(prefix, 14);
        String key8 = KeyFormatter.appendIndex(prefix, 16);
        String key9 = KeyFormatter.appendIndex(prefix, 21);
        String key10 = KeyFormatter.appendIndex(prefix, 22);
        String key11 = KeyFormatter.appendIndex(prefix, 24);
        String key12 = KeyFormatter.appendIndex(prefix, 25);

        // The pairs are joined in a fixed order that differs from the index order, for example the
        // index 3 value comes first and the index 25 value comes eleventh. Any reordering changes
        // the hash. A missing key makes get return null, and StringBuilder appends it as the text
        // null rather than failing.
        StringBuilder builder = new StringBuilder();
        builder.append(AdConstants.appInfoKeys[5]).append(dataMap.get(key3));
        builder.append(SignConstants.separator);
        builder.append(AdConstants.channelKeys[0]).append(dataMap.get(key0));
        builder.append(SignConstants.separator);
        builder.append(AdConstants.viKey).append(dataMap.get(key1));
        builder.append(SignConstants.separator);
        builder.append(AdConstants.modelKeys[12]).append(dataMap.get(key2));
        builder.append(SignConstants.separator);
        builder.append(AdConstants.appInfoKeys[0]).append(dataMap.get(key4));
        builder.append(SignConstants.separator);
        // This pair takes its value from a constant, not from the map.
        builder.append(AdConstants.channelKeys[7]).append(AdConstants.digestValueB);
        builder.append(SignConstants.separator);
        builder.append(AdConstants.pnKey).append(dataMap.get(key5));
        builder.append(SignConstants.separator);
        builder.append(AdConstants.modelKeys[5]).append(dataMap.get(key6));
        builder.append(SignConstants.separator);
        builder.append(AdConstants.channelKeys[3]).append(dataMap.get(key10));
        builder.append(SignConstants.separator);
        builder.append(AdConstants.modelKey).append(dataMap.get(key8));
        builder.append(SignConstants.separator);
        builder.append(AdConstants.timestampKey).append(dataMap.get(key12));
        builder.append(SignConstants.separator);
        builder.append(AdConstants.psvKey).append(dataMap.get(key9));
        builder.append(SignConstants.separator);
        builder.append(AdConstants.modelKeys[3]).append(dataMap.get(key7));
        builder.append(SignConstants.separator);
        builder.append(AdConstants.channelKeys[6]).append(dataMap.get(key11));

        // An empty digest result is replaced by a nonce, just like an empty input.
        String sign = Md5Util.md5(builder.toString());
        return TextUtils.isEmpty(sign) ? RequestSigner.generateNonce() : sign;
    }
}
