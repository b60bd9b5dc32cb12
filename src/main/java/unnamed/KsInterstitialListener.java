/*
 * Receives interstitial load results for a KsInterstitialAdAdapter and stores the loaded ad in
 * that adapter. A load error, an empty list or a null first ad each call showNextPage with
 * LOAD_FAILED. A usable ad gets the adapter as its interaction listener.
 */
package unnamed;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

final class KsInterstitialListener implements KsLoadManager.InterstitialAdListener {
    final KsInterstitialAdAdapter outerInstance;

    KsInterstitialListener(KsInterstitialAdAdapter outerInstance) {
        this.outerInstance = outerInstance;
    }

    @Override
    public final void onError(int code, String msg) {
        outerInstance.showNextPage(AdErrors.LOAD_FAILED);
    }

    @Override
    public final void onRequestResult(int result) {
    }

    @Override
    public final void onInterstitialAdLoad(List<KsInterstitialAd> ksInterstitialAdList) {
        if(CollectionUtils.isEmpty(ksInterstitialAdList)) {
            outerInstance.showNextPage(AdErrors.LOAD_FAILED);
        } else {
            // Only the first ad in the list is used, and any others are ignored.
            outerInstance.interstitialAd = ksInterstitialAdList.get(0);
            if(outerInstance.interstitialAd == null) {
                outerInstance.showNextPage(AdErrors.LOAD_FAILED);
            } else {
                outerInstance.interstitialAd.setAdInteractionListener(outerInstance);
                // pause() runs only if the adapter already reports ready; otherwise the ad is just
                // stored.
                if(!outerInstance.isReady()) {
                    return;
                }

                outerInstance.pause();
            }
        }
    }
}
