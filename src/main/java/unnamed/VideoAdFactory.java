/*
 * Builds a video ad controller for an ad id and code id. createAd checks the activity and gets a
 * PreferenceHelper. buildAd then validates its inputs, accepts only a VideoAdListener or null as
 * the listener, and looks up the network code through ConfigHelper. It picks a wrapper by code id
 * prefix. Null comes back for missing input, an empty lookup, an unknown prefix or an exception
 * during construction.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

public final class VideoAdFactory implements AdLoaderFactory {
    private static AdController buildAd(PreferenceHelper preferenceHelper, String adId, String codeId, Activity activity, ViewGroup container, AdInteractionListener listener) {
        // Empty ids or a null activity end the call before any lookup.
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(codeId) || activity == null) {
            return null;
        }
        if (preferenceHelper == null) {
            preferenceHelper = PreferenceHelper.getInstance(activity);
        }
        // A null listener passes this check and reaches the wrapper as null after the cast below.
        if (listener != null && !(listener instanceof VideoAdListener)) {
            return null;
        }
        AdController controller = null;
        try {
            VideoAdListener videoAdListener = (VideoAdListener) listener;
            if (!TextUtils.isEmpty(codeId)) {
                AdController adController = null;
                ConfigHelper.getInstance();
                // An empty result here makes the method return null.
                String adCodeId = ConfigHelper.getAdCodeId(adId, codeId);
                if (!TextUtils.isEmpty(adCodeId)) {
                    // The code id prefix selects the ad network
                    if (codeId.startsWith(AdSdkConstants.adNetworkCsj)) {
                        // The csj prefix is tested first, so a code id that matches both prefixes
                        // gets NativeExpressAdWrapper.
                        adController = new NativeExpressAdWrapper(codeId, adId, activity, container, adCodeId, videoAdListener);
                    } else if (codeId.startsWith(AdSdkConstants.adNetworkKs)) {
                        return new KsNativeAdWrapper(codeId, adId, activity, container, adCodeId, videoAdListener);
                    }
                }
                return adController;
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            return controller;
        }
        return controller;
    }

    @Override
    public final AdController createAd(String adId, String codeId, Activity activity, ViewGroup container, AdInteractionListener listener) {
        if (activity == null) {
            return null;
        }
        // A null helper stops creation before buildAd runs.
        PreferenceHelper preference = PreferenceHelper.getInstance(activity);
        if (preference == null) {
            return null;
        }
        return buildAd(preference, adId, codeId, activity, container, listener);
    }
}
