/*
 * Builds a feed-style ad controller, choosing the implementation from the prefix of the second
 * string after ConfigHelper resolves a setting for it. The public method checks the activity and
 * the preference helper, then hands off to the private builder. The builder returns null on any
 * failed check, unknown prefix or thrown exception.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

public final class AdFactoryLoader implements AdLoaderFactory {

    /**
     * Both strings must be non-empty and the activity non-null, or the result is null. A non-null
     * listener that is not a DrawAdLoadListener also gives null; a null listener passes through
     * and reaches the ad as null.
     */
    private static AdController createAd(final PreferenceHelper preferenceHelper, final String str, final String str2, final Activity activity, final AdInteractionListener adInteractionListener) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && activity != null) {
            if (preferenceHelper == null) {
                PreferenceHelper.getInstance(activity);
            }
            if (adInteractionListener != null) {
                if (!(adInteractionListener instanceof DrawAdLoadListener)) {
                    return null;
                }
            }
            try {
                DrawAdLoadListener drawAdLoadListener = (DrawAdLoadListener) adInteractionListener;
                if (!TextUtils.isEmpty(str2)) {
                    ConfigHelper.getInstance();
                    // When the resolved setting is empty, no ad is built and null is returned.
                    String setting = ConfigHelper.resolveAsset(str, str2);
                    if (!TextUtils.isEmpty(setting)) {
                        // Prefixes are tested in order, so the first matching network constant
                        // picks the class; for example, a string starting with the adNetworkCsj
                        // constant yields a NativeExpressAdLoader.
                        if (str2.startsWith(AdSdkConstants.adNetworkGdt)) {
                            return new ExpressAdBanner(str2, str, activity, setting, drawAdLoadListener);
                        } else if (str2.startsWith(AdSdkConstants.adNetworkCsj)) {
                            return new NativeExpressAdLoader(str2, str, activity, setting, drawAdLoadListener);
                        } else if (str2.startsWith(AdSdkConstants.adNetworkBd)) {
                            return new BaiduNativeAd(str2, str, activity, setting, drawAdLoadListener);
                        } else if (str2.startsWith(AdSdkConstants.adNetworkKs)) {
                            return new FeedAdLoader(str2, str, activity, setting, drawAdLoadListener);
                        } else {
                            str2.startsWith(AdSdkConstants.adNetworkTa);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public final AdController createAd(final String str, final String str2, final Activity activity, final ViewGroup viewGroup, final AdInteractionListener adInteractionListener) {
        if (activity == null) {
            return null;
        }
        final PreferenceHelper instance = PreferenceHelper.getInstance(activity);
        if (instance == null) {
            return null;
        }
        return createAd(instance, str, str2, activity, adInteractionListener);
    }
}
