/*
 * Picks an ad controller by numeric kind: 1 gives a splash ad, 2 a reward video ad, and anything
 * else gives null.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdFactory3 implements AdFactory {
    @Override
    public final AdController createAd(String str, String str2, int i, Activity activity, ViewGroup viewGroup, String str3, String str4, AdInteractionListener listener) {
        if (1 == i) {
            // The listener is cast to the kind's own listener type, so a mismatched listener
            // throws ClassCastException.
            return new QySplashAd(str2, str, activity, viewGroup, str4, (SplashAdListener) listener);
        }
        if (2 == i) {
            return new RewardVideoAdController(str2, str, activity, str4, (RewardAdListener2) listener);
        }
        return null;
    }
}
