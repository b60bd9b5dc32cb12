/*
 * Chooses and builds a splash ad controller for an ad request. The public createAd first gets a
 * PreferenceHelper from the activity. The private createAd then checks its inputs, looks up the
 * network's ad id and slot id in ConfigHelper, and picks a loader class by the prefix of the type
 * string. A failed check, an unmatched prefix or a thrown exception ends with null.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

public final class AdFactory5 implements AdLoaderFactory {

    /**
     * Returns null unless id and type are non-empty and ctx is non-null; a given listener must be
     * a SplashAdListener, while a null listener passes through the cast as null.
     */
    private static AdController createAd(
            PreferenceHelper provider,
            String id,
            String type,
            Activity ctx,
            ViewGroup container,
            AdInteractionListener listener
    ) {
        AdController ad = null;
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type) && ctx != null) {
            if (provider == null) {
                PreferenceHelper.getInstance(ctx);
            }
            if (listener != null && !(listener instanceof SplashAdListener)) {
                return ad;
            }
            try {
                SplashAdListener splashListener = (SplashAdListener)listener;
                if (!TextUtils.isEmpty(type)) {
                    ConfigHelper.getInstance();
                    // Ad id looked up for this id and type pair; when it is empty no controller is
                    // built.
                    String id2 = ConfigHelper.getAdId(id, type);
                    if (!TextUtils.isEmpty(id2)) {
                        String slotId = ConfigHelper.getSlotId(id, type);
                        // Prefixes are checked in this order and the first match wins; a type
                        // matching none leaves ad null.
                        if (type.startsWith(AdSdkConstants.adNetworkGdt)) {
                            SplashAdLoader4 splashAdAd = new SplashAdLoader4(type, id, ctx, container, id2, splashListener);
                            ad = splashAdAd;
                        }else if (type.startsWith(AdSdkConstants.adNetworkCsj)) {
                            SplashAdManager splashAdManager = new SplashAdManager(type, id, ctx, container, id2, splashListener);
                            ad = splashAdManager;
                        }else if (type.startsWith(AdSdkConstants.adNetworkBd)) {
                            SplashAdAdapter splashAdAdapter = new SplashAdAdapter(type, id, ctx, container, id2, splashListener);
                            ad = splashAdAdapter;
                        }else if (type.startsWith(AdSdkConstants.adNetworkKs)) {
                            SplashAdLoader splashAdLoader = new SplashAdLoader(type, id, ctx, container, id2, splashListener);
                            ad = splashAdLoader;
                        }else if (type.startsWith(AdSdkConstants.adNetworkOw)) {
                            SplashAdController splashAdController = new SplashAdController(type, id, ctx, container, id2, splashListener);
                            ad = splashAdController;
                        }else if (type.startsWith(AdSdkConstants.adNetworkTa)) {
                            // no splash ad is created for this network
                        }else if (type.startsWith(AdSdkConstants.adNetworkMtg)) {
                            // This network also needs the slot id; without it no controller is
                            // made.
                            if (!TextUtils.isEmpty(slotId)) {
                                SplashAd3 splashAd = new SplashAd3(type, id, ctx, container, slotId, id2, splashListener);
                                ad = splashAd;
                            }
                        }else if (type.startsWith(AdSdkConstants.adNetworkAqy)) {
                            QySplashAd qySplashAd = new QySplashAd(type, id, ctx, container, id2, splashListener);
                            ad = qySplashAd;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return ad;
    }

    /**
     * Entry point: a null activity, or a null PreferenceHelper from getInstance, returns null
     * without reaching the private overload.
     */
    @Override
    public final AdController createAd(
            String id,
            String type,
            Activity ctx,
            ViewGroup container,
            AdInteractionListener listener
    ) {
        AdController ad = null;
        if (ctx != null) {
            PreferenceHelper pH = PreferenceHelper.getInstance(ctx);
            if (pH != null) {
                ad = createAd(pH, id, type,  ctx, container, listener);
            }
        }
        return ad;
    }
}
