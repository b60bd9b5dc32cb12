/*
 * Fetches an ad configuration from SdkConfigParser.parseConfig using the stored key, the caller's
 * string, the app id and fixed numeric arguments; any exception is printed and null is returned.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.SdkConfigParser;

public final class AdConfigRequester {
    private String appId;
    private PreferenceHelper provider;
    private String configKey;

    public AdConfigRequester(String appId, PreferenceHelper provider, String isli) {
        this.appId = appId;
        this.provider = provider;
        configKey = isli;
    }

    public final AdDetail requestConfig(String isli) {
        AdDetail r = null;
        try {
            // An empty or null app id falls back to the adNetworkAqy constant.
            r = SdkConfigParser.parseConfig(configKey, isli, !TextUtils.isEmpty(appId) ? appId : AdSdkConstants.adNetworkAqy, "", 100, 20, 3, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }
}
