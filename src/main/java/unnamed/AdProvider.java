/*
 * Builds reward-video ad controllers. createAd rejects a null activity or a missing preference
 * helper, then hands off to createRewardVideo. That method checks the inputs, looks up an app id
 * for the network and position, and returns a RewardVideoAd2 or null.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

public final class AdProvider implements AdFactory {

	private static AdController createRewardVideo(PreferenceHelper prefs, String adNetwork, String adPosId, Activity activity, ViewGroup adContainer, AdCallback callback) {
		if (!TextUtils.isEmpty(adNetwork) && !TextUtils.isEmpty(adPosId) && null != activity) {
			if (null == prefs) {
				PreferenceHelper.getInstance(activity);
			}
			// A callback of any other type gives null; a null callback passes the check and
			// reaches the controller as null.
			if (null != callback) {
				if (!(callback instanceof AdLoadCallback)) {
					return null;
				}
			}
			try {

				ConfigHelper.getInstance();

				String appId = ConfigHelper.getConfigValue(adNetwork, adPosId);
				AdLoadCallback callback1 = (AdLoadCallback) callback;
				if (!TextUtils.isEmpty(appId)) {
					RewardVideoAd2 instance = null;
					// Only position ids that start with the adNetworkTa prefix get a controller;
					// any other id, or an empty app id, gives null.
					if (adPosId.startsWith(AdSdkConstants.adNetworkTa)) {
						instance = new RewardVideoAd2(adPosId, adNetwork, activity, adContainer, appId, callback1);
					}
					return instance;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public final AdController createAd(String adNetwork, String adPosId, Activity activity, ViewGroup adContainer, AdCallback callback) {
		if (null == activity) {
			return null;
		}

		PreferenceHelper prefs = PreferenceHelper.getInstance(activity);
		if (null == prefs) {
			return null;
		}

		AdController rewardVideoAd2 = createRewardVideo(prefs, adNetwork, adPosId, activity, adContainer, callback);
		if (null != rewardVideoAd2) {
			return rewardVideoAd2;
		}

		return null;
	}
}
