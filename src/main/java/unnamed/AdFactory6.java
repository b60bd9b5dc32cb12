/*
 * Creates a draw-style video ad controller for an ad id and network. createAd returns null for a
 * null activity or a missing preference helper, then hands off to buildAd. buildAd checks its
 * inputs, looks up a position id through ConfigHelper, and picks the adapter class from the
 * network string's prefix. An unmatched prefix, an empty position id, a listener that is not a
 * VideoAdListener2, or an exception during construction all yield null.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

/**
 * 按广告网络前缀创建广告的工厂
 */
public final class AdFactory6 implements AdLoaderFactory {

    @Override
    public final AdController createAd(String adId, String adNetwork,
                                 Activity activity,
                                 ViewGroup container,
                                 AdInteractionListener listener) {
        if (activity == null) {
            return null;
        }

        PreferenceHelper helper = PreferenceHelper.getInstance(activity);

        if (helper == null) {
            return null;
        }

        return buildAd(helper, adId, adNetwork, activity,listener);
    }

    private static AdController buildAd(PreferenceHelper helper, String adId, String adNetwork,
                                        Activity activity,
                                        AdInteractionListener listener) {
        // A null or empty id or network returns null before any configuration lookup happens.
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(adNetwork) || activity == null) {
            return null;
        }

        if (helper == null) {
            PreferenceHelper.getInstance(activity);
        }

        // A null listener passes this check and reaches the adapters as a null VideoAdListener2; a
        // listener of any other type returns null.
        if (listener != null && !(listener instanceof VideoAdListener2)) {
            return null;
        }

        try {
            VideoAdListener2 videoAdListener2 = (VideoAdListener2) listener;
            if (!TextUtils.isEmpty(adNetwork)) {
                ConfigHelper helper2 = ConfigHelper.getInstance();
                String posId = helper2.getPosId(adId, adNetwork);

                if (!TextUtils.isEmpty(posId)) {
                    // The Ks prefix is tested first, so the Csj branch is taken only when the
                    // network string does not start with the Ks constant.
                    if (adNetwork.startsWith(AdSdkConstants.adNetworkKs)) {
                        return new KsDrawAdAdapter(adNetwork, adId, activity, posId, videoAdListener2);
                    } else if (adNetwork.startsWith(AdSdkConstants.adNetworkCsj)) {
                        return new DrawFeedAd(adNetwork, adId, activity, posId, videoAdListener2);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
