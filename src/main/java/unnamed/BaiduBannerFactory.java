/*
 * Validates a request for a Baidu-backed ad controller. createAd resolves the activity's
 * PreferenceHelper, then hands the ad id, placement, activity and listener to resolveAd, which
 * checks them in turn and returns null on rejection.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

/**
 * Ad loader factory
 */
public final class BaiduBannerFactory implements AdLoaderFactory {

    /**
     * Rejects an empty ad id or placement, a null activity, a listener that is not a
     * FeedAdListener, a placement with no config value, or one starting with the placement prefix;
     * a null listener passes the listener check.
     */
    private static AdController resolveAd(PreferenceHelper provider, String str, String placementId, Activity activity, AdInteractionListener listener) {
        if (TextUtils.isEmpty(str)
                || TextUtils.isEmpty(placementId)
                || activity == null) {
            return null;
        }
        if (provider == null) {
            PreferenceHelper.getInstance(activity);
        }
        if (listener != null && !(listener instanceof FeedAdListener)) {
            return null;
        }
        try {
            if (TextUtils.isEmpty(placementId)) {
                return null;
            }

            ConfigHelper.getInstance();
            // The config value is keyed by ad id and placement; exceptions in this block are
            // printed, not thrown.
            if (TextUtils.isEmpty(ConfigHelper.getConfigValue(str, placementId))) {
                return null;
            }

            if (placementId.startsWith(AdSdkConstants.placementPrefix)) {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Ad productor
     */
    @Override
    public final AdController createAd(String str, String placementId, Activity activity, ViewGroup viewGroup, AdInteractionListener listener) {

        if (activity == null) {
            return null;
        }
        // Without an activity or a PreferenceHelper instance for it, no controller is resolved.
        PreferenceHelper adProvider = PreferenceHelper.getInstance(activity);

        if (adProvider == null) {
            return null;
        }
        return resolveAd(adProvider, str, placementId, activity, listener);
    }
}
