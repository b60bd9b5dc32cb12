/*
 * Passes the CSJ splash SDK callbacks on to a SplashAdManager. Load and render failures, and a
 * render success with no ad or no view, all call handleError with the same message. A usable
 * render stores the splash view, attaches listeners, sends the loaded notification and then pauses
 * the host when it is verified.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

final class CsjSplashListener implements TTAdNative.CSJSplashAdListener {
    final SplashAdManager host;

    CsjSplashListener(SplashAdManager manager) {
        this.host = manager;
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        if (ad == null) {
            this.host.handleError(TextConstants.splashLoadFailedMessage);
            return;
        }
        this.host.splashView = ad.getSplashView();
        if (this.host.splashView == null) {
            this.host.handleError(TextConstants.splashLoadFailedMessage);
            return;
        }
        ad.setSplashAdListener(new SplashAdListenerImpl(this.host));
        if (ad.getInteractionType() == 4) {
            // Only ads that report interaction type 4 get a download listener.
            ad.setDownloadListener(new DownloadListenerAdapter());
        }
        AdCallbackNotifier.notifyLoaded(this.host.listener);
        // The host is paused only after the loaded notification has gone out, and only if
        // isVerified returns true.
        if (!this.host.isVerified()) {
            return;
        }
        this.host.pause();
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        this.host.handleError(TextConstants.splashLoadFailedMessage);
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        this.host.handleError(TextConstants.splashLoadFailedMessage);
    }

    @Override
    public final void onSplashLoadSuccess() {
    }
}
