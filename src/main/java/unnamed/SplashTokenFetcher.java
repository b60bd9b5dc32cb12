/*
 * Supplies a token by reading the stored config for one context and placement id; if that lookup
 * throws, the stack trace is printed and an empty string is returned.
 */
package unnamed;

import android.content.Context;

import com.lb.lbsdk.LbSdkUtils;

public final class SplashTokenFetcher implements TokenProvider {
    private Context context;
    private String placementId;

    public SplashTokenFetcher(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public final String getToken() {
        String token;
        try {
            token = LbSdkUtils.getConfig(this.context, this.placementId);
        } catch (Exception e) {
            e.printStackTrace();
            token = "";
        }
        return token;
    }
}
