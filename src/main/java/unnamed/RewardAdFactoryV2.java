/*
 * Chooses an AdController for ad type codes 1, 2, 3, 6, 16, 7 and 8, casting the shared listener
 * to each controller's own listener interface. Code 4 has no branch here. groupName is ignored. A
 * mismatched listener type throws ClassCastException at the cast.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class RewardAdFactoryV2 implements AdFactory {
    @Override
    public AdController createAd(String appId, String adCode, int adType, Activity activity, ViewGroup container, String groupName, String scene, AdInteractionListener listener) {
        // Returned as null for any code without a branch, for example 4 or 5.
        AdController adController = null;
        if (1 == adType) {
            adController = new SplashAdLoader(adCode, appId, activity, container,scene,(SplashAdListener) listener);
        } else if (2 == adType) {
            adController = new RewardVideoAdController2(adCode, appId,activity,scene,(RewardAdListener2) listener);
        } else if (3 == adType) {
            adController = new KsInterstitialAdAdapter( adCode, appId, activity,scene,(AdCloseListener)listener);
        } else if(6 == adType){
            adController = new FeedAdWrapper(adCode, appId, activity,container,scene,(InterstitialReadyListener) listener);
        }else if(16 == adType){
            adController = new FeedAdLoader( adCode, appId,activity,scene,(DrawAdLoadListener2)listener);
        }else if(7 == adType){
            adController = new FeedVideoAdLoader( adCode, appId, activity,container,scene,(VideoAdListener) listener);
        }else if(8 == adType){
            // Codes 7 and 8 both expect video listener types, so passing the listener meant for
            // code 2 to either of them fails at the cast.
            adController = new KsDrawAdAdapter( adCode, appId, activity,scene,(VideoAdListener2) listener);
        }
        return adController;
    }
}
