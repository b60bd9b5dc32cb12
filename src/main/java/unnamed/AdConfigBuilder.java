/*
 * Parses an ad configuration string into an AdDetail for the stored codeId through
 * SdkConfigParser, passing fixed arguments 300, 20, 2 and 1. Any exception is printed and null is
 * returned, so callers must check the result for null.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.SdkConfigParser;

public final class AdConfigBuilder {

    private PreferenceHelper preferenceHelper;
    private String codeId;
    private String appId;

    public AdConfigBuilder(String appId, PreferenceHelper preferenceHelper, String codeId) {
        this.appId = appId;
        this.preferenceHelper = preferenceHelper;
        this.codeId = codeId;
    }

    public final AdDetail buildAdDetail(final String adConfig) {
        AdDetail adDetail = null;
        try {
            // A null or empty appId falls back to AdSdkConstants.adNetworkKs.
            adDetail = SdkConfigParser.parseConfig(codeId, adConfig, !TextUtils.isEmpty(appId) ? appId : com.lb.lbsdk.AdSdkConstants.adNetworkKs, "", 300, 20, 2, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adDetail;
    }

}
