/*
 * Holds a slot and token and, on each fetch, passes them with a URL to SdkConfigParser.parseConfig
 * to build an AdDetail.
 */
package unnamed;

import android.text.TextUtils;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.SdkConfigParser;

public final class AdRequest3 {
   private String slot;
   private PreferenceHelper settings;
   private String token;

   public AdRequest3(String slot, PreferenceHelper settings, String token) {
      this.slot = slot;
      this.settings = settings;
      this.token = token;
   }

   public final AdDetail fetch(String url) {
      AdDetail result = null;

      try {
         // An empty or null slot falls back to AdSdkConstants.adNetworkXm.
         result = SdkConfigParser.parseConfig(this.token, url, !TextUtils.isEmpty(this.slot)?this.slot: AdSdkConstants.adNetworkXm, "", 20, 100, 50, 1);
      } catch (Exception e) {
         // Any parse exception is printed and swallowed, so fetch returns null instead of
         // throwing.
         e.printStackTrace();
      }

      return result;
   }
}
