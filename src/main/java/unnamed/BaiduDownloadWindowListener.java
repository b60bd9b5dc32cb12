package unnamed;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;

/**
 * Receives the download-window, permission and privacy callbacks of a Baidu express interstitial,
 * and every one of them is ignored. It keeps a reference to the adapter it was built for.
 */
final class BaiduDownloadWindowListener implements ExpressInterstitialAd.InterAdDownloadWindowListener {

    /**
     * Download sub-window notification
     */
    @Override
    public final void adDownloadWindowShow() {
    }

    /**
     * Download sub-window close notification
     */
    @Override
    public final void adDownloadWindowClose() {
    }


    /**
     * Ad permission page show notification
     */
    @Override
    public final void onADPermissionShow() {
    }

    /**
     * Ad permission page close notification
     */
    @Override
    public final void onADPermissionClose() {
    }

    /**
     * Ad privacy page click notification
     */
    @Override
    public final void onADPrivacyClick() {
    }

    /**
     * Ad privacy page close notification
     */
    @Override
    public final void onADPrivacyClose() {
    }

    final ExpressInterstitialAdapter wrapped;

    BaiduDownloadWindowListener(ExpressInterstitialAdapter adapter) {
        wrapped = adapter;
    }
}
