/*
 * Supplies a token from a SplashTokenFetcher built once with the given Context and the sdkTagB
 * tag; each getAdInfo call delegates to its getToken.
 */
package unnamed;

import android.content.Context;

import com.lb.lbsdk.AdSdkConstants;

public final class AdInfoProvider {

    private Context context;
    private TokenProvider tokenProvider;

    public AdInfoProvider(final Context context) {
        this.context = context;
        tokenProvider = new SplashTokenFetcher(context, AdSdkConstants.sdkTagB);
    }

    public final String getAdInfo() {
        return tokenProvider.getToken();
    }
}
