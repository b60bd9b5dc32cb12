/*
 * Maps an ad type code to a controller: 2 builds a rewarded video manager, 3 an interstitial
 * loader, and every other value, 1 included, yields null.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdViewFactory2 implements AdFactory {
    @Override
    public final AdController createAd(String appId, String adUnitId, int adType, Activity activity, ViewGroup container, String tag, String slot, AdInteractionListener listener) {
        if (1 == adType) {
            return null;
        } else if (2 == adType) {
            // The listener is cast to the type each controller needs, so a listener of another
            // type throws ClassCastException.
            return new RewardedVideoAdManager(adUnitId, appId, activity, slot, (RewardAdListener2) listener);
        } else if (3 == adType) {
            return new InterstitialAdLoader(adUnitId, appId, activity, slot, (AdCloseListener) listener);
        }
        return null;
    }
}
