/*
 * Maps an ad name to a per-network class by its prefix, in two parallel chains. createAdapter
 * picks a factory and has it build an AdController from an AdDetail's name, placement and madid.
 * resolveAd picks a request object built from the name, PreferenceHelper and appId, and asks it
 * for an AdDetail given lastAdName. It then writes each open key of that detail into the
 * PreferenceHelper. Both methods are static, and the private constructor keeps the class from
 * being instantiated outside.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import com.lb.lbsdk.AdSdkConstants;

public final class AdFactory4 {

	private AdFactory4() {
	}

	static final class Holder {
		static final AdFactory4 INSTANCE = new AdFactory4();
	}

	public static AdController createAdapter(String appId, int orientation, Activity activity, ViewGroup rootView,
			AdDetail adDetail, AdInteractionListener adListener) {
		// adDetail must not be null, since its getters are called before any check.
		String adName = adDetail.getName();
		String placement = adDetail.getPlacement();
		String adFrom = adDetail.getMadid();
		// A null or empty name returns null before any prefix test.
		if (TextUtils.isEmpty(adName))
			return null;
		AdFactory createHandler = null;
		// The first matching prefix wins, so branch order decides between overlapping prefixes.
		// Names matching only prefixes that resolveAd alone handles, such as adNetworkHd or
		// adNetworkXm, fall through here and yield null.
		if (adName.startsWith(AdSdkConstants.adNetworkGdt))
			createHandler = new RewardAdFactory();
		else if (adName.startsWith(AdSdkConstants.adNetworkCsj)) {
			createHandler = new AdFactory8();
		} else if (adName.startsWith(AdSdkConstants.adNetworkKs)) {
			createHandler = new RewardAdFactoryV2();
		} else if (adName.startsWith(AdSdkConstants.adNetworkOw)) {
			createHandler = new TypedAdFactory();
		} else if (adName.startsWith(AdSdkConstants.adNetworkBd)) {
			createHandler = new AdTypeFactory();
		} else if (adName.startsWith(AdSdkConstants.adNetworkTa)) {
			createHandler = new NullAdFactory();
		} else if (adName.startsWith(AdSdkConstants.adNetworkMtg)) {
			createHandler = new RewardAdFactoryV3();
		} else if (adName.startsWith(AdSdkConstants.adNetworkGromore)) {
			createHandler = new AdViewFactory2();
		} else if (adName.startsWith(AdSdkConstants.adNetworkAqy)) {
			createHandler = new AdFactory3();
		}
		if (createHandler == null)
			return null;
		// placement and adFrom travel with the name to the chosen factory, and the result is
		// whatever that factory returns.
		return createHandler.createAd(appId, adName, orientation, activity, rootView, placement, adFrom, adListener);
	}

	public static AdDetail resolveAd(PreferenceHelper pm, String appId, String adName, String lastAdName) {
		if (TextUtils.isEmpty(adName))
			return null;
		AdDetail result = null;

		// Each branch builds its request object from the same three arguments and passes
		// lastAdName to that object's single fetch-style method.
		if (adName.startsWith(AdSdkConstants.adNetworkGdt))
			result = new TokenFetcher(adName, pm, appId).fetch(lastAdName);
		else if (adName.startsWith(AdSdkConstants.adNetworkCsj)) {
			result = new SdkAdRequest(adName, pm, appId).request(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkKs)) {
			result = new AdConfigBuilder(adName, pm, appId).build(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkOw)) {
			result = new AdRequest2(adName, pm, appId).fetchAd(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkBd)) {
			result = new ApiRequest(adName, pm, appId).execute(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkTa)) {
			result = new AdRequestParams(adName, pm, appId).request(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkMtg)) {
			result = new RequestSender(adName, pm, appId).send(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkGromore)) {
			result = new AdRequest4(adName, pm, appId).request(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkAqy)) {
			result = new AdConfigRequester(adName, pm, appId).requestConfig(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkHd)) {
			result = new LoadRequest(adName, pm, appId).load(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkJz)) {
			result = new AdRequestHolder(adName, pm, appId).request(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkNh)) {
			result = new AdRequestHelper(adName, pm, appId).requestAd(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkXmAlt)) {
			result = new AdRequest5(adName, pm, appId).loadAd(lastAdName);
		} else if (adName.startsWith(AdSdkConstants.adNetworkXm)) {
			result = new AdRequest3(adName, pm, appId).fetch(lastAdName);
		}

		// Nothing is stored when no prefix matched or the request gave null.
		if (result != null) {
			// store each open key's value under a key built from appId, adName and the key
			for (String key : AdSdkConstants.openKeyNames) {
				Object value = result.getValue(key);
				// For example, appId "a", adName "b" and key "k" give the storage key
				// ParamUtils.joinThree("a", "b", "k").
				pm.put(ParamUtils.joinThree(appId, adName, key), value, new String[0]);
			}
		}
		return result;
	}

}
