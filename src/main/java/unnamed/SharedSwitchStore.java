/*
 * Reads and writes one boolean flag in the shared AdSdkConstants.switchStates map, under a key
 * built from appId, adType, key and AdSdkConstants.rIdaTe. All instances share that map, so stores
 * with the same three strings see each other's flags. showMessage replaces the third string and so
 * moves later reads and writes to another entry.
 */
package unnamed;

import android.text.TextUtils;
import com.lb.lbsdk.AdSdkConstants;

public final class SharedSwitchStore implements AdLoadCallback3 {
    private String appId;
    private String adType;
    private String key;


    public SharedSwitchStore(String appId, String adType, String key) {
        this.appId = appId;
        this.adType = adType;
        this.key = key;
    }

    @Override
    public final boolean isLoaded() {
        // Any empty part means no key can be built, so the flag reads as false.
        if (TextUtils.isEmpty(appId) || TextUtils
                .isEmpty(adType) || TextUtils.isEmpty(key)) {
            return false;
        }
        boolean loaded = false;
        // A missing map, a missing entry, or any exception while reading (such as a stored null
        // being unboxed) leaves the result false.
        try {
            if (AdSdkConstants.switchStates != null) {
                String stateKey = KeyUtils.buildKey(appId, adType, key, AdSdkConstants
                        .rIdaTe);
                if (AdSdkConstants.switchStates.containsKey(stateKey)) {
                    loaded = AdSdkConstants.switchStates.get(stateKey).booleanValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loaded;
    }


    @Override
    public final void setLoaded(boolean value) {
        if (TextUtils.isEmpty(appId) || TextUtils
                .isEmpty(adType) || TextUtils.isEmpty(key)) {
            return;
        }
        // With an empty part or no map the value is dropped silently; unlike isLoaded, exceptions
        // here are not caught.
        if (AdSdkConstants.switchStates != null) {
            String stateKey = KeyUtils.buildKey(appId, adType, key, AdSdkConstants
                    .rIdaTe);
            AdSdkConstants.switchStates.put(stateKey, value);
        }
    }

    @Override
    public final void showMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Empty messages are ignored, so key never becomes empty through this method.
        key = msg;
    }

}
