/*
 * Adapts the AdCallback3 calls onto a SplashCallback. The constructor builds an AdCallbackImpl
 * from all its arguments, post forwards to onAdClosed and show forwards to onAdShown.
 */
package unnamed;

import android.content.Context;

import com.lb.lbsdk.ad.LbSerVerificationOptions;

public final class AdWrapper implements AdCallback3 {

    private SplashCallback delegate;

    public AdWrapper(final Context backActivity, final String nextAd, final String type, final String codeId, final LbSerVerificationOptions options, final RewardAdListener2 listener) {
        delegate = new AdCallbackImpl(backActivity, nextAd, type, codeId, options, listener);
    }

    @Override
    public final void post() {
        // With no delegate set, post and show do nothing.
        if (delegate == null) {
            return;
        }
        delegate.onAdClosed();
    }

    @Override
    public final void show() {
        if (delegate == null) {
            return;
        }
        delegate.onAdShown();
    }
}
