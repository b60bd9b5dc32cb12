package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.SdkConfigParser;

public final class TokenFetcher {
    private String endpoint;
    /**
     * Falls back to the SDK default when empty.
     */
    private String appKey;
    private PreferenceHelper channel;

    public TokenFetcher(String token, PreferenceHelper channel, String endpoint) {
        this.appKey = token;
        this.channel = channel;
        this.endpoint = endpoint;
    }

    /**
     * Returns the parsed detail for the given placement, or null if parsing throws.
     */
    public final AdDetail fetch(String placementId) {
        // The variable starts as null, so an exception thrown by parsing makes fetch return null.
        AdDetail config = null;
        try {
            String baseUrl = endpoint;
            String configId = placementId;
            // The fallback is chosen per call. An empty appKey uses AdSdkConstants.adNetworkGdt
            // without changing the field.
            String token = !TextUtils.isEmpty(appKey) ? appKey : AdSdkConstants.adNetworkGdt;
            config = SdkConfigParser.parseConfig( baseUrl, configId, token, "", 450,18, 2, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }
}
