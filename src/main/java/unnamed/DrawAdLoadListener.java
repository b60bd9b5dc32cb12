/*
 * Handles draw-ad load results for a KsDrawAdAdapter. A load error is reported to the owner as
 * no-ad. A successful load attaches an interaction adapter to each non-null ad, collects each
 * non-null view into the owner's drawViews list, and hands that list to the owner's callback.
 */
package unnamed;

import android.view.View;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

final class DrawAdLoadListener implements KsLoadManager.DrawAdListener{
    final KsDrawAdAdapter owner;

    DrawAdLoadListener(KsDrawAdAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int i, String s) {
        owner.notifyNoAd(180001,   TextConstants.textConstant45);
    }

    @Override
    public final void onDrawAdLoad(List<KsDrawAd> list) {
        if (CollectionUtils.isEmpty(list)) {
            // An empty result list is reported as no-ad, and onAdSuccess is skipped.
            AdCallbackHelper.notifyNoAd(owner.callback, 180001,   TextConstants.textConstant45);
            return ;
        }
        for (KsDrawAd ksDrawAd : list) {
            if (ksDrawAd != null) {
                ksDrawAd.setAdInteractionListener(new AdInteractionAdapter(this));
                // The list is created lazily on the first non-null ad, and later loads append to
                // the same list.
                if (owner.drawViews == null){
                    owner.drawViews = new ArrayList<>();
                }
                View adView = ksDrawAd.getDrawView(owner.activity);
                if (adView != null) {
                    owner.drawViews.add(adView);
                }}
            }
        // If every ad in the list was null, this passes whatever drawViews already held, which may
        // be null.
        owner.callback.onAdSuccess(owner.drawViews);
    }
}
