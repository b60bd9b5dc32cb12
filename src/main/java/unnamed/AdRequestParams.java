/*
 * Parses an ad configuration string into an AdDetail for the stored codeId through
 * SdkConfigParser, passing fixed arguments 100, 30, 10 and 1. Any exception is printed and null is
 * returned, so callers must check the result for null.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.SdkConfigParser;

public final class AdRequestParams {

    private PreferenceHelper preferenceHelper;
    private String codeId;
    private String appId;

    public AdRequestParams(final String appId, final PreferenceHelper adHelper, final String codeId) {
        this.appId = appId;
        this.preferenceHelper = adHelper;
        this.codeId = codeId;
    }

    public final AdDetail buildAdDetail(final String adConfig) {
        AdDetail adDetail = null;
        try {
            // A null or empty appId falls back to AdSdkConstants.adNetworkTa.
            adDetail = SdkConfigParser.parseConfig(codeId, adConfig, !TextUtils.isEmpty(appId) ? appId : com.lb.lbsdk.AdSdkConstants.adNetworkTa, "", 100, 30, 10, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adDetail;
    }
}
