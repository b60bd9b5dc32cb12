/*
 * Returns a parsed ad result for the stored position and the given execution id by passing the
 * stored key, or the AdSdkConstants.adNetworkNh default when that key is empty, to
 * SdkConfigParser.parseConfig with fixed numeric arguments.
 */
package unnamed;

import android.text.TextUtils;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.SdkConfigParser;

public final class AdRequestHelper {
   private String key;
   private PreferenceHelper preferenceHelper;
   private String posId;

   public AdRequestHelper(String key, PreferenceHelper prefHelper, String posId) {
      this.key = key;
      this.preferenceHelper = prefHelper;
      this.posId = posId;
   }

   public final AdResult requestAd(String execId) {
      AdResult result;
      try {
         String keyToUse = !TextUtils.isEmpty(this.key) ? this.key
                 : AdSdkConstants.adNetworkNh;
         result = SdkConfigParser.parseConfig(
                 posId, execId, keyToUse, "",
                 1000,
                 100, 50, 1
         );
      } catch (Exception e) {
         e.printStackTrace();
         // A null result means parseConfig threw, so callers must handle null.
         result = null;
      }
      return result;
   }
}
