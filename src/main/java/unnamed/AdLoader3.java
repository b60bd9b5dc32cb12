/*
 * Turns an ad-server reply for one placement into an AdController built by MediationAdLoader, and
 * tells the listener through onNoAd codes whenever no ad results. parseAd and parseAdResponse read
 * the JSON reply and report a failed reply. Otherwise they save its body through
 * ConfigHelper.saveBody under placementId and then build. loadAd and requestAd build from a body
 * saved earlier for the same placement. The two families differ only in the MediationAdLoader
 * method that builds: loadSingleAd or loadAdResponse.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.ad.i.LbAdListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoader3 {

    private Activity activity;
    private ViewGroup container;

    private ConfigHelper cache;
    private String placementId;
    private int adStyle;
    private AdInteractionListener config;
    private LbAdListener listener;
    private PreferenceHelper helper;

    private boolean preload;
    private boolean silent;

    /**
     * Stores the arguments as given and fetches the preference helper for this activity. That
     * helper, with adStyle, preload and silent, is handed to each new MediationAdLoader.
     */
    public AdLoader3(final Activity activity,
                     final String placementId,
                     final int adStyle,
                     final ViewGroup container,
                     final LbAdListener listener,
                     final AdInteractionListener config,
                     boolean preload,
                     boolean silent) {

        this.activity = activity;
        this.placementId = placementId;
        this.adStyle = adStyle;
        this.container = container;
        this.listener = listener;
        this.helper = PreferenceHelper.getInstance(activity);
        this.cache = ConfigHelper.getInstance();
        this.config = config;
        this.preload = preload;
        this.silent = silent;
    }

    public final AdController parseAd(final String response) {
        AdController controller = null;

        try {
            final JSONObject json = new JSONObject(response);
            // A reply without the success key reads as false and counts as a failure. A missing
            // code becomes 0, so the listener then gets onNoAd(0).
            final boolean success = json.optBoolean(AdSdkConstants.issuccessKey);
            final int code = json.optInt(AdSdkConstants.codeKey, 0);

            if (!success) {
                if (listener != null) {
                    listener.onNoAd(code);
                }

                // A failure goes to both the listener and AdPlatformRouter with the same server
                // code, and no controller is built.
                AdPlatformRouter.dispatchShow(activity, placementId, code);
                return null;
            }

            // optString gives an empty string when the body key is absent. That empty body is
            // still saved, and buildAd then reports 100001.
            final String body = json.optString(AdSdkConstants.bodyKey);
            ConfigHelper.saveBody(placementId, body);
            controller = buildAd(body);

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onNoAd(100009);
            }
        }
        return controller;
    }

    /**
     * Rebuilds from the body last saved for this placement and discards the built controller. A
     * missing body and a build exception both report 100000.
     */
    public final void loadAd() {
        final String body = ConfigHelper.getBody(placementId);

        if (TextUtils.isEmpty(body)) {
            if (listener != null) {
                listener.onNoAd(100000);
            }
            return;
        }

        try {
            buildAd(body);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onNoAd(100000);
            }
        }
    }

    private AdController buildAd(final String response)
            throws JSONException {

        // An empty body sets the placement's flag to true, and a non-empty body clears it before
        // building, so the flag follows the latest body seen.
        if (TextUtils.isEmpty(response)) {
            ConfigHelper.setFlag(placementId, true);

            if (listener != null) {
                listener.onNoAd(100001);
            }
            return null;
        }

        ConfigHelper.setFlag(placementId, false);

        final AdController builtAd = new MediationAdLoader(adStyle, preload, silent)
                .loadSingleAd(placementId, response, helper, activity, container, config);
        return builtAd;
    }

    /**
     * Works like parseAd, except an empty reply is rejected at once with 100003 instead of failing
     * JSON parsing into 100009, and building goes through buildAdResponse.
     */
    public final AdController parseAdResponse(final String response) {
        AdController controller = null;

        if (TextUtils.isEmpty(response)) {
            if (listener != null) {
                listener.onNoAd(100003);
            }
            return null;
        }

        try {
            final JSONObject json = new JSONObject(response);
            final boolean success = json.optBoolean(AdSdkConstants.issuccessKey);
            final int code = json.optInt(AdSdkConstants.codeKey, 0);

            if (!success) {
                if (listener != null) {
                    listener.onNoAd(code);
                }

                AdPlatformRouter.dispatchShow(activity, placementId, code);
                return null;
            }

            final String body = json.optString(AdSdkConstants.bodyKey);
            ConfigHelper.saveBody(placementId, body);
            controller = buildAdResponse(body);

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onNoAd(100009);
            }
        }
        return controller;
    }

    /**
     * Cached-body counterpart of parseAdResponse, reporting 100000 in the same cases as loadAd.
     */
    public final void requestAd() {
        final String body = ConfigHelper.getBody(placementId);

        if (TextUtils.isEmpty(body)) {
            if (listener != null) {
                listener.onNoAd(100000);
            }
            return;
        }

        try {
            buildAdResponse(body);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onNoAd(100000);
            }
        }
    }

    private AdController buildAdResponse(final String response)
            throws JSONException {

        // Same flag handling and 100001 report as buildAd; only the MediationAdLoader call
        // differs.
        if (TextUtils.isEmpty(response)) {
            ConfigHelper.setFlag(placementId, true);

            if (listener != null) {
                listener.onNoAd(100001);
            }
            return null;
        }
        ConfigHelper.setFlag(placementId, false);
        final AdController controller = new MediationAdLoader(adStyle, preload, silent)
                .loadAdResponse(placementId, response, helper, activity, container, config);
        return controller;
    }

    /**
     * Returns the AdGate status only when ArrayUtils.contains finds it in
     * TextConstants.codeNumbers. Any other status becomes -1.
     */
    public final int getStatus() {
        final int status = new AdGate(activity).getStatus();

        if (ArrayUtils.contains(status, TextConstants.codeNumbers)) {
            return status;
        }

        return -1;
    }
}
