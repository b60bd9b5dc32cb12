/*
 * Builds controllers for ad type codes 1, 2 and 3 only, and forwards groupName to each of them.
 * Any other code returns null. The listener is cast to the type each controller expects, so a
 * mismatch throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class RewardAdFactoryV3 implements AdFactory{
    @Override
    public AdController createAd(String appId, String adCode, int adType, Activity activity, ViewGroup container,String groupName, String scene, AdInteractionListener listener) {
        AdController adController = null;

        if (1 == adType) {
            adController = new SplashAd3(adCode, appId, activity, container,groupName, scene,(SplashAdListener) listener);
        }else if (2 == adType) {
            adController = new RewardVideoLoader(adCode, appId,activity,groupName,scene,(RewardAdListener2) listener);
        }else if (3 == adType) {
            adController = new MBInterstitialWrapper( adCode, appId, activity,groupName,scene,(AdCloseListener)listener);
        }


        return adController;
    }
}
