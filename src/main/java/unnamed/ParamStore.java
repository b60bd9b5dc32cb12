/*
 * Stores and reads a string in the shared AdSdkConstants.sdkCacheMap. The key is built by
 * ParamUtils.joinFour from appId, placementId, token and a fixed suffix. Reads and writes need all
 * three parts non-empty and the map non-null; otherwise reads give an empty string and writes are
 * dropped. reportFailure replaces the token part, so later reads and writes use a different cache
 * entry.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

/**
 * Reads and writes a cached value keyed by appId, placementId and token.
 */
public final class ParamStore implements TokenHolder {

    private String appId;
    private String placementId;
    private String token;

    public ParamStore(String appId, String placementId, String token) {
        this.appId =appId;
        this.placementId = placementId;
        this.token = token;
    }

    /**
     * Returns the cached value, or an empty string if any key part is empty or nothing is cached.
     */
    @Override
    public final String getToken() {
        // This empty default is returned for an empty key part, a null map, a missing key or any
        // exception.
        String v = "";
        if ( TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId) || TextUtils.isEmpty(token)) {
            return v;
        }
        try {
            String appP = appId;
            String placeId = placementId;
            String tk = token;
            if ( null != AdSdkConstants.sdkCacheMap ) {
                String tkKey = ParamUtils.joinFour(appP, placeId, tk, AdSdkConstants.cacheKeySuffix);
                if ( AdSdkConstants.sdkCacheMap.containsKey(tkKey) ) {
                    // A key that is present but maps to null makes this return null, not the empty
                    // string.
                    v = AdSdkConstants.sdkCacheMap.get(tkKey);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    @Override
    public final void setToken(String s) {
        if ( TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId) || TextUtils.isEmpty(token)) {
            return;
        }
        String appP = appId;
        String placeId = placementId;
        String tk = token;
        if ( null != AdSdkConstants.sdkCacheMap ) {
            String tkKey = ParamUtils.joinFour(appP, placeId, tk, AdSdkConstants.cacheKeySuffix);
            // Overwrites any earlier value for the same key, and no exception is caught here.
            AdSdkConstants.sdkCacheMap.put(tkKey, s);
        }
    }

    @Override
    public final void reportFailure(String s) {
        if ( TextUtils.isEmpty(s)) {
            return;
        }
        // Empty input was ignored above, so the current token is kept in that case.
        this.token = s;
    }
}
