/*
 * Creates an ad controller for one app and ad position, choosing the concrete controller class by
 * which network constant the position id starts with. createAd checks the activity and gets a
 * preference helper, then hands off to buildAdView. buildAdView validates the ids, accepts only a
 * null listener or an InterstitialReadyListener, asks ConfigHelper for a unit id and builds the
 * matching controller. Every failure path yields null rather than throwing.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

public final class AdViewFactory implements AdLoaderFactory {

    /**
     * Returns null when appId or adPosId is empty, activity is null, the listener has another
     * type, no unit id resolves, the prefix matches no handled network, or a constructor throws.
     */
    private static AdController buildAdView(PreferenceHelper prefHelper, String appId, String adPosId, Activity activity, ViewGroup bannerContainer, AdInteractionListener adInteractionListener) {
        boolean basicParamsNotAvailable = TextUtils.isEmpty(appId) || TextUtils.isEmpty(adPosId) || activity == null;
        if (basicParamsNotAvailable) {
            return null;
        }
        if (prefHelper == null) {
            prefHelper = PreferenceHelper.getInstance(activity);
        }
        // A null listener passes this check and is cast to a null InterstitialReadyListener below.
        if (adInteractionListener != null && !(adInteractionListener instanceof InterstitialReadyListener)) {
            return null;
        }
        AdController adController = null;
        try {
            InterstitialReadyListener interstitialReadyListener = (InterstitialReadyListener) adInteractionListener;
            if (!TextUtils.isEmpty(adPosId)) {
                ConfigHelper.getInstance();
                String unitId = ConfigHelper.resolveUnitId(appId, adPosId);
                // An empty unit id means the position resolves to nothing, so no controller is
                // created.
                if (!TextUtils.isEmpty(unitId)) {
                    // The first matching prefix wins, e.g. a position id beginning with the Gdt
                    // constant always gets a SplashAd2, even if it also starts with a later
                    // constant.
                    if (adPosId.startsWith(AdSdkConstants.adNetworkGdt)) {
                        adController = new SplashAd2(adPosId, appId, activity, bannerContainer, unitId, interstitialReadyListener);
                    } else if (adPosId.startsWith(AdSdkConstants.adNetworkCsj)) {
                        adController = new NativeExpressAdController(adPosId, appId, activity, bannerContainer, unitId, interstitialReadyListener);
                    } else if (adPosId.startsWith(AdSdkConstants.adNetworkBd)) {
                        adController = new BaiduExpressAd(adPosId, appId, activity, bannerContainer, unitId, interstitialReadyListener);
                    } else if (adPosId.startsWith(AdSdkConstants.adNetworkKs)) {
                        adController = new FeedAdWrapper(adPosId, appId, activity, bannerContainer, unitId, interstitialReadyListener);
                    } else {
                        adPosId.startsWith(AdSdkConstants.adNetworkTa);
                    }
                }
            }
        } catch (Exception e) {
            // Constructor failures are printed and swallowed, leaving the controller null.
            e.printStackTrace();
        }
        return adController;
    }

    @Override
    public final AdController createAd(String appId, String adPosId, Activity activity, ViewGroup bannerContainer, AdInteractionListener adInteractionListener) {
        if (activity == null) {
            return null;
        }
        // createAd returns null itself when no helper is available, so buildAdView always receives
        // a non-null helper from this path.
        PreferenceHelper prefHelper = PreferenceHelper.getInstance(activity);
        if (prefHelper == null) {
            return null;
        }
        AdController adController = buildAdView(prefHelper, appId, adPosId, activity, bannerContainer, adInteractionListener);
        return adController;
    }
}
