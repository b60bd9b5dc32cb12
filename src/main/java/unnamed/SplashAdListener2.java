/*
 * Handles splash load results from the Kwad SDK for a SplashAdLoader: an error is reported and
 * followed by a fresh request, a null ad or null view also triggers a new request, and a usable
 * view is stored, announced through AdCallbackNotifier, then the owner is paused if it is ready.
 */
package unnamed;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lb.lbsdk.AdSdkConstants;

final class SplashAdListener2 implements KsLoadManager.SplashScreenAdListener {

    final SplashAdLoader owner;

    SplashAdListener2(SplashAdLoader self) {
        owner = self;
    }

    @Override
    public final void onError(int code, String message) {
        // The error detail is the numeric code joined directly to the message, so code 4001 with
        // message "x" gives "4001x".
        owner.reportError(owner.adMode, AdSdkConstants.adErrorKey,
                owner.placementId, String.valueOf(code + message));
        owner.requestAd(TextConstants.textConstant24);
    }

    @Override
    public final void onRequestResult(int count) {
    }

    @Override
    public final void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
        if (splashScreenAd == null) {
            owner.requestAd(TextConstants.textConstant24);
            return;
        }
        owner.adView = splashScreenAd.getView(owner.activity, owner);
        if (owner.adView == null) {
            owner.requestAd(TextConstants.textConstant24);
            return;
        }
        AdCallbackNotifier.notifyLoaded(owner.adInstance);
        if (!owner.isReady()) {
            return;
        }
        owner.pause();
    }
}
