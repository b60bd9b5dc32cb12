/*
 * Holds an app id, a config object and a unit id, and turns them into an AdResult by passing the
 * unit id and a caller string to SdkConfigParser.parseConfig.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.SdkConfigParser;

public final class AdRequestHolder {
    
    private AdConfig2 adConfig;
    private String appId;
    private String placementId;
    
    public AdRequestHolder(String placementId2, 
            AdConfig2 config, 
            String unitId2) {
           appId = placementId2;
           adConfig = config;
           placementId = unitId2;
    }
    
    public final AdResult request(String n) {
          try {
            // An empty app id falls back to AdSdkConstants.adNetworkJz, and any exception is
            // printed and yields null, so callers must handle a null result.
            return SdkConfigParser.parseConfig(placementId, 
              n, !TextUtils.isEmpty(appId)?appId:AdSdkConstants.adNetworkJz, "", 100, 100, 50, 1);
         } catch (Exception e) {
            e.printStackTrace();
            return null;
         }
    }
    
}
