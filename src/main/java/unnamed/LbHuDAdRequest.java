/*
 * Turns an ad-request response, or a cached copy of one, into an ad through AdSelector, reporting
 * each way it can fail to the listener as a numeric no-ad code. parseResponse validates the JSON,
 * stores its body per code id with ConfigHelper and hands the body to fetchAdFromServer.
 * loadFromCache sends whatever ConfigHelper.getCache holds for the code id down the same path.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.EventReporter;
import com.lb.lbsdk.ad.i.LbHuDAdListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class LbHuDAdRequest {
    private Activity activity;
    private String codeId;
    private LbHuDAdListener listener;
    private ConfigHelper adCache;
    private PreferenceHelper context;

    public LbHuDAdRequest(Activity activity, String codeId, LbHuDAdListener listener) {
        this.activity = activity;
        this.codeId = codeId;
        this.listener = listener;
        this.adCache = ConfigHelper.getInstance();
        this.context = PreferenceHelper.getInstance(activity);
    }

    public final String parseResponse(String response) {
        // Default return value for every failure path that exits before fetchAdFromServer assigns
        // result, including the catch block.
        String result = AdSdkConstants.adTypeAChar;
        LbHuDAdListener callback;
        if (TextUtils.isEmpty(response)) {
            callback = this.listener;
            if (callback != null) {
                callback.onNoAd(100003);
            }

            return result;
        } else {
            try {
                JSONObject json = new JSONObject(response);
                boolean success = json.optBoolean(AdSdkConstants.issuccessKey);
                int code = json.optInt(AdSdkConstants.codeKey, 0);
                // A missing code reads as 0. Any refusal other than 100002 reports 700000 and also
                // sends an illegal-request event with -1.
                if (!success) {
                    if (code == 100002) {
                        callback = this.listener;
                        if (callback != null) {
                            callback.onNoAd(100002);
                        }

                        return result;
                    }

                    callback = this.listener;
                    if (callback != null) {
                        callback.onNoAd(700000);
                    }

                    EventReporter.sendChecked(AdSdkConstants.illegalReqKey, this.activity, this.codeId, -1);
                    return result;
                }

                String body = json.optString(AdSdkConstants.bodyKey);
                // The body is stored before fetching, even when it is empty.
                ConfigHelper.saveBody(this.codeId, body);
                result = this.fetchAdFromServer(body);
                // The non-empty body check prevents a second 100001 callback, because
                // fetchAdFromServer already reports 100001 and returns null for an empty body.
                if (TextUtils.isEmpty(result) && !TextUtils.isEmpty(body)) {
                    callback = this.listener;
                    if (callback != null) {
                        callback.onNoAd(100001);
                    }

                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback = this.listener;
                if (callback != null) {
                    callback.onNoAd(100003);
                }
            }

            return result;
        }
    }

    /**
     * Sets the code id's cache flag to true when there is no body and false otherwise, then asks
     * AdSelector for an ad.
     */
    private String fetchAdFromServer(String body) throws JSONException {
        if (TextUtils.isEmpty(body)) {
            ConfigHelper.setCacheFlag(this.codeId, true);
            LbHuDAdListener callback = this.listener;
            if (callback != null) {
                callback.onNoAd(100001);
            }

            return null;
        } else {
            ConfigHelper.setCacheFlag(this.codeId, false);
            new AdSelector();
            return AdSelector.requestAd(this.codeId, body, this.context, this.listener);
        }
    }

    public final String loadFromCache() {
        // Uses ooKey as its default result, unlike parseResponse. 100000 means nothing is cached
        // for this code id.
        String result = AdSdkConstants.ooKey;
        String cache = ConfigHelper.getCache(codeId);
        LbHuDAdListener callback;

        if (TextUtils.isEmpty(cache)) {
            callback = this.listener;
            if (callback != null) {
                callback.onNoAd(100000);
            }
            return result;
        }

        try {
            // The cache is non-empty here, so fetchAdFromServer goes straight to AdSelector, and
            // the 100001 below is the only no-ad callback for an empty result.
            result = this.fetchAdFromServer(cache);
            if (TextUtils.isEmpty(result)) {
                callback = this.listener;
                if (callback != null) {
                    callback.onNoAd(100001);
                }
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback = this.listener;
            if (callback != null) {
                callback.onNoAd(100003);
            }
        }
        return result;
    }
}
