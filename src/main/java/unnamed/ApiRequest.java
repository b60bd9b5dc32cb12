/*
 * Looks up an ad configuration through SdkConfigParser.parseConfig, passing the constructor URL,
 * the caller's URL and a network id; any exception is printed and leads to a null result.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.SdkConfigParser;

public final class ApiRequest {
    private String appId;
    private PreferenceHelper options;
    private String url;

    public ApiRequest(String appId, PreferenceHelper options, String url) {
        this.appId = appId;
        this.options = options;
        this.url = url;
    }

    public final AdResult execute(String url) {
        AdResult adResult = null;
        try {
            String networkId = com.lb.lbsdk.AdSdkConstants.adNetworkBd;
            // The constructor's appId replaces the default network constant only when it is
            // non-empty, so both null and "" fall back to the constant.
            if (!TextUtils.isEmpty(this.appId)) {
                networkId = this.appId;
            }
            adResult = SdkConfigParser.parseConfig(this.url, url, networkId, "", 100, 15, 1, 1);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return adResult;
    }
}
