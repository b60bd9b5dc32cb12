/*
 * Builds an ad controller for a numeric ad type code, choosing one concrete class per code and
 * casting the shared listener to the listener type that class takes.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdFactory8 implements AdFactory {

    @Override
    public final AdController createAd(String appId, String placementId, int i, Activity activity,
                                     ViewGroup container, String extra, String token, AdInteractionListener adCapability) {
        // Stays null for any code that no branch matches, for example 5 or 9, so the caller gets
        // null rather than an exception.
        AdController loader = null;
        // Each branch casts adCapability to a narrower listener type; a listener of another type
        // makes that cast throw ClassCastException.
        if ( 1 == i ) {
            loader = new SplashAdManager( placementId, appId, activity, container, token,
                    ( SplashAdListener ) adCapability );
        }
        else if ( 2 == i ) {
            loader = new RewardAdController( placementId, appId, activity, token, (
                    ( RewardAdListener2) adCapability ) );
        }
        else if ( 3 == i ) {
            loader = new ExpressInteractionAd( placementId, appId, activity, token, ( 
                    ( AdCloseListener ) adCapability ) );
        }
        else if ( 4 == i ) {
            loader = new ExpressBannerAd( placementId, appId, activity, container,
                    token, ( ( AdEventListener ) adCapability ) );
        }
        else if ( 6 == i ) {
            loader = new NativeExpressAdController(
                    placementId, appId, activity, container, token, ( ( InterstitialReadyListener ) adCapability ) );
        }
        else if (  16 == i  ) {
            loader= new NativeExpressAdLoader(
                    placementId, appId, activity, token, ( DrawAdLoadListener2) adCapability );
        }
        else if ( 7 == i ) {
            loader = new NativeExpressAdWrapper( placementId, appId, activity, container, token,
                    ( ( VideoAdListener ) adCapability ) );
        }
        else if ( 8 == i ) {
            loader = new DrawFeedAd( placementId, appId, activity, token, ( ( VideoAdListener2) adCapability ) );
        }
        // Returns the single controller built by the matching branch, or null.
        return loader;
    }

}
