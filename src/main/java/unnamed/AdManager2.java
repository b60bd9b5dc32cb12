/*
 * Builds a rewarded-ad controller for a placement by checking the arguments, looking up a slot id
 * for the app and placement pair, and picking a controller class from the placement's network
 * prefix. The public createAd first obtains a PreferenceHelper for the activity and returns null
 * if none is produced, then hands off to the private builder. Every rejected or failing case
 * returns null rather than throwing.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

public final class AdManager2 implements AdLoaderFactory {

    private static AdController createAdInternal(PreferenceHelper configLoader, String appId, String placementId, Activity activity, AdInteractionListener listener) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId) || activity == null) {
            return null;
        }
        if (configLoader == null) {
            PreferenceHelper.create(activity);
        }
        // A null listener passes this check and is cast to a null RewardAdListener2; a non-null
        // listener of any other type rejects the request.
        if (listener != null && !(listener instanceof RewardAdListener2)) {
            return null;
        }
        RewardAdListener2 rewardListener = (RewardAdListener2) listener;

        try {
            if (TextUtils.isEmpty(placementId)) {
                return null;
            }
            ConfigHelper.getInstance();
            // The slot id comes from ConfigHelper keyed by appId and placementId; with no
            // configured slot for the pair, no controller is built.
            String adSlotId = ConfigHelper.getSlotId(appId, placementId);

            if (TextUtils.isEmpty(adSlotId)) {
                return null;
            }

            AdController adController;

            // Prefixes are tested in this order and the first match wins, so if one network prefix
            // started with another, the earlier branch would take the placement.
            if (placementId.startsWith(com.lb.lbsdk.AdSdkConstants.adNetworkGdt)) {
                adController = new SplashAdController2(placementId, appId, activity, adSlotId, rewardListener);
            } else if (placementId.startsWith(com.lb.lbsdk.AdSdkConstants.adNetworkCsj)) {
                adController = new RewardAdController(placementId, appId, activity, adSlotId, rewardListener);
            } else if (placementId.startsWith(com.lb.lbsdk.AdSdkConstants.adNetworkBd)) {
                adController = new RewardVideoAdManager(placementId, appId, activity, adSlotId, rewardListener);
            } else if (placementId.startsWith(com.lb.lbsdk.AdSdkConstants.adNetworkKs)) {
                adController = new RewardVideoAdController2(placementId, appId, activity, adSlotId, rewardListener);
            } else if (placementId.startsWith(com.lb.lbsdk.AdSdkConstants.adNetworkOw)) {
                adController = new OneWayRewardedAdLoader(placementId, appId, activity, adSlotId, rewardListener);
            } else if (placementId.startsWith(com.lb.lbsdk.AdSdkConstants.adNetworkTa)) {
                // Placements with this prefix match a branch but still produce no controller, so
                // the caller gets null.
                adController = null;
            } else if (placementId.startsWith(com.lb.lbsdk.AdSdkConstants.adNetworkMtg)) {
                // This network needs a second slot id as well as the primary one, and both must be
                // non-empty before its loader is built.
                String hbSlotId = ConfigHelper.getSecondarySlotId(appId, placementId);
                if (TextUtils.isEmpty(hbSlotId)) {
                    return null;
                }
                adController = new RewardVideoLoader(placementId, appId, activity, hbSlotId, adSlotId, rewardListener);
            } else if (placementId.startsWith(com.lb.lbsdk.AdSdkConstants.adNetworkGromore)) {
                adController = new RewardedVideoAdManager(placementId, appId, activity, adSlotId, rewardListener);
            } else if (placementId.startsWith(com.lb.lbsdk.AdSdkConstants.adNetworkAqy)) {
                adController = new RewardVideoAdController(placementId, appId, activity, adSlotId, rewardListener);
            } else {
                adController = null;
            }
            return adController;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final AdController createAd(String appId, String placementId, Activity activity, ViewGroup viewGroup, AdInteractionListener listener) {
        if (activity == null) {
            return null;
        }
        // The viewGroup argument is not used on this path.
        PreferenceHelper configLoader = PreferenceHelper.create(activity);
        if(configLoader ==null){
            return null;
        }
        return createAdInternal(configLoader, appId, placementId, activity, listener);
    }
}
