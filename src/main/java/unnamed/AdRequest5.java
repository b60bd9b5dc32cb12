/*
 * Builds an AdDetail for one request by passing the stored scene, the given string and an app id
 * to SdkConfigParser.parseConfig.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.SdkConfigParser;

public final class AdRequest5 {
    private String appId;
    private String scene;
    private PreferenceHelper prefHelper;

    public AdRequest5(String str, PreferenceHelper preferenceHelper, String str2) {
        this.appId = str;
        this.prefHelper = preferenceHelper;
        this.scene = str2;
    }

    public final AdDetail loadAd(String str) {
        AdDetail adDetail = null;
        try {
            // An empty appId is replaced by AdSdkConstants.adNetworkXmAlt. If parseConfig throws,
            // the stack trace is printed and null is returned.
            adDetail = SdkConfigParser.parseConfig(scene, str, TextUtils.isEmpty(appId) ? AdSdkConstants.adNetworkXmAlt : appId, "", 60, 100, 50, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adDetail;
    }
}
