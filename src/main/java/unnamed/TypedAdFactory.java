/*
 * Maps a numeric ad type to a controller: 1 builds a SplashAdController, 2 a
 * OneWayRewardedAdLoader, 3 a OnewayInterstitialAdapter, and any other value returns null. The
 * listener is cast to the type each controller expects, so a non-null listener of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class TypedAdFactory implements AdFactory {
    @Override
    public final AdController createAd(
            String pid, String slotKey, int adType, Activity activity, ViewGroup container, String posId,
            String slotId, AdInteractionListener listener) {
        if (1 == adType){
            return new SplashAdController(slotKey, pid, activity,container, slotId,(SplashAdListener) listener);
        }else if (2 == adType){
            return new OneWayRewardedAdLoader(slotKey, pid, activity, slotId,(RewardAdListener2) listener);
        }else if (3 == adType){
            return new OnewayInterstitialAdapter(slotKey, pid, activity, slotId,(AdCloseListener)listener);
        }
        return null;
    }
}
