/*
 * Maps an integer ad type to a concrete AdController and casts the one listener argument to the
 * listener type that controller needs. Codes 1, 2, 3, 4, 6 and 16 are handled. groupName is
 * accepted but never passed on. A listener whose runtime type does not match the chosen code
 * throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 广告工厂类
 * 该类实现AdFactory接口，用于根据广告类型创建相应的广告控制器
 */
public final class RewardAdFactory implements AdFactory {

    @Override 
    public AdController createAd(String appId, String adCode, int adType, Activity activity, ViewGroup container, String groupName, String scene, AdInteractionListener listener) {

        // Stays null when adType matches no branch (for example 5 or 7), and that null is returned
        // to the caller, which must check it.
        AdController adController = null;
        if (1 == adType) {
            adController = new SplashAdLoader4(adCode, appId, activity, container,scene,(SplashAdListener) listener);
        } else if (2 == adType) {
            adController = new SplashAdController2(adCode, appId,activity,scene,(RewardAdListener2) listener);
        } else if (3 == adType) {
            adController = new SplashAdLoader3( adCode, appId, activity,scene,(AdCloseListener)listener);
        } else if (4 == adType) {
            adController = new CsjSplashAdapter(adCode, appId,activity,container,scene,(AdEventListener) listener);
        }else if (6 == adType) {
            adController = new SplashAd2(adCode, appId,activity,container,scene,(InterstitialReadyListener) listener);
        }else if(16 == adType){
            adController = new ExpressAdBanner( adCode, appId,activity,scene,(DrawAdLoadListener2)listener);
        }

        return adController;
    }
}
