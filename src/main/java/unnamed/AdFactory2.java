/*
 * Builds an ad controller for two strings, an activity, a container and a listener, choosing the
 * adapter class by the prefix of the second string. createAd gets a PreferenceHelper for the
 * activity and hands off to create. create checks its inputs, looks up a code id through
 * ConfigHelper, and returns null whenever an input is missing, no prefix matches, or construction
 * throws.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

public final class AdFactory2 implements AdLoaderFactory {

    /**
     * Returns null unless both strings are non-empty, the activity is set, the listener is null or
     * an AdEventListener, and ConfigHelper.getCodeId(str, str2) gives a non-empty id; any
     * exception is printed and also yields null.
     */
    private static AdController create(PreferenceHelper preferenceHelper, String str, String str2, Activity activity, ViewGroup viewGroup, AdInteractionListener adInteractionListener) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || activity == null) {
            return null;
        }
        if (preferenceHelper == null) {
            PreferenceHelper.getInstance(activity);
        }
        if (adInteractionListener != null && !(adInteractionListener instanceof AdEventListener)) {
            return null;
        }
        try {
            AdEventListener adEventListener = (AdEventListener) adInteractionListener;
            if (TextUtils.isEmpty(str2)) {
                return null;
            }
            ConfigHelper.getInstance();
            String codeId = ConfigHelper.getCodeId(str, str2);
            if (TextUtils.isEmpty(codeId)) {
                return null;
            }
            // Pick the adapter by the ad network prefix
            if (str2.startsWith(AdSdkConstants.adNetworkGdt)) {
                // Prefixes are tested in order and the first match wins, so a str2 starting with
                // the adNetworkGdt prefix gets a CsjSplashAdapter.
                return new CsjSplashAdapter(str2, str, activity, viewGroup, codeId, adEventListener);
            } else if (str2.startsWith(AdSdkConstants.adNetworkCsj)) {
                return new ExpressBannerAd(str2, str, activity, viewGroup, codeId, adEventListener);
            } else if (str2.startsWith(AdSdkConstants.adNetworkBd)) {
                return new BannerAdView(str2, str, activity, viewGroup, codeId, adEventListener);
            } else if (str2.startsWith(AdSdkConstants.adNetworkTa)) {
                // The adNetworkTa prefix and any unmatched prefix both produce no controller.
                return null;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final AdController createAd(String str, String str2, Activity activity, ViewGroup viewGroup, AdInteractionListener adInteractionListener) {
        if (activity == null) {
            return null;
        }
        // A null helper stops creation here, so create receives a non-null helper on this path.
        PreferenceHelper instance = PreferenceHelper.getInstance(activity);
        if (instance == null) {
            return null;
        }
        return create(instance, str, str2, activity, viewGroup, adInteractionListener);
    }
}
