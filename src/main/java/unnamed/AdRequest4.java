/*
 * Combines the stored slot id and position id with a caller-supplied channel id into an AdDetail
 * through SdkConfigParser.parseConfig; a parse exception is logged and null is returned.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.SdkConfigParser;

// 内部请求适配器
public final class AdRequest4 {
	private String slotId;
	private PreferenceHelper prefs;
	private String posId;

	public AdRequest4(
			String slotId,
			PreferenceHelper prefs,
			String posId) {
		this.slotId = slotId;
		this.prefs = prefs;
		this.posId = posId;
	}

	public final AdDetail request(String channelId) {
		AdDetail adDetail = null;
		try {
			// An empty slotId falls back to AdSdkConstants.adNetworkGromore as the app id.
			String appId = !TextUtils.isEmpty(slotId)?slotId: AdSdkConstants.adNetworkGromore;

			adDetail = SdkConfigParser.parseConfig(
					posId,
					channelId,
					appId,
							"",
					100,
					10,
					2,
					1
			);
		} catch (Exception e) {
			e.printStackTrace();
			adDetail = null;
		}
		return adDetail;
	}
}
