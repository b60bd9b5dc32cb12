/*
 * Holds a cache key and fallback id so that raw config content can be parsed into an AdDetail by
 * SdkConfigParser.
 */
package unnamed;

import android.text.TextUtils;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.SdkConfigParser;

public final class LoadRequest {

    private String fallbackId;
    private PreferenceHelper config;
    private String cacheKey;

    public LoadRequest(String fallbackId, PreferenceHelper config,
                       String cacheKey) {
        this.fallbackId = fallbackId;
        this.config = config;
        this.cacheKey = cacheKey;
    }

    public final AdDetail load(String content) {
        AdDetail config = null;
        try {
            // A null or empty fallbackId is replaced by AdSdkConstants.adNetworkHd; the fixed
            // numeric arguments are always passed unchanged.
            config = SdkConfigParser.parseConfig(cacheKey, content,
                    !TextUtils.isEmpty(fallbackId) ? fallbackId
                            : AdSdkConstants.adNetworkHd, "", 1000, 100,
                    50, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when parsing throws, so callers must check the result.
        return config;
    }

}
