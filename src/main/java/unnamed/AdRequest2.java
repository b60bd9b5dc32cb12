/*
 * Wraps SdkConfigParser.parseConfig for one slot. fetchAd passes the slot, the requested method
 * and a map key, using AdConfigManager.adNetworkOw when appKey is empty.
 */
package unnamed;

import android.text.TextUtils;

public final class AdRequest2 {

    private String appKey;
    private PreferenceHelper config;
    private String slotId;

    public AdRequest2(String appKey, PreferenceHelper config, String slotId) {
        this.appKey = appKey;
        this.config = config;
        this.slotId = slotId;
    }

    public final AdDetail fetchAd(String method) {
        AdDetail adDetail = null;
        try {
            String mapKey = null;
            if (!TextUtils.isEmpty(appKey)) {
                mapKey = appKey;
            } else {
                mapKey = com.lb.lbsdk.AdConfigManager.adNetworkOw;
            }

            adDetail = com.lb.lbsdk.SdkConfigParser.parseConfig(slotId, method, mapKey, "", 300, 20, 2, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null here means parseConfig threw; a null that parseConfig itself returns comes back the
        // same way.
        return adDetail;
    }
}
