/*
 * Passes the IQYNative splash callbacks on to a QySplashAd host. An error reports its numeric code
 * as a string under the error key and then ends the splash, and a timeout ends it directly. A
 * loaded splash stores its view, sends the loaded notification and pauses the host once it is
 * verified.
 */
package unnamed;

import com.lb.lbsdk.AdSdkConstants;
import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQySplash;

final class IqySplashListener implements IQYNative.SplashAdListener {
    final QySplashAd host;

    IqySplashListener(QySplashAd ad) {
        this.host = ad;
    }

    @Override
    public final void onError(int i) {
        QySplashAd ad = this.host;
        ad.reportError(ad.adConfig, AdSdkConstants.adErrorKey, this.host.placementId, String.valueOf(i));
        QySplashAd.finishSplash(this.host);
    }

    @Override
    public final void onTimeout() {
        QySplashAd.finishSplash(this.host);
    }

    @Override
    public final void onSplashAdLoad(IQySplash splash) {
        // A null splash or a missing view is reported through onSplashResult rather than
        // finishSplash.
        if (splash == null) {
            this.host.onSplashResult(TextConstants.splashLoadFailedMessage);
            return;
        }
        this.host.splashView = splash.getSplashView();
        if (this.host.splashView == null) {
            this.host.onSplashResult(TextConstants.splashLoadFailedMessage);
            return;
        }
        AdCallbackNotifier.notifyLoaded(this.host.listener);
        if (!this.host.isVerified()) {
            return;
        }
        this.host.pause();
    }
}
