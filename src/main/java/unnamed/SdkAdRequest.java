/*
 * Holds an app key and a slot id, and turns an ad key into an AdDetail through SdkConfigParser.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.SdkConfigParser;

public final class SdkAdRequest {

  private String appKey;
  private PreferenceHelper preferenceHelper;
  private String slotId;

  public SdkAdRequest(String appKey, PreferenceHelper preferenceHelper, String slotsId) {
    this.appKey = appKey;
    this.preferenceHelper = preferenceHelper;
    this.slotId = slotsId;
  }

  /** 未设置 appKey 时使用默认值；出错时返回 null */
  public final AdDetail request(String adKey) {
    try {
      // TextUtils.isEmpty treats null and "" alike, so either one switches to the default key; the
      // remaining arguments are the same on every call.
      return SdkConfigParser.parseConfig(slotId, adKey,
          (!TextUtils.isEmpty(appKey)) ? appKey : AdSdkConstants.defaultAppKey, "", 100, 10, 1, 2);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
