/*
 * Builds an ad controller for a slot by choosing a network-specific class from the prefix of the
 * app key. createAd first rejects a null activity or a failed PreferenceHelper.init.
 * createAdByType then checks the keys and the listener, resolves the ad unit id through
 * ConfigHelper, and tests appKey against the AdSdkConstants network prefixes in a fixed order. Any
 * exception thrown while resolving ids or constructing a controller yields null, so callers get
 * null whenever no controller could be made.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

public final class AdProviderFactory implements AdLoaderFactory {

    @Override
    public final AdController createAd(
            String slotKey, String appKey, Activity activity, ViewGroup adView, AdInteractionListener listener) {
        Activity preferenceHelper = activity;

        if (preferenceHelper == null) {
            return null;
        }

        // Creation is gated on initialisation: a null helper means no controller is built.
        PreferenceHelper preferenceHelper1 = PreferenceHelper.init(preferenceHelper);
        if (preferenceHelper1 == null){
            return null;
        }
        return createAdByType(preferenceHelper1, slotKey, appKey, activity, listener);
    }

    /**
     * Returns null for an empty slotKey or appKey, a null activity, a non-null listener that is
     * not an AdCloseListener, an empty resolved id, or an appKey matching none of the prefixes.
     */
    private static AdController createAdByType(
            PreferenceHelper preferenceHelper, String slotKey, String appKey, Activity activity, AdInteractionListener listener) {
        AdController controller = null;
        if (TextUtils.isEmpty(slotKey )
                || TextUtils.isEmpty(appKey)
                || activity == null) {
            return null;
        }

        if (preferenceHelper == null){
            PreferenceHelper.init(activity);
        }
        // A null listener passes this check, and casting null succeeds, so a controller may be
        // built with a null close listener.
        if (listener != null && !(listener instanceof AdCloseListener)) {
            return null;
        }
        AdCloseListener closeListener = (AdCloseListener) listener;
        try {
            String adUnitId = null;
            if (!TextUtils.isEmpty(appKey)) {
                adUnitId = ConfigHelper.getInstance().resolveId(slotKey, appKey);
                // An empty resolved ad unit id stops creation before any network prefix is tested.
                if (TextUtils.isEmpty(adUnitId)){
                    return null;
                }
                // The ad network is chosen by the prefix of appKey
                if (appKey.startsWith(AdSdkConstants.adNetworkGdt)) {
                    // Prefixes are tested top to bottom, so if one constant were a prefix of
                    // another, the earlier branch would win.
                    controller = new SplashAdLoader3(appKey,slotKey,activity, adUnitId, closeListener);
                } else if (appKey.startsWith(AdSdkConstants.adNetworkCsj)) {
                    controller = new ExpressInteractionAd(appKey,slotKey, activity, adUnitId,closeListener);
                } else if (appKey.startsWith(AdSdkConstants.adNetworkKs)) {
                    controller = new KsInterstitialAdAdapter(appKey,slotKey, activity, adUnitId,closeListener);
                } else if (appKey.startsWith(AdSdkConstants.adNetworkOw)) {
                    controller = new OnewayInterstitialAdapter(appKey,slotKey, activity, adUnitId,closeListener);
                } else if (appKey.startsWith(AdSdkConstants.adNetworkBd)) {
                    controller = new ExpressInterstitialAdapter(appKey,slotKey, activity, adUnitId,closeListener);
                } else if (appKey.startsWith(AdSdkConstants.adNetworkGromore)) {
                    controller = new InterstitialAdLoader(appKey,slotKey, activity, adUnitId,closeListener);
                } else if (appKey.startsWith(AdSdkConstants.adNetworkMtg)) {
                    // Only this network needs a second resolved id, the slot, passed alongside the
                    // ad unit id; an empty slot returns null.
                    String slotId =  ConfigHelper.getInstance().resolveSlot(slotKey,appKey);
                    if (TextUtils.isEmpty(slotId)){
                        return null;
                    }
                    controller = new MBInterstitialWrapper(appKey,slotKey, activity, slotId,adUnitId,closeListener);
                }else if (appKey.startsWith(AdSdkConstants.adNetworkTa)) {

                }
            }
            // Still null here when appKey matches no prefix.
            return controller;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
