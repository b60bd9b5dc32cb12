/*
 * Handles a feed-ad load result for a FeedAdWrapper and writes it back into that wrapper: a load
 * error moves the wrapper on via loadNextUrl, an empty or null result is reported as an error, and
 * a valid first ad gets the wrapper as its interaction listener.
 */
package unnamed;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

final class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    final FeedAdWrapper owner;

    FeedAdLoadListener(FeedAdWrapper adWrapper) {
        this.owner = adWrapper;
    }

    @Override
    public final void onError(int code, String msg) {
        this.owner.loadNextUrl(TextConstants.textConstant43);
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> feedAdList) {
        // No ads in the result is reported with its own error code, distinct from a null first ad
        // below.
        if (CollectionUtils.isEmpty(feedAdList)) {
            AdCallbackHelper.reportError(owner.slotId, 1000018, TextConstants.textConstant59);
            return;
        }
        owner.feedAd = feedAdList.get(0);
        if (owner.feedAd == null) {
            AdCallbackHelper.reportError(owner.slotId, 1000019, TextConstants.textConstant60);
            return;
        }
        owner.feedAd.setAdInteractionListener(owner);
        // Registration is skipped only for an uncached ad whose type code is 1; any other case
        // registers.
        if (owner.cacheEnabled) {
            owner.registerFeed(owner);
        } else if (owner.adTypeCode != 1) {
            owner.registerFeed(owner);
        }
        // pause runs only after the ad is stored and its listener set, and only when canShow
        // allows.
        if (!owner.canShow(owner)) {
            return;
        }
        owner.pause();
    }
}
