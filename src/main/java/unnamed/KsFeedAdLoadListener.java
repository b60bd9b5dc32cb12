/*
 * Handles feed ad results from the KsLoadManager SDK for a FeedAdLoader. An error or empty list
 * reports 160002; otherwise each ad gets an interaction listener and a video config, its view is
 * added to loader.views, and the whole list is passed to loader.listener.onAdSuccess().
 */
package unnamed;

import android.view.View;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 加载信息流广告的监听器
 */
final class KsFeedAdLoadListener implements KsLoadManager.FeedAdListener {

    final FeedAdLoader loader;

    KsFeedAdLoadListener(FeedAdLoader adLoader) {
        loader = adLoader;
    }

    @Override
    public final void onError(int code, String msg) {
        // The SDK's code and msg are ignored in favour of fixed values.
        loader.reportFailure(160002, CONSTANT.textConstant43);
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> ksFeedAds) {
        if (CollectionUtils.isEmpty(ksFeedAds)) {
            loader.reportFailure(160002, CONSTANT.textConstant43);
            return;
        }
        Iterator<KsFeedAd> it = ksFeedAds.iterator();
        while (it.hasNext()) {
            KsFeedAd ksFeedAd = it.next();
            ksFeedAd.setAdInteractionListener(new FeedAdInteractionListener(this));

            // The sound setting is read again for each ad, but with the same appKey and
            // positionId, so every ad gets the same value; auto start on data flow is always off.
            boolean isSound = ConfigHelper.getInstance().isVideoSoundEnabled(loader.appKey, loader.positionId);

            ksFeedAd.setVideoPlayConfig(
                    new KsAdVideoPlayConfig.Builder()
                            .videoSoundEnable(isSound)
                            .dataFlowAutoStart(false)
                            .build()
            );
            View adView = ksFeedAd.getFeedView(loader.activity);
            // The list is created on first use and never cleared here, so views from earlier loads
            // on the same loader stay in it.
            if (loader.views == null) {
                loader.views = new ArrayList<View>();
            }
            // Null views are skipped, so the list can hold fewer views than ads, or none, when
            // onAdSuccess() is called.
            if (adView != null) {
                loader.views.add(adView);
            }
        }
        if (loader.listener != null) {
            loader.listener.onAdSuccess(loader.views);
        }
    }

}
