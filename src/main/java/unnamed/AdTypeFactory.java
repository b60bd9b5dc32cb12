/*
 * Maps a numeric ad type to its controller and casts the shared listener to the type that
 * controller expects.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdTypeFactory implements AdFactory {

    @Override
    public final AdController createAd(final String str, final String str2, final int i, final Activity activity, final ViewGroup viewGroup, final String str3, final String str4, final AdInteractionListener adInteractionListener) {
        AdController ad;
        if (1 == i) {
            ad = new SplashAdAdapter(str2, str, activity, viewGroup, str4, (SplashAdListener) adInteractionListener);
        } else if (2 == i) {
            ad = new RewardVideoAdManager(str2, str, activity, str4, (RewardAdListener2) adInteractionListener);
        } else if (3 == i) {
            ad = new ExpressInterstitialAdapter(str2, str, activity, str4, (AdCloseListener) adInteractionListener);
        } else if (4 == i) {
            ad = new BannerAdAdapter(str2, str, activity, viewGroup, str4, (AdEventListener) adInteractionListener);
        } else {
            if (5 != i) {
                if (6 == i) {
                    return new BaiduExpressAd(str2, str, activity, viewGroup, str4, (InterstitialReadyListener) adInteractionListener);
                }
                // Type 16 builds its native ad without the container view.
                if (16 == i) {
                    return new BaiduNativeAd(str2, str, activity, str4, (DrawAdLoadListener) adInteractionListener);
                }
            }
            ad = null;
        }
        return ad;
    }
}
