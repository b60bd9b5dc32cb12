/*
 * Supplies the query string and signature for ad requests from a parameter map, falling back to
 * RequestSigner.generateNonce() when the map is null, empty, or yields an empty result.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

import java.util.Map;

public final class AdUrlBuilder implements ParamsProvider {
    public AdUrlBuilder() {
    }

    @Override
    public String buildQuery(Map<String, String> params) {
        if (params != null && params.size() != 0) {
            String query = RequestSigner.buildQuery(params);
            return TextUtils.isEmpty(query) ? RequestSigner.generateNonce() : query;
        } else {
            return RequestSigner.generateNonce();
        }
    }

    @Override
    public String buildSign(Map<String, String> params) {
        if (params != null && params.size() != 0) {
            String time = (String)params.get(AdConstants.modelKeys[2]);
            params.get(AdConstants.typeKey);
            String key = (String)params.get(AdConstants.sbspKey);
            String ix = KeyFormatter.appendIndex(AdConstants.rKey, 2);
            String ih = KeyFormatter.appendIndex(AdConstants.rKey, 3);
            String iw = KeyFormatter.appendIndex(AdConstants.rKey, 7);
            String ih1 = KeyFormatter.appendIndex(AdConstants.rKey, 8);
            // The signed text chains nine key-name and value pairs joined by SignKeys.bodyKey; two
            // values are fixed ("1" and pgvoKey), and the rest come from the time, biKey and
            // sbspKey entries and four indexed rKey entries.
            String md5 = Md5Util.md5( AdConstants.modelKeys[2] + time + SignKeys.bodyKey + AdConstants.appInfoKeys[0] + (String)params.get(AdConstants.biKey) + SignKeys.bodyKey + AdConstants.appInfoKeys[5] + "1" + SignKeys.bodyKey + AdConstants.modelKeys[1] + (String)params.get(ix) + SignKeys.bodyKey + AdConstants.modelKeys[5] + (String)params.get(ih) + SignKeys.bodyKey + AdConstants.modelKeys[7] + AdSdkConstants.pgvoKey + SignKeys.bodyKey + AdConstants.timestampKey + key + SignKeys.bodyKey + AdConstants.modelKeys[10] + (String)params.get(iw) + SignKeys.bodyKey + AdConstants.vnKey + (String)params.get(ih1));
            if (TextUtils.isEmpty(md5)) {
                md5 = RequestSigner.generateNonce();
                return md5;
            } else {
                // The time value is appended after the digest, so the signature is the hash
                // followed by the same time value that opened the signed text.
                md5 = md5 + (String)params.get(AdConstants.modelKeys[2]);
                return md5;
            }
        } else {
            return RequestSigner.generateNonce();
        }
    }
}
